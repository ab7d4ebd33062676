package com.vmware.horizon.api.v2.catalog;

/**
 * Kind of on-demand VPN of a configuration.
 */
public enum VPNType {
    IOS_PER_APP
}
