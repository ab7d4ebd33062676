package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of an App-V package in the catalog.
 */
public class AppVResourceInfo extends AuthInfo {
}
