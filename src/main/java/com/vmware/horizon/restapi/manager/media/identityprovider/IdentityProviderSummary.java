/*
 * Describes an identity provider as a media type that can be written as JSON through Jackson
 * annotations and as XML through JAXB annotations in one namespace, with unknown JSON properties
 * ignored on input. Plain fields hold identity, display, status and linked configuration data,
 * while three URIs are kept not as fields but as links in the inherited link set, each keyed by a
 * relation name. Each URI setter adds a link and its getter reads it back through the inherited
 * getUri with the same relation. Id and name are required: the full constructor and their setters
 * reject null through Guava preconditions, but the protected no-argument constructor leaves both
 * null until set.
 */
package com.vmware.horizon.restapi.manager.media.identityprovider;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;
import com.vmware.horizon.connector.management.model.DirectoryTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;
import com.vmware.horizon.restapi.manager.media.authmethod.AuthMethod;
import com.vmware.horizon.restapi.manager.media.orgnetwork.OrgNetwork;

import java.net.URI;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdentityProviderSummary extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.identityprovider.summary+json";

    /**
     * Relation names under which the three URIs are stored as links; each URI setter and its
     * getter share one of these names, so renaming one side alone would break the pairing.
     */
    private static final String REL_IDENTITY_PROVIDER = "hw-identityprovider";
    private static final String REL_ASSOCIATED_CONNECTORS = "hw-associated-connectors";
    private static final String REL_ASSOCIATED_CONNECTOR_INSTANCES = "hw-associated-connector-instances";

    private Integer id;
    private String name;
    private String friendlyName;
    private String description;
    private String idpUrl;
    private String idpHostPort;
    private Integer nIDPStatus;
    private List<AuthMethod> authMethods;
    private List<OrgNetwork> orgNetworks;
    private List<DirectoryTO> directoryConfigurations;
    /**
     * Left null by both constructors here; subclasses such as the embedded provider set it in
     * their own constructors.
     */
    private IdentityProviderType identityProviderType;

    protected IdentityProviderSummary() {
    }

    public IdentityProviderSummary(Integer id, String name, String friendlyName, String description, String idpUrl, Integer nIdpStatus,
                                   List<AuthMethod> authMethods, List<OrgNetwork> orgNetworks, List<DirectoryTO> directoryConfigurations) {
        // Runs the no-argument constructor first, then checks id and name before any field is
        // assigned, so a null id or name throws NullPointerException and nothing is stored.
        this();
        Preconditions.checkNotNull(id);
        Preconditions.checkNotNull(name);
        this.id = id;
        this.name = name;
        this.friendlyName = friendlyName;
        this.description = description;
        this.idpUrl = idpUrl;
        // The parameter is spelled differently from the field, so no this qualifier is needed.
        nIDPStatus = nIdpStatus;
        this.authMethods = authMethods;
        this.orgNetworks = orgNetworks;
        this.directoryConfigurations = directoryConfigurations;
    }

    @Nonnull
    public Integer getId() {
        return id;
    }

    public void setId(@Nonnull Integer id) {
        Preconditions.checkNotNull(id);
        this.id = id;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    public void setName(@Nonnull String name) {
        Preconditions.checkNotNull(name);
        this.name = name;
    }

    @Nullable
    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(@Nullable String friendlyName) {
        this.friendlyName = friendlyName;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getIdpURL() {
        return idpUrl;
    }

    public void setIdpURL(@Nullable String idpURL) {
        this.idpUrl = idpURL;
    }

    @Nullable
    public String getIdpHostPort() {
        return idpHostPort;
    }

    public void setIdpHostPort(@Nullable String idpHostPort) {
        this.idpHostPort = idpHostPort;
    }


    @Nullable
    public Integer getnIDPStatus() {
        return nIDPStatus;
    }

    public void setnIDPStatus(Integer idpStatus) {
        nIDPStatus = idpStatus;
    }

    @Nullable
    public List<AuthMethod> getAuthMethods() {
        return authMethods;
    }

    public void setAuthMethods(@Nullable List<AuthMethod> authMethods) {
        this.authMethods = authMethods;
    }

    @Nullable
    public List<OrgNetwork> getOrgNetworks() {
        return orgNetworks;
    }

    public void setOrgNetworks(@Nullable List<OrgNetwork> orgNetworks) {
        this.orgNetworks = orgNetworks;
    }

    @Nullable
    public List<DirectoryTO> getDirectoryConfigurations() {
        return directoryConfigurations;
    }
    public void setDirectoryConfigurations(List<DirectoryTO> directoryConfigurations) {
        this.directoryConfigurations = directoryConfigurations;
    }

    public IdentityProviderType getIdentityProviderType() {
        return identityProviderType;
    }

    public void setIdentityProviderType(IdentityProviderType identityProviderType) {
        this.identityProviderType = identityProviderType;
    }

    /**
     * Stores the URI as a link under the identity provider relation rather than in a field; the
     * getter below reads it back by that relation.
     */
    public void setIdentityProviderUri(URI uri) {
        addLink(REL_IDENTITY_PROVIDER, new Link(uri));
    }

    /**
     * Hidden from JSON so the URI is carried only inside the links, not as a separate property.
     */
    @JsonIgnore
    public URI getIdentityProviderUri() {
        return getUri(REL_IDENTITY_PROVIDER);
    }

    /**
     * Same pattern as the identity provider URI, keyed by the associated connectors relation.
     */
    public void setAssociatedConnectorsUri(URI uri) {
        addLink(REL_ASSOCIATED_CONNECTORS, new Link(uri));
    }

    /**
     * Hidden from JSON for the same reason as the identity provider URI getter.
     */
    @JsonIgnore
    public URI getAssociatedConnectorsUri() {
        return getUri(REL_ASSOCIATED_CONNECTORS);
    }

    /**
     * Same pattern again, keyed by the associated connector instances relation.
     */
    public void setAssociatedConnectorInstancesUri(URI uri) {
        addLink(REL_ASSOCIATED_CONNECTOR_INSTANCES, new Link(uri));
    }

    /**
     * Hidden from JSON; reads the link stored by the setter above.
     */
    @JsonIgnore
    public URI getAssociatedConnectorInstancesUri() {
        return getUri(REL_ASSOCIATED_CONNECTOR_INSTANCES);
    }

}
