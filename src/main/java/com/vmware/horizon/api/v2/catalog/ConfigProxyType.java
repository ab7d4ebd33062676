package com.vmware.horizon.api.v2.catalog;

/**
 * Kind of proxy of a configuration.
 */
public enum ConfigProxyType {
    NONE,
    AUTOMATIC,
    MANUAL
}
