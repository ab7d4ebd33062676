package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a ThinApp package in the catalog.
 */
public class ThinAppResourceInfo extends AuthInfo {
}
