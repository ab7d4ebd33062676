package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a mobile application referred to in an app store in the catalog.
 */
public class ReferredMobileAppTypeInfo extends AuthInfo {
}
