/*
 * Plain bean for the outcome of one connector sync execution: its UUID, a message key with an
 * argument array, a success flag and the SyncRunResult. Each field is set separately, and none is
 * derived from another.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.model.SyncRunResult;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorSyncResult extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.directory.sync.result+json";

    private UUID syncExecutionUUID;

    private String syncResultMessageKey;

    private String[] keyArgs;

    /**
     * Defaults to false until setSuccess is called, and the isSuccess/setSuccess pair makes
     * Jackson name the property success.
     */
    private boolean isSuccess;

    private SyncRunResult syncRunResult;

    public UUID getSyncExecutionUUID() {
        return syncExecutionUUID;
    }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) {
        this.syncExecutionUUID = syncExecutionUUID;
    }

    public String getSyncResultMessageKey() {
        return syncResultMessageKey;
    }

    public void setSyncResultMessageKey(String syncResultMessageKey) {
        this.syncResultMessageKey = syncResultMessageKey;
    }

    public String[] getKeyArgs() {
        return keyArgs;
    }

    /**
     * Stores and returns the array reference itself, so the caller and this object share one
     * array.
     */
    public void setKeyArgs(String[] keyArgs) {
        this.keyArgs = keyArgs;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public SyncRunResult getSyncRunResult() {
        return syncRunResult;
    }

    public void setSyncRunResult(SyncRunResult syncRunResult) {
        this.syncRunResult = syncRunResult;
    }
}
