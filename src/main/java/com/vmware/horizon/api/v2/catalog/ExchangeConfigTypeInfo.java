package com.vmware.horizon.api.v2.catalog;

/**
 * Type specific data of an Exchange configuration in the catalog.
 */
public class ExchangeConfigTypeInfo extends AuthInfo {
}
