package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a View desktop pool in the catalog.
 */
public class ViewPoolResourceInfo extends AuthInfo {
}
