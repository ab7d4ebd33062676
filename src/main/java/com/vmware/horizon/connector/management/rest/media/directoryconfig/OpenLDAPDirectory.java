/*
 * Exposes an OpenLDAP directory configuration as a REST media object by wrapping one
 * OpenLDAPDirectoryConfigTO, with the property getters and the one setter delegating to it. JSON
 * input enters through the annotated creator, which builds the TO from named properties. The
 * shorter public constructor fills in defaults and chains to that creator, and callers that
 * already hold a TO pass it to the one-argument constructor. The wrapped TO is the only state, so
 * every delegating accessor needs it to be non-null.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DirectorySearchAttribute;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.OpenLDAPDirectoryConfigTO;
import com.vmware.horizon.connector.management.model.UserAttributeMapping;

import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class OpenLDAPDirectory extends AbstractDirectory {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.open.ldap+json";

    /**
     * The field is marked both unwrapped and ignored, and its getter is ignored too, so the JSON
     * properties come from the delegating getters below and not from this field.
     */
    @JsonUnwrapped // bulk of data pulled from/pushed to external model
    @JsonIgnore
    protected OpenLDAPDirectoryConfigTO openLDAPDirectoryConfigTO;


    /**
     * Leaves the wrapped TO null, so any delegating getter called on such an instance throws
     * NullPointerException.
     */
    private OpenLDAPDirectory() {
    }

    /**
     * Convenience constructor for a directory with no id yet. It chains to the JSON creator with a
     * null directoryConfigId and with syncConfigurationEnabled and deleteInProgress both false.
     */
    public OpenLDAPDirectory(String name,
                             boolean isUseSRV,
                             String domainControllerHost,
                             Integer domainPort,
                             String baseDN,
                             String bindDN,
                             DirectorySearchAttribute directorySearchAttribute,
                             boolean useSSL,
                             String sslCertificate,
                             Set<UserAttributeMapping> userAttributeMappings,
                             DirectoryType directoryType, boolean isUseGlobalCatalog, String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery, String customDirectorySearchAttribute, String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute)
    {
        // The arguments must follow the creator's parameter order, which differs from the TO
        // constructor's order. Many neighbouring parameters are Strings or booleans, so a swap
        // here still compiles but silently mixes up fields.
        this(null,
             name,
             isUseSRV,
             domainControllerHost,
             domainPort,
             baseDN,
             bindDN,
             directorySearchAttribute,
             useSSL,
             sslCertificate,
             userAttributeMappings,
             directoryType,
             isUseGlobalCatalog,
             false, // syncConfigurationEnabled
             false, // deleteInProgress
             groupObjectQuery,
             bindUserObjectQuery,
             userObjectQuery,
             customDirectorySearchAttribute,
             membershipAttribute,
             objectUuidAttribute,
             distinguishedNameAttribute);
    }

    /**
     * Jackson builds instances through this constructor and matches each JSON property by its
     * annotated name; domainControllerPort feeds the domainPort parameter. Primitive boolean flags
     * that are absent from the JSON arrive as false.
     */
    @JsonCreator
    public OpenLDAPDirectory(@JsonProperty("directoryConfigId") UUID directoryConfigId,
                             @JsonProperty("name") String name,
                             @JsonProperty("useSRV") boolean isUseSRV,
                             @JsonProperty("domainControllerHost") String domainControllerHost,
                             @JsonProperty("domainControllerPort") Integer domainPort,
                             @JsonProperty("baseDN") String baseDN,
                             @JsonProperty("bindDN") String bindDN,
                             @JsonProperty("directorySearchAttribute") DirectorySearchAttribute directorySearchAttribute,
                             @JsonProperty("useSsl") boolean useSSL,
                             @JsonProperty("sslCertificate") String sslCertificate,
                             @JsonProperty("userAttributeMappings") Set<UserAttributeMapping> userAttributeMappings,
                             @JsonProperty("directoryType") DirectoryType directoryType,
                             @JsonProperty("useGlobalCatalog") boolean isUseGlobalCatalog,
                             @JsonProperty("syncConfigurationEnabled") boolean syncConfigurationEnabled,
                             @JsonProperty("deleteInProgress") boolean deleteInProgress,
                             @JsonProperty("groupObjectQuery") String groupObjectQuery,
                             @JsonProperty("bindUserObjectQuery") String bindUserObjectQuery,
                             @JsonProperty("userObjectQuery") String userObjectQuery,
                             @JsonProperty("customDirectorySearchAttribute") String customDirectorySearchAttribute,
                             @JsonProperty("membershipAttribute") String membershipAttribute,
                             @JsonProperty("objectUuidAttribute") String objectUuidAttribute,
                             @JsonProperty("distinguishedNameAttribute") String distinguishedNameAttribute) {

        // Reorders the arguments into the TO constructor's sequence: id, name, host, port, the SSL
        // flag and certificate, then the SRV, global catalog and sync flags, and so on.
        this(new OpenLDAPDirectoryConfigTO(directoryConfigId, name, domainControllerHost, domainPort, useSSL, sslCertificate, isUseSRV, isUseGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttributeMappings, directoryType, deleteInProgress, groupObjectQuery, bindUserObjectQuery, userObjectQuery, customDirectorySearchAttribute, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute));
    }

    /**
     * Stores the given TO by reference without copying it. A null argument is accepted here, but
     * it makes the delegating getters fail.
     */
    public OpenLDAPDirectory(OpenLDAPDirectoryConfigTO openLDAPDirectoryConfigTO)
    {
        this.openLDAPDirectoryConfigTO = openLDAPDirectoryConfigTO;
    }

    /**
     * Returns the wrapped TO itself, not a copy, and is ignored for JSON so the TO is not written
     * as a nested object.
     */
    @JsonIgnore
    public OpenLDAPDirectoryConfigTO getOpenLDAPDirectoryConfigTO()
    {
        return openLDAPDirectoryConfigTO;
    }

    /**
     * Each getter from here on reads straight through to the TO, so it reflects the TO's current
     * state, not a snapshot taken at construction.
     */
    public String getName() {
        return openLDAPDirectoryConfigTO.getName();
    }

    public String getDomainControllerHost() {
        return openLDAPDirectoryConfigTO.getDomainControllerHost();
    }

    /**
     * Named domainControllerPort to match the JSON property the creator reads, although the
     * constructors call the value domainPort.
     */
    public Integer getDomainControllerPort() {
        return openLDAPDirectoryConfigTO.getDomainControllerPort();
    }

    /**
     * Jackson derives the property name useSsl from this method, which matches the creator's
     * useSsl property so the value round-trips.
     */
    public boolean isUseSsl() {
        return openLDAPDirectoryConfigTO.isUseSsl();
    }

    public String getSslCertificate() {
        return openLDAPDirectoryConfigTO.getSslCertificate();
    }

    public boolean isUseSRV()
    {
        return openLDAPDirectoryConfigTO.isUseSRV();
    }

    public DirectorySearchAttribute getDirectorySearchAttribute() {
        return openLDAPDirectoryConfigTO.getDirectorySearchAttribute();
    }

    public String getBaseDN() {
        return openLDAPDirectoryConfigTO.getBaseDN();
    }

    public String getBindDN() {
        return openLDAPDirectoryConfigTO.getBindDN();
    }

    public Set<UserAttributeMapping> getUserAttributeMappings() {
        return openLDAPDirectoryConfigTO.getUserAttributeMappings();
    }

    /**
     * Reads the TO's type field but is exposed under the name directoryType, which the creator
     * also reads.
     */
    public DirectoryType getDirectoryType() {
        return openLDAPDirectoryConfigTO.getType();
    }

    /**
     * The only mutator. It changes the wrapped TO in place, so the new type is also seen by any
     * other holder of that same TO.
     */
    public void setDirectoryType(DirectoryType directoryType) {
        openLDAPDirectoryConfigTO.setType(directoryType);
    }

    /**
     * Maps the TO's directoryConfigurationId to the shorter directoryConfigId name that the
     * creator reads.
     */
    public UUID getDirectoryConfigId() {
        return openLDAPDirectoryConfigTO.getDirectoryConfigurationId();
    }

    /**
     * The convenience constructor passes false for this flag and for deleteInProgress.
     */
    public boolean isSyncConfigurationEnabled() {
        return openLDAPDirectoryConfigTO.isSyncConfigurationEnabled();
    }

    public boolean isDeleteInProgress() {
        return openLDAPDirectoryConfigTO.isDeleteInProgress();
    }

    public String getGroupObjectQuery() {
        return openLDAPDirectoryConfigTO.getGroupObjectQuery();
    }

    public String getBindUserObjectQuery() {
        return openLDAPDirectoryConfigTO.getBindUserObjectQuery();
    }

    public String getUserObjectQuery() {
        return openLDAPDirectoryConfigTO.getUserObjectQuery();
    }

    public String getCustomDirectorySearchAttribute() {
        return openLDAPDirectoryConfigTO.getCustomDirectorySearchAttribute();
    }

    public String getMembershipAttribute() {
        return openLDAPDirectoryConfigTO.getMembershipAttribute();
    }

    public String getObjectUuidAttribute() {
        return openLDAPDirectoryConfigTO.getObjectUuidAttribute();
    }

    public String getDistinguishedNameAttribute() {
        return openLDAPDirectoryConfigTO.getDistinguishedNameAttribute();
    }
}
