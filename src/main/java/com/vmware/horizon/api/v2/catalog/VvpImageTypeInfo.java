package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of a VVP image in the catalog.
 */
public class VvpImageTypeInfo extends AuthInfo {
}
