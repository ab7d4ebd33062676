package com.vmware.horizon.api.v2.catalog;

/**
 * Configuration of a catalog item.
 */
public class ResourceConfiguration {
}
