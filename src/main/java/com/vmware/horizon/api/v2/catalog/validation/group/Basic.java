package com.vmware.horizon.api.v2.catalog.validation.group;

/**
 * Validation group of the checks that a catalog item passes before its type specific data is set.
 */
public interface Basic {
}
