/*
 * Mutable bean describing one connector instance: host, port, instance id, master tenant id,
 * version, and whether the instance may be deleted.
 */
package com.vmware.horizon.connector.management.model;

import javax.annotation.Nonnull;

public class ConnectorInstanceTO {

    private String host;
    /**
     * When setPort is never called, the port is 443. canBeDeleted starts false, so an instance
     * counts as not deletable until it is set explicitly.
     */
    private int port = 443;
    private String instanceId;
    private String masterTenantId;
    private String version;
    private boolean canBeDeleted = false;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(@Nonnull String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Marked Nonnull, but it returns null until setHost is called, since host has no default
     * value.
     */
    @Nonnull
    public String getHost() {
        return host;
    }

    public void setHost(@Nonnull String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getMasterTenantId() {
        return masterTenantId;
    }

    public void setMasterTenantId(@Nonnull String masterTenantId) {
        this.masterTenantId = masterTenantId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isCanBeDeleted() {
        return canBeDeleted;
    }

    public void setCanBeDeleted(boolean canBeDeleted) {
        this.canBeDeleted = canBeDeleted;
    }
}
