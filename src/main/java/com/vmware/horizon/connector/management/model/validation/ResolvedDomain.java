package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group used when the selected domain is resolved.
 */
public interface ResolvedDomain {
}
