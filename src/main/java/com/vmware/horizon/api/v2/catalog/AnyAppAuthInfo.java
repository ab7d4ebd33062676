package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of an application of any other kind in the catalog.
 */
public class AnyAppAuthInfo extends AuthInfo {
}
