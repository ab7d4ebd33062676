package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group used when SRV is disabled.
 */
public interface SrvDisabled {
}
