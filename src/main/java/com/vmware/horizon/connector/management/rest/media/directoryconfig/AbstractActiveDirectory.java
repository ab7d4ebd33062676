/*
 * Exposes an Active Directory configuration as a media type whose JSON properties are read
 * straight from one shared ActiveDirectoryConfigTO. Every constructor that builds a transfer
 * object ends at the one that stores it. The short constructor fills in fixed queries and
 * attribute names, the long one passes every value through, and the third takes a ready object.
 * Each getter reads the transfer object at call time, and setDirectoryType writes to it, so a
 * change is seen by anyone holding the object from getActiveDirectoryConfigTO. Link URIs come from
 * the AbstractDirectory base.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ActiveDirectoryConfigTO;
import com.vmware.horizon.connector.management.model.DirectorySearchAttribute;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.UserAttributeMapping;

import java.util.Set;
import java.util.UUID;

public abstract class AbstractActiveDirectory extends AbstractDirectory {
    /**
     * Ignored as a property itself, its values reach JSON only through the getters below; being
     * protected, it can also be read and replaced directly by subclasses.
     */
    @JsonUnwrapped
    @JsonIgnore
    protected ActiveDirectoryConfigTO activeDirectoryConfigTO;

    /**
     * Leaves the transfer object null, so every delegating getter and setDirectoryType would throw
     * a NullPointerException until the field is assigned.
     */
    protected AbstractActiveDirectory() {
        super();
    }

    /**
     * Besides turning sync configuration off, this form fixes deleteInProgress and useStartTls to
     * false and customDirectorySearchAttribute to null. A caller that needs StartTLS or its own
     * queries must use the long constructor.
     */
    public AbstractActiveDirectory(UUID directoryConfigId, String name, String host, Integer port, boolean useSsl, String sslCertificate, boolean useSRV,
            boolean useGlobalCatalog, DirectorySearchAttribute directorySearchAttribute, String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType directoryType, String joinDomainName, String joinDomainAdminUsername, boolean isPasswordChangeFeatureEnabled) {
        // Default queries and attribute names: groups "(objectCategory=group)", bind user
        // "(objectCategory=person)", users "(&(objectClass=user)(objectCategory=person))",
        // membership "member", id "objectGUID", DN "distinguishedName". The false after
        // useGlobalCatalog turns sync configuration off.
        this(new ActiveDirectoryConfigTO(directoryConfigId, name, host, port, useSsl, sslCertificate, useSRV, useGlobalCatalog, false, directorySearchAttribute,
                baseDN, bindDN, userAttrMaps, directoryType, joinDomainName, joinDomainAdminUsername, false, false, isPasswordChangeFeatureEnabled,
                "(objectCategory=group)", "(objectCategory=person)", "(&(objectClass=user)(objectCategory=person))", null, "member", "objectGUID",
                "distinguishedName"));
    }

    public AbstractActiveDirectory(UUID directoryConfigId, String name, String host, Integer port, boolean useSsl, String sslCertificate, boolean useSRV,
            boolean useGlobalCatalog, boolean syncConfigurationEnabled, DirectorySearchAttribute directorySearchAttribute, String baseDN, String bindDN, Set<UserAttributeMapping> userAttrMaps,
            DirectoryType directoryType, String joinDomainName, String joinDomainAdminUsername, boolean deleteInProgress, boolean useStartTls,
            boolean isPasswordChangeFeatureEnabled, String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
            String customDirectorySearchAttribute, String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
        // Passes every argument through in order.
        this(new ActiveDirectoryConfigTO(directoryConfigId, name, host, port, useSsl, sslCertificate, useSRV, useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute,
                baseDN, bindDN, userAttrMaps, directoryType, joinDomainName, joinDomainAdminUsername, deleteInProgress, useStartTls,
                isPasswordChangeFeatureEnabled, groupObjectQuery, bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute, membershipAttribute,
                objectUuidAttribute, distinguishedNameAttribute));
    }

    /**
     * Stores the given object without copying it, so later changes made through either reference
     * show in both.
     */
    public AbstractActiveDirectory(ActiveDirectoryConfigTO activeDirectoryConfigTO) {
        this.activeDirectoryConfigTO = activeDirectoryConfigTO;
    }

    @JsonIgnore
    public ActiveDirectoryConfigTO getActiveDirectoryConfigTO() {
        return activeDirectoryConfigTO;
    }

    public String getName() {
        return activeDirectoryConfigTO.getName();
    }

    /**
     * Host and port appear as domainControllerHost and domainControllerPort, though the
     * constructors take them as host and port.
     */
    public String getDomainControllerHost() {
        return activeDirectoryConfigTO.getDomainControllerHost();
    }

    public Integer getDomainControllerPort() {
        return activeDirectoryConfigTO.getDomainControllerPort();
    }

    public boolean isUseSsl() {
        return activeDirectoryConfigTO.isUseSsl();
    }

    public String getSslCertificate() {
        return activeDirectoryConfigTO.getSslCertificate();
    }

    public boolean isUseSRV() {
        return activeDirectoryConfigTO.isUseSRV();
    }

    public DirectorySearchAttribute getDirectorySearchAttribute() {
        return activeDirectoryConfigTO.getDirectorySearchAttribute();
    }

    public String getBaseDN() {
        return activeDirectoryConfigTO.getBaseDN();
    }

    public Set<UserAttributeMapping> getUserAttributeMappings() {
        return activeDirectoryConfigTO.getUserAttributeMappings();
    }

    /**
     * Maps to the transfer object's type field, so the JSON name directoryType differs from the
     * getter name on the transfer object.
     */
    public DirectoryType getDirectoryType() {
        return activeDirectoryConfigTO.getType();
    }

    /**
     * Writes into the shared transfer object rather than into a copy.
     */
    public void setDirectoryType(DirectoryType directoryType) {
        activeDirectoryConfigTO.setType(directoryType);
    }

    /**
     * Reads directoryConfigurationId from the transfer object, but the value appears in JSON as
     * directoryConfigId.
     */
    public UUID getDirectoryConfigId() {
        return activeDirectoryConfigTO.getDirectoryConfigurationId();
    }

    public boolean isSyncConfigurationEnabled() {
        return activeDirectoryConfigTO.isSyncConfigurationEnabled();
    }

    public boolean isDeleteInProgress() {
        return activeDirectoryConfigTO.isDeleteInProgress();
    }

    public boolean isUseStartTls() {
        return activeDirectoryConfigTO.isUseStartTls();
    }

    /**
     * Pins the JSON name to passwordChangeFeatureEnabled, the same name Jackson would derive from
     * this is-getter.
     */
    @JsonProperty("passwordChangeFeatureEnabled")
    public boolean isPasswordChangeFeatureEnabled() {
        return activeDirectoryConfigTO.isPasswordChangeFeatureEnabled();
    }

    /**
     * The query getters return whatever the chosen constructor stored, for example
     * (objectCategory=group) when the object was built by the short constructor.
     */
    public String getGroupObjectQuery() {
        return activeDirectoryConfigTO.getGroupObjectQuery();
    }

    public String getBindUserObjectQuery() {
        return activeDirectoryConfigTO.getBindUserObjectQuery();
    }

    public String getUserObjectQuery() {
        return activeDirectoryConfigTO.getUserObjectQuery();
    }

    /**
     * Null when the object was built by the short constructor.
     */
    public String getCustomDirectorySearchAttribute() {
        return activeDirectoryConfigTO.getCustomDirectorySearchAttribute();
    }

    public String getMembershipAttribute() {
        return activeDirectoryConfigTO.getMembershipAttribute();
    }

    public String getObjectUuidAttribute() {
        return activeDirectoryConfigTO.getObjectUuidAttribute();
    }

    public String getDistinguishedNameAttribute() {
        return activeDirectoryConfigTO.getDistinguishedNameAttribute();
    }
}
