/*
 * Describes one directory sync execution for the REST layer: its UUID, the connector that ran it,
 * a result string with an argument array, the alert count, a success flag, a timestamp and the
 * SyncRunResult. Every field has a plain getter and setter with no checks or derived values. Two
 * more setters add links, one under the alerts relation and one toward the connector.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.model.SyncRunResult;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncExecution extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.execution+json";

    public static final String REL_SYNC_EXECUTIONS_ALERTS = "hw-sync-execution-alerts";

    public static final String REL_CONNECTOR = "hw-connector";

    private String syncResult;

    private String[] keyArgs;

    /**
     * A boxed Long, so it stays null, not zero, when no count has been set.
     */
    private Long numAlerts;

    private UUID connectorUUID;

    private SyncRunResult syncRunResult;

    /**
     * False until setSuccess is called, and Jackson sees the accessor pair as the property
     * success.
     */
    private boolean isSuccess;

    /**
     * Kept as a String, so no date format is enforced here.
     */
    private String timeStamp;

    private UUID syncExecutionUUID;


    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


    public String getSyncResult() {
        return syncResult;
    }

    public void setSyncResult(String syncResult) {
        this.syncResult = syncResult;
    }

    public Long getNumAlerts() {
        return numAlerts;
    }

    public void setNumAlerts(Long numAlerts) {
        this.numAlerts = numAlerts;
    }

    public UUID getConnectorUUID() {
        return connectorUUID;
    }

    public void setConnectorUUID(UUID connectorUUID) {
        this.connectorUUID = connectorUUID;
    }

    public String[] getKeyArgs() {
        return keyArgs;
    }

    public void setKeyArgs(String[] keyArgs) {
        this.keyArgs = keyArgs;
    }

    public SyncRunResult getSyncRunResult() {
        return syncRunResult;
    }

    public void setSyncRunResult(SyncRunResult syncRunResult) {
        this.syncRunResult = syncRunResult;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * Stores the URI under the alerts relation hw-sync-execution-alerts, not under a relation for
     * the execution itself.
     */
    public void setSyncExecutionUri(URI URI) {
        addLink(REL_SYNC_EXECUTIONS_ALERTS, new Link(URI));
    }

    /**
     * Links the connector under hw-connector; this is separate from connectorUUID, which the
     * caller sets on its own.
     */
    public void setConnectorUri(URI URI) {
        addLink(REL_CONNECTOR, new Link(URI));
    }

    public UUID getSyncExecutionUUID() {
        return syncExecutionUUID;
    }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) {
        this.syncExecutionUUID = syncExecutionUUID;
    }
}
