package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a mobile application hosted by the catalog in the catalog.
 */
public class HostedMobileAppTypeInfo extends AuthInfo {
}
