package com.vmware.horizon.connector.management.model.validation;

/**
 * Validation group used when the LDAP scheme is selected for an Active Directory connection.
 */
public interface ActiveDirectoryLDAPScheme {
}
