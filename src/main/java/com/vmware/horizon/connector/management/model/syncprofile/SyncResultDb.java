/*
 * Records the outcome of one sync execution. It keeps the UUIDs of the config, the connector and
 * the execution, a result message with its key arguments, a SyncRunResult, a success flag, a
 * timestamp and an organization id. The class is a mutable bean with an implicit public no-arg
 * constructor and a setter for each of the nine fields. The nested builder collects the same nine
 * values, and its build() fills a new instance through those setters. The success getter carries a
 * Jackson annotation that fixes its property name.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.model.SyncRunResult;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

public class SyncResultDb implements Serializable {
    private UUID configUUID;
    private UUID connectorUUID;
    private UUID syncExecutionUUID;
    private String resultMessage;
    /**
     * Stored and returned by reference in both the setter and the getter, so the caller and this
     * object share one array.
     */
    private String[] keyArgs;
    private SyncRunResult syncRunResult;
    /**
     * A primitive, so it reads false until set. organizationId is an Integer and can be null when
     * no id is given.
     */
    private boolean isSuccess;
    /**
     * java.sql.Timestamp is mutable and is kept by reference, so changing the passed instance
     * changes this record.
     */
    private Timestamp timestamp;
    private Integer organizationId;

    public UUID getConfigUUID() {
        return configUUID;
    }

    public void setConfigUUID(UUID configUUID) {
        this.configUUID = configUUID;
    }

    public UUID getConnectorUUID() {
        return connectorUUID;
    }

    public void setConnectorUUID(UUID connectorUUID) {
        this.connectorUUID = connectorUUID;
    }

    public UUID getSyncExecutionUUID() {
        return syncExecutionUUID;
    }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) {
        this.syncExecutionUUID = syncExecutionUUID;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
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

    /**
     * Fixes the serialized name to "success", so renaming the getter or field leaves the JSON
     * property name the same.
     */
    @JsonProperty("success")
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    /**
     * Every field starts null, or false for isSuccess, and each one left unset stays that way in
     * the built record.
     */
    public static class SyncResultDbBuilder implements Builder<SyncResultDb> {
        private UUID configUUID;
        private UUID connectorUUID;
        private UUID syncExecutionUUID;
        private String resultMessage;
        private String[] keyArgs;
        private SyncRunResult syncRunResult;
        private boolean isSuccess;
        private Timestamp timestamp;
        private Integer organizationId;

        private SyncResultDbBuilder() {
        }

        public SyncResultDbBuilder withConfigUUID(UUID configUUID) {
            this.configUUID = configUUID;
            return this;
        }

        public SyncResultDbBuilder withConnectorUUID(UUID connectorUUID) {
            this.connectorUUID = connectorUUID;
            return this;
        }

        public SyncResultDbBuilder withSyncExecutionUUID(UUID syncExecutionUUID) {
            this.syncExecutionUUID = syncExecutionUUID;
            return this;
        }

        public SyncResultDbBuilder withResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
            return this;
        }

        public SyncResultDbBuilder withKeyArgs(String[] keyArgs) {
            this.keyArgs = keyArgs;
            return this;
        }

        public SyncResultDbBuilder withSyncRunResult(SyncRunResult syncRunResult) {
            this.syncRunResult = syncRunResult;
            return this;
        }

        public SyncResultDbBuilder withIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        /**
         * Fills the same timestamp field that setTimestamp sets on the built record.
         */
        public SyncResultDbBuilder withTimeStamp(Timestamp timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SyncResultDbBuilder withOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
            return this;
        }

        /**
         * The builder's constructor is private, so this static method is the only way to get a
         * builder.
         */
        public static SyncResultDbBuilder aSyncResultDb() {
            return new SyncResultDbBuilder();
        }

        @Override
        public SyncResultDb build() {
            // Each build() returns a new bean. The keyArgs array and the timestamp are still
            // shared with the builder and with any earlier builds from it.
            SyncResultDb syncResultDb = new SyncResultDb();
            syncResultDb.setConfigUUID(configUUID);
            syncResultDb.setConnectorUUID(connectorUUID);
            syncResultDb.setSyncExecutionUUID(syncExecutionUUID);
            syncResultDb.setResultMessage(resultMessage);
            syncResultDb.setKeyArgs(keyArgs);
            syncResultDb.setSyncRunResult(syncRunResult);
            syncResultDb.setSuccess(isSuccess);
            syncResultDb.setTimestamp(timestamp);
            syncResultDb.setOrganizationId(organizationId);
            return syncResultDb;
        }
    }
}
