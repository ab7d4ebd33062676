package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group used when the Active Directory IWA scheme is selected.
 */
public interface ActiveDirectoryIWAScheme {}
