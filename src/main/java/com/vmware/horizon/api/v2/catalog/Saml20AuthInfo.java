package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a SAML 2.0 web application in the catalog.
 */
public class Saml20AuthInfo extends AuthInfo {
}
