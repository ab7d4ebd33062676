/*
 * Media carrying one last-processed timestamp, fixed when the public constructor runs; this class
 * declares no setter, so the value stays as constructed.
 */
package com.vmware.horizon.restapi.manager.media;

public class CalculationInfo extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.calculation.info+json";

    private long lastProcessedTime;

    private CalculationInfo() {
        // For serializers
    }

    /**
     * Constructor
     *
     * @param lastProcessedTime The last processed timestamp
     */
    public CalculationInfo(long lastProcessedTime) {
        this.lastProcessedTime = lastProcessedTime;
    }

    public long getLastProcessedTime() {
        return lastProcessedTime;
    }
}
