/*
 * Builds an LDAP directory configuration for OpenLDAP by passing the caller's arguments on to
 * LDAPDirectoryConfigTO, with four of the parent's parameters pinned rather than taken from the
 * caller.
 */
package com.vmware.horizon.connector.management.model;

import java.util.Set;
import java.util.UUID;

/**
 * Value object of an OpenLDAP directory's configuration. It has no domain to join, no StartTLS and
 * no password change.
 */
public class OpenLDAPDirectoryConfigTO extends LDAPDirectoryConfigTO {

    /**
     * The no-argument form is for reflective creation and leaves all state to the parent's
     * no-argument constructor.
     */
    private OpenLDAPDirectoryConfigTO() {
        super();
    }

    public OpenLDAPDirectoryConfigTO(UUID directoryConfigurationId, String name, String domainControllerHost,
            Integer domainControllerPort, boolean useSsl, String sslCertificate, boolean useSRV, boolean useGlobalCatalog,
            boolean syncConfigurationEnabled, DirectorySearchAttribute directorySearchAttribute, String baseDN, String bindDN,
            Set<UserAttributeMapping> userAttributeMappings, DirectoryType type, boolean deleteInProgress,
            String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
            String customDirectorySearchAttribute, String membershipAttribute, String objectUuidAttribute,
            String distinguishedNameAttribute) {
        // The call is positional: after type come null, null, then deleteInProgress, then false,
        // false. Any change to the parent's parameter order must be mirrored here, or same-typed
        // values land in the wrong slots without an error.
        super(directoryConfigurationId, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate, useSRV,
                useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttributeMappings,
                type, null, null, deleteInProgress, false, false, groupObjectQuery, bindUserObjectQuery, userObjectQuery,
                customDirectorySearchAttribute, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
    }
}
