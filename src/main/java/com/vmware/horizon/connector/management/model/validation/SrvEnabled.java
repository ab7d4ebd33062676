package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group used when SRV is enabled.
 */
public interface SrvEnabled {
}
