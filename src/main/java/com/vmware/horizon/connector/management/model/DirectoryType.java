/*
 * Lists the kinds of directories this model can describe.
 */
package com.vmware.horizon.connector.management.model;

public enum DirectoryType {

    ACTIVE_DIRECTORY_LDAP,
    ACTIVE_DIRECTORY_IWA,
    JIT_DIRECTORY,
    OTHER_DIRECTORY,
    OPEN_LDAP,
    CLOUD_DIRECTORY,
    LOCAL_DIRECTORY
}
