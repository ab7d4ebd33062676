package com.vmware.horizon.api.v2.catalog;

/**
 * The VPN client a configuration is for.
 */
public enum VPNConnectionType {
    JUNIPER_SSL,
    F5_SSL,
    CISCO_ANYCONNECT
}
