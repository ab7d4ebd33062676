/*
 * Carries one LDAP directory's configuration: domain controller location and transport (SSL,
 * StartTLS, SRV lookup, global catalog), bind and search settings, object queries and attribute
 * names, and the user attribute mappings. The public constructor sets all twenty-six fields at
 * once; afterwards only type can change, through setType, and every other field is read back
 * through its getter as stored. The protected no-arg constructor leaves every field at its
 * default, for subclasses or reflective creation.
 */
package com.vmware.horizon.connector.management.model;

import java.util.Set;
import java.util.UUID;

/**
 * Value object of an LDAP directory's configuration: where its domain controller is, how to bind
 * and search it, and how its entries map to users and groups.
 */
public class LDAPDirectoryConfigTO implements DirectoryConfig {

    private UUID directoryConfigurationId;
    private String name;
    private String domainControllerHost;
    /**
     * Boxed, unlike the flags, so the port may be absent (null); a caller must check for null
     * before unboxing it to an int, or a NullPointerException results.
     */
    private Integer domainControllerPort;
    /**
     * useSsl and useStartTls are separate flags with no check between them here, and neither is
     * tied to whether sslCertificate is given.
     */
    private boolean useSsl;
    private String sslCertificate;
    private boolean useSRV;
    private boolean useGlobalCatalog;
    private boolean syncConfigurationEnabled;
    private DirectorySearchAttribute directorySearchAttribute;
    private String baseDN;
    private String bindDN;
    /**
     * The set is kept by reference, so changes made to it after construction show through
     * getUserAttributeMappings.
     */
    private Set<UserAttributeMapping> userAttributeMappings;
    /**
     * The only field with a setter, so a directory's type can be changed on an existing instance.
     */
    private DirectoryType type;
    private String joinDomainName;
    private String joinDomainAdminUsername;
    private boolean deleteInProgress;
    private boolean useStartTls;
    private boolean passwordChangeFeatureEnabled;
    private String groupObjectQuery;
    private String bindUserObjectQuery;
    private String userObjectQuery;
    private String customDirectorySearchAttribute;
    private String membershipAttribute;
    private String objectUuidAttribute;
    private String distinguishedNameAttribute;

    /**
     * Leaves every reference null, domainControllerPort included, and all seven boolean flags
     * false.
     */
    protected LDAPDirectoryConfigTO() {
    }

    /**
     * Arguments are positional and bind one to one to fields in declaration order; many neighbours
     * share a type (the last seven are all Strings, and useSRV, useGlobalCatalog and
     * syncConfigurationEnabled are three adjacent booleans), so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public LDAPDirectoryConfigTO(UUID directoryConfigurationId,
            String name,
            String domainControllerHost,
            Integer domainControllerPort,
            boolean useSsl,
            String sslCertificate,
            boolean useSRV,
            boolean useGlobalCatalog,
            boolean syncConfigurationEnabled,
            DirectorySearchAttribute directorySearchAttribute,
            String baseDN,
            String bindDN,
            Set<UserAttributeMapping> userAttributeMappings,
            DirectoryType type,
            String joinDomainName,
            String joinDomainAdminUsername,
            boolean deleteInProgress,
            boolean useStartTls,
            boolean passwordChangeFeatureEnabled,
            String groupObjectQuery,
            String bindUserObjectQuery,
            String userObjectQuery,
            String customDirectorySearchAttribute,
            String membershipAttribute,
            String objectUuidAttribute,
            String distinguishedNameAttribute) {
        // No argument is checked; nulls and empty strings are stored as given.
        this.directoryConfigurationId = directoryConfigurationId;
        this.name = name;
        this.domainControllerHost = domainControllerHost;
        this.domainControllerPort = domainControllerPort;
        this.useSsl = useSsl;
        this.sslCertificate = sslCertificate;
        this.useSRV = useSRV;
        this.useGlobalCatalog = useGlobalCatalog;
        this.syncConfigurationEnabled = syncConfigurationEnabled;
        this.directorySearchAttribute = directorySearchAttribute;
        this.baseDN = baseDN;
        this.bindDN = bindDN;
        this.userAttributeMappings = userAttributeMappings;
        this.type = type;
        this.joinDomainName = joinDomainName;
        this.joinDomainAdminUsername = joinDomainAdminUsername;
        this.deleteInProgress = deleteInProgress;
        this.useStartTls = useStartTls;
        this.passwordChangeFeatureEnabled = passwordChangeFeatureEnabled;
        this.groupObjectQuery = groupObjectQuery;
        this.bindUserObjectQuery = bindUserObjectQuery;
        this.userObjectQuery = userObjectQuery;
        this.customDirectorySearchAttribute = customDirectorySearchAttribute;
        this.membershipAttribute = membershipAttribute;
        this.objectUuidAttribute = objectUuidAttribute;
        this.distinguishedNameAttribute = distinguishedNameAttribute;
    }

    /**
     * Like every getter here, returns the stored value without copying or defaulting.
     */
    public UUID getDirectoryConfigurationId() {
        return directoryConfigurationId;
    }

    public String getName() {
        return name;
    }

    public String getDomainControllerHost() {
        return domainControllerHost;
    }

    public Integer getDomainControllerPort() {
        return domainControllerPort;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public String getSslCertificate() {
        return sslCertificate;
    }

    public boolean isUseSRV() {
        return useSRV;
    }

    public boolean isUseGlobalCatalog() {
        return useGlobalCatalog;
    }

    public boolean isSyncConfigurationEnabled() {
        return syncConfigurationEnabled;
    }

    public DirectorySearchAttribute getDirectorySearchAttribute() {
        return directorySearchAttribute;
    }

    public String getBaseDN() {
        return baseDN;
    }

    public String getBindDN() {
        return bindDN;
    }

    public Set<UserAttributeMapping> getUserAttributeMappings() {
        return userAttributeMappings;
    }

    public DirectoryType getType() {
        return type;
    }

    public String getJoinDomainName() {
        return joinDomainName;
    }

    public String getJoinDomainAdminUsername() {
        return joinDomainAdminUsername;
    }

    public boolean isDeleteInProgress() {
        return deleteInProgress;
    }

    public boolean isUseStartTls() {
        return useStartTls;
    }

    public boolean isPasswordChangeFeatureEnabled() {
        return passwordChangeFeatureEnabled;
    }

    public String getGroupObjectQuery() {
        return groupObjectQuery;
    }

    public String getBindUserObjectQuery() {
        return bindUserObjectQuery;
    }

    public String getUserObjectQuery() {
        return userObjectQuery;
    }

    public String getCustomDirectorySearchAttribute() {
        return customDirectorySearchAttribute;
    }

    public String getMembershipAttribute() {
        return membershipAttribute;
    }

    public String getObjectUuidAttribute() {
        return objectUuidAttribute;
    }

    public String getDistinguishedNameAttribute() {
        return distinguishedNameAttribute;
    }

    /**
     * Accepts null, after which getType returns null; anyone holding this instance sees the
     * change.
     */
    public void setType(DirectoryType type) {
        this.type = type;
    }
}
