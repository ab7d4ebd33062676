package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a web application link in the catalog.
 */
public class WebAppLinkInfo extends AuthInfo {
}
