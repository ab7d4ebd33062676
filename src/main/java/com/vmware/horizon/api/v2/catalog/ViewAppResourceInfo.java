package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a View application in the catalog.
 */
public class ViewAppResourceInfo extends AuthInfo {
}
