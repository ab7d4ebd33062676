package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a native application in the catalog.
 */
public class NativeAppResourceInfo extends AuthInfo {
}
