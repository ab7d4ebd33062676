/*
 * Models an Active Directory connection that joins a domain (IWA) as a JSON/XML media object whose
 * state is held in an inherited activeDirectoryConfigTO. A request body is read through the
 * @JsonCreator constructor and the state is passed to the parent; the short constructor fills
 * every search and flag setting with fixed defaults and then calls that same constructor. A third
 * constructor wraps a config object that already exists. The getters read back the join-domain
 * fields and the user name, which is stored in the same slot that the LDAP variant uses for its
 * bind DN.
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

/**
 * Every media class in this package declares this same namespace for its XML root element and
 * type, so they all marshal into one XML namespace.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ActiveDirectoryIWA  extends AbstractActiveDirectory {

    /**
     * This content-type string differs from the LDAP variant's only in its final segment, so a
     * client picks the IWA shape by the media type it sends or accepts.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.ad.over.iwa+json";

    /**
     * Gives JAXB and Jackson the no-argument constructor they need without exposing it to callers.
     */
    private ActiveDirectoryIWA() {
    }


    /**
     * Convenience constructor for code that builds a new directory. It has no id or status flags,
     * so the overloaded constructor below supplies them.
     */
    public ActiveDirectoryIWA(String name,
                              boolean useSRV,
                              String domainControllerHost,
                              Integer domainControllerPort,
                              String baseDN,
                              String username,
                              DirectorySearchAttribute directorySearchAttribute,
                              boolean useSsl,
                              String sslCertificate,
                              Set<UserAttributeMapping> userAttrMaps,
                              String joinDomainName,
                              String joinDomainAdminUsername,
                              DirectoryType directoryType) {
        // Defaults passed on: directoryConfigId null (not yet saved); sync, delete-in-progress,
        // StartTLS and password-change all false; the group, bind-user and user filters are
        // objectCategory/objectClass queries; the custom search attribute is null; membership,
        // UUID and DN attributes are "member", "objectGUID" and "distinguishedName". For example,
        // new ActiveDirectoryIWA("corp", true, ...) yields a config with a null id and "member" as
        // its membership attribute.
        this(null,
             name,
             useSRV,
             domainControllerHost,
             domainControllerPort,
             baseDN,
             username,
             directorySearchAttribute,
             useSsl,
             sslCertificate,
             userAttrMaps,
             joinDomainName,
             joinDomainAdminUsername,
             directoryType,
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
    public ActiveDirectoryIWA(  @JsonProperty("directoryConfigId") UUID directoryConfigId,
                                @JsonProperty("name") String name,
                                @JsonProperty("useSRV") boolean useSRV,
                                @JsonProperty("domainControllerHost") String domainControllerHost,
                                @JsonProperty("domainControllerPort") Integer domainControllerPort,
                                @JsonProperty("baseDN") String baseDN,
                                @JsonProperty("username") String username,
                                @JsonProperty("directorySearchAttribute") DirectorySearchAttribute directorySearchAttribute,
                                @JsonProperty("useSsl") boolean useSsl,
                                @JsonProperty("sslCertificate") String sslCertificate,
                                @JsonProperty("userAttributeMappings") Set<UserAttributeMapping> userAttrMaps,
                                @JsonProperty(value = "joinDomainName", required = false) String joinDomainName,
                                @JsonProperty(value = "joinDomainAdminUsername", required = false) String joinDomainAdminUsername,
                                @JsonProperty("directoryType") DirectoryType directoryType,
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
        // The argument order differs from this constructor's own parameters and must match the
        // parent's signature. The username goes into the position that the LDAP class fills with
        // bindDN. The global-catalog position is always false here, while the two join-domain
        // values are passed through.
        super(directoryConfigId,
              name,
              domainControllerHost,
              domainControllerPort,
              useSsl,
              sslCertificate,
              useSRV,
              false,
              syncConfigurationEnabled,
              directorySearchAttribute,
              baseDN,
              username,
              userAttrMaps,
              directoryType,
              joinDomainName,
              joinDomainAdminUsername,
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
     * Wraps a config loaded elsewhere, such as from storage, so that the getters can expose it
     * without copying it field by field.
     */
    public ActiveDirectoryIWA(ActiveDirectoryConfigTO activeDirectoryConfigTO) {
        super(activeDirectoryConfigTO);
    }

    /**
     * Reads getBindDN because the constructor stored the username in the bind-DN position.
     */
    public String getUsername() {
        return activeDirectoryConfigTO.getBindDN();
    }

    /**
     * Returns whatever join domain was given at construction. A JSON body without it gives null.
     */
    public String getJoinDomainName() {
        return activeDirectoryConfigTO.getJoinDomainName();
    }

    /**
     * Like getJoinDomainName, this is null when the JSON omitted it.
     */
    public String getJoinDomainAdminUsername() {
        return activeDirectoryConfigTO.getJoinDomainAdminUsername();
    }
}
