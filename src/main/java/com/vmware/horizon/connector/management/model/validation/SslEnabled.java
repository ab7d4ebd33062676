package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group used when SSL is enabled.
 */
public interface SslEnabled {
}
