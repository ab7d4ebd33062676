/*
 * Records the outcome of one directory sync run: a success flag, a result key with its arguments,
 * an alert count, the run and connector ids, a SyncRunResult and a timestamp. The class is a
 * mutable bean with public setters and the implicit default constructor. The nested builder
 * collects the same eight values. Its build method creates an instance with the default
 * constructor and copies each value in through the setters. Unlike the builders of
 * DirectoryDetailsTO and ConnectorActivationInfoTO, it has no factory that starts from an existing
 * instance.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.model.SyncRunResult;

import java.sql.Timestamp;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

public class DirectorySyncExecutionsTO {

    /**
     * The field is named isSuccess, but the accessors are isSuccess() and setSuccess(), so the
     * bean property derived from them is "success".
     */
    private boolean isSuccess;
    private String syncResultKey;
    /**
     * The array is stored and returned by reference. Changes the caller makes to it after
     * setKeyArgs show up through getKeyArgs.
     */
    private String[] keyArgs;
    /**
     * Boxed, so it stays null when never set, which a reader can tell apart from zero alerts.
     */
    private Long numAlerts;

    private UUID syncExecutionUUID;
    private UUID connectorUUID;
    private SyncRunResult syncRunResult;

    /**
     * java.sql.Timestamp is mutable and is stored by reference, so a caller that changes the
     * passed object also changes this record.
     */
    private Timestamp timestamp;

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getSyncResultKey() {
        return syncResultKey;
    }

    public void setSyncResultKey(String syncResultKey) {
        this.syncResultKey = syncResultKey;
    }

    public Long getNumAlerts() {
        return numAlerts;
    }

    public void setNumAlerts(Long numAlerts) {
        this.numAlerts = numAlerts;
    }

    public UUID getSyncExecutionUUID() {
        return syncExecutionUUID;
    }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) {
        this.syncExecutionUUID = syncExecutionUUID;
    }

    public String[] getKeyArgs() {
        return keyArgs;
    }

    public void setKeyArgs(String[] keyArgs) {
        this.keyArgs = keyArgs;
    }

    public UUID getConnectorUUID() {
        return connectorUUID;
    }

    public void setConnectorUUID(UUID connectorUUID) {
        this.connectorUUID = connectorUUID;
    }

    public SyncRunResult getSyncRunResult() {
        return syncRunResult;
    }

    public void setSyncRunResult(SyncRunResult syncRunResult) {
        this.syncRunResult = syncRunResult;
    }

    /**
     * Every field starts as null except isSuccess, which starts as false. Nothing is checked
     * before building.
     */
    public static class DirectorySyncExecutionsTOBuilder implements Builder<DirectorySyncExecutionsTO> {
        private String syncResultKey;
        private String[] keyArgs;
        private Long numAlerts;

        private UUID syncExecutionUUID;
        private UUID connectorUUID;
        private SyncRunResult syncRunResult;

        private boolean isSuccess;
        private Timestamp timestamp;

        /**
         * Private, so the builder can only come from aDirectorySyncExecutionsTO.
         */
        private DirectorySyncExecutionsTOBuilder() {

        }

        public static DirectorySyncExecutionsTOBuilder aDirectorySyncExecutionsTO() {
            return new DirectorySyncExecutionsTOBuilder();
        }

        public DirectorySyncExecutionsTOBuilder withSyncResultKey(String syncResultKey) {
            this.syncResultKey = syncResultKey;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withKeyArgs(String[] keyArgs) {
            this.keyArgs = keyArgs;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withNumAlerts(Long numAlerts) {
            this.numAlerts = numAlerts;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withSyncExecutionUUID(UUID syncExecutionUUID) {
            this.syncExecutionUUID = syncExecutionUUID;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withConnectorUUID(UUID connectorUUID) {
            this.connectorUUID = connectorUUID;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withSyncRunResult(SyncRunResult syncRunResult) {
            this.syncRunResult = syncRunResult;
            return this;
        }

        /**
         * Feeds setSuccess in build, so the value ends up in the "success" bean property.
         */
        public DirectorySyncExecutionsTOBuilder withIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withTimestamp(Timestamp timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Each setter is called once, and the setters are independent, so their order does not
         * matter. Each call returns a new object, but it shares the same keyArgs array and
         * Timestamp instance with the builder and with earlier builds.
         */
        public DirectorySyncExecutionsTO build() {
            DirectorySyncExecutionsTO directorySyncExecutionsTO = new DirectorySyncExecutionsTO();
            directorySyncExecutionsTO.setSyncExecutionUUID(syncExecutionUUID);
            directorySyncExecutionsTO.setNumAlerts(numAlerts);
            directorySyncExecutionsTO.setSyncResultKey(syncResultKey);
            directorySyncExecutionsTO.setKeyArgs(keyArgs);
            directorySyncExecutionsTO.setConnectorUUID(connectorUUID);
            directorySyncExecutionsTO.setSyncRunResult(syncRunResult);
            directorySyncExecutionsTO.setSuccess(isSuccess);
            directorySyncExecutionsTO.setTimestamp(timestamp);
            return directorySyncExecutionsTO;
        }
    }
}
