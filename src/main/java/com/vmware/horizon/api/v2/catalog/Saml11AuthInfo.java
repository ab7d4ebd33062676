package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a SAML 1.1 web application in the catalog.
 */
public class Saml11AuthInfo extends AuthInfo {
}
