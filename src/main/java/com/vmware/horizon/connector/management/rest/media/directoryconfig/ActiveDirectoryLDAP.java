/*
 * Models an Active Directory connection made over plain LDAP as a JSON/XML media object, keeping
 * its state in an inherited activeDirectoryConfigTO. It has the same three constructors as the IWA
 * variant: a short one that applies default filters and flags, a @JsonCreator one that passes
 * every value to the parent, and one that wraps an existing config. Unlike IWA it takes a bindDN
 * and a useGlobalCatalog flag and never sets join-domain values. Its getters expose the bind DN
 * and the global-catalog flag from the wrapped config.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.management.model.ActiveDirectoryConfigTO;
import com.vmware.horizon.connector.management.model.DirectorySearchAttribute;
import com.vmware.horizon.connector.management.model.DirectoryType;
import com.vmware.horizon.connector.management.model.UserAttributeMapping;

import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ActiveDirectoryLDAP extends AbstractActiveDirectory {

    /**
     * Only the last segment of this content type separates it from the IWA variant's type.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.ad.over.ldap+json";

    /**
     * No-argument constructor reserved for JAXB and Jackson.
     */
    private ActiveDirectoryLDAP() {
    }

    /**
     * Convenience constructor for new directories. It forwards the caller's values and fills the
     * remaining fields with the defaults listed below.
     */
    public ActiveDirectoryLDAP(String name,
                               boolean useSRV,
                               String domainControllerHost,
                               Integer domainControllerPort,
                               String baseDN,
                               String bindDN,
                               DirectorySearchAttribute directorySearchAttribute,
                               boolean useSsl,
                               String sslCertificate,
                               Set<UserAttributeMapping> userAttrMaps,
                               DirectoryType directoryType,
                               boolean useGlobalCatalog) {
        // Same defaults as the IWA variant: null id; sync, delete-in-progress, StartTLS and
        // password-change false; objectCategory/objectClass filters; null custom search attribute;
        // "member", "objectGUID" and "distinguishedName" for membership, UUID and DN. The caller's
        // useGlobalCatalog is passed through unchanged.
        this (null,
            name,
            useSRV,
            domainControllerHost,
            domainControllerPort,
            baseDN,
            bindDN,
            directorySearchAttribute,
            useSsl,
            sslCertificate,
            userAttrMaps,
            directoryType,
            useGlobalCatalog,
            false,
            false,
            false,
            false,
            "(objectCategory=group)",
            "(objectCategory=person)",
            "(&(objectClass=user)(objectCategory=person))",
            null,
            "member",
            "objectGUID",
            "distinguishedName"
            );
    }


    @JsonCreator
    public ActiveDirectoryLDAP(@JsonProperty("directoryConfigId") UUID directoryConfigId,
                               @JsonProperty("name") String name,
                               @JsonProperty("useSRV") boolean useSRV,
                               @JsonProperty("domainControllerHost") String domainControllerHost,
                               @JsonProperty("domainControllerPort") Integer domainControllerPort,
                               @JsonProperty("baseDN") String baseDN,
                               @JsonProperty("bindDN") String bindDN,
                               @JsonProperty("directorySearchAttribute") DirectorySearchAttribute directorySearchAttribute,
                               @JsonProperty("useSsl") boolean useSsl,
                               @JsonProperty("sslCertificate") String sslCertificate,
                               @JsonProperty("userAttributeMappings") Set<UserAttributeMapping> userAttrMaps,
                               @JsonProperty("directoryType") DirectoryType directoryType,
                               @JsonProperty("useGlobalCatalog") boolean useGlobalCatalog,
                               @JsonProperty("syncConfigurationEnabled") boolean syncConfigurationEnabled,
                               @JsonProperty("deleteInProgress") boolean deleteInProgress,
                               @JsonProperty("useStartTls") boolean useStartTls,
                               @JsonProperty(value ="passwordChangeFeatureEnabled", required = false, defaultValue="false") boolean isPasswordChangeFeatureEnabled,
                               @JsonProperty("groupObjectQuery") String groupObjectQuery,
                               @JsonProperty("bindUserObjectQuery") String bindUserObjectQuery,
                               @JsonProperty("userObjectQuery") String userObjectQuery,
                               @JsonProperty("customDirectorySearchAttribute") String customDirectorySearchAttribute,
                               @JsonProperty("membershipAttribute") String membershipAttribute,
                               @JsonProperty("objectUuidAttribute") String objectUuidAttribute,
                               @JsonProperty("distinguishedNameAttribute") String distinguishedNameAttribute) {
        // The parent's positional order puts useGlobalCatalog in the slot IWA fills with false,
        // and bindDN in the slot IWA fills with its username. The two join-domain positions are
        // always null for this variant.
        super(directoryConfigId,
              name,
              domainControllerHost,
              domainControllerPort,
              useSsl,
              sslCertificate,
              useSRV,
              useGlobalCatalog,
              syncConfigurationEnabled,
              directorySearchAttribute,
              baseDN,
              bindDN,
              userAttrMaps,
              directoryType,
              null,
              null,
              deleteInProgress,
              useStartTls,
              isPasswordChangeFeatureEnabled,
              groupObjectQuery,
              bindUserObjectQuery,
              userObjectQuery,
              customDirectorySearchAttribute,
              membershipAttribute,
              objectUuidAttribute,
              distinguishedNameAttribute
              );
    }

    /**
     * Wraps an already built config, so the getters below read its values directly.
     */
    public ActiveDirectoryLDAP(ActiveDirectoryConfigTO activeDirectoryConfigTO) {
        super(activeDirectoryConfigTO);
    }

    /**
     * Reads the bind DN from the slot the constructors filled with the bindDN argument.
     */
    public String getBindDN() {
        return activeDirectoryConfigTO.getBindDN();
    }

    /**
     * Reports the flag passed as useGlobalCatalog, or whatever value the wrapped config carries.
     */
    public boolean isUseGlobalCatalog() {
        return activeDirectoryConfigTO.isUseGlobalCatalog();
    }
}
