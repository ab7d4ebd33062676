package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a Wi-Fi configuration in the catalog.
 */
public class WifiConfigTypeInfo extends AuthInfo {
}
