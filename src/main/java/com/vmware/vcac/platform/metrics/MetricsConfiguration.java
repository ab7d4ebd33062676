/*
 * An immutable per-metric snapshot built by Configuration.getMetricsConfiguration. For a disabled
 * metric, schedule, verbose and threshold hold the MetricsConstants defaults.
 */
package com.vmware.vcac.platform.metrics;

public final class MetricsConfiguration {
    private final boolean isEnabled;
    private final String schedule;
    private final boolean verbose;
    private final int threshold;

    public MetricsConfiguration(boolean isEnabled, String schedule, boolean verbose, int threshold) {
        this.isEnabled = isEnabled;
        this.schedule = schedule;
        this.verbose = verbose;
        this.threshold = threshold;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public String getSchedule() {
        return schedule;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean isVerbose() {
        return verbose;
    }
}
