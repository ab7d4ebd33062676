package com.vmware.horizon.api.v2.catalog;

/**
 * How an application shows on a user's launcher.
 */
public enum AppDisplayState {
}
