/*
 * Describes one connector: its identity (UUID, numeric id, name), its endpoint (host, port, SSL
 * flag and certificate), domain-join details, linked identity and sync providers, activation
 * state, roles, communication types, artifacts and version. Field annotations and the class-level
 * @ValidCommunicationTypes run through Bean Validation, and the certificate check is limited to
 * the SslEnabled group. Apart from getCustomUniqueId, every method reads or writes a single field
 * with no checks across fields. equals and hashCode reflect over all fields, so two instances
 * match only when every field agrees, including the ones left out of JSON.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.connector.management.model.datatypes.CommunicationType;
import com.vmware.horizon.connector.management.model.validation.SslEnabled;
import com.vmware.horizon.connector.management.model.validation.ValidCommunicationTypes;
import com.vmware.horizon.connector.management.model.validation.ValidHost;
import com.vmware.horizon.validation.annotation.ValidCertificate;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Placed on the class, so validation applies it to the whole object rather than to one field.
 */
@ValidCommunicationTypes
public class ConnectorTO {

    /**
     * Separator that getCustomUniqueId places between the tenant id and the UUID.
     */
    private static final String AT_SEPARATOR = "@";
    private static final String UNDERSCORE_SEPARATOR = "_";


    private UUID uuid;

    @ValidHost(allowNull = true, onlyFQDN = true)
    private String host;

    /**
     * Defaults to 443 and has no range check here, so 0, negative or out-of-range ports are stored
     * as given.
     */
    private int port = 443;

    /**
     * Carries no constraint, so it stays null until setConnectorId is called.
     */
    private Integer connectorId;

    /**
     * name must be non-blank and between 1 and 255 characters.
     */
    @NotBlank(message = "connector.name.mandatory")
    @Size(min = 1, max = 255,  message = "connector.name.exceeds.max.limit")
    private String name;

    /**
     * Left out of JSON, so it keeps its default of true unless it is set in code.
     */
    @JsonIgnore
    private boolean useSsl = true;

    /**
     * The certificate check runs only in the SslEnabled validation group, and it accepts null.
     */
    @ValidCertificate(groups = SslEnabled.class, allowNull = true)
    private String sslCertificate;

    @Nullable
    private String instanceId;

    @Nullable
    private String masterTenantId;

    @Nullable
    private String domainJoined;

    @Nullable
    private String domainJoinOU;

    @Nullable
    private String domainJoinUsername;

    /**
     * Ignored on both the field and the getter, so the client id never appears in JSON.
     */
    @JsonIgnore
    @Nullable
    private String OAuth2ClientId;

    /**
     * Kept alongside identityProviderIds. Nothing in this class keeps the two in step.
     */
    @Deprecated
    @Nullable
    private Integer identityProviderId;

    /**
     * Set is stored by reference, so changes the caller makes after setIdentityProviderIds show up
     * here and in equals/hashCode.
     */
    @Nullable
    private Set<Integer> identityProviderIds;

    @Nullable
    private UUID syncProviderId;

    /**
     * Starts as NOT_ACTIVATED, so the status is not null unless it is explicitly set to null.
     */
    @Nonnull
    private ActivationStatus activationStatus = ActivationStatus.NOT_ACTIVATED;

    @Nullable
    private List<Role> supportedRoles;

    /**
     * List is stored as the caller passed it, with no default and no copy.
     */
    private List<CommunicationType> communicationTypes;

    @Nullable
    private Map<String, String> artifacts;

    /**
     * Defaults to false; the isDirectorySyncEnabled/setDirectorySyncEnabled pair exposes it to
     * bean tools as directorySyncEnabled.
     */
    private boolean isDirectorySyncEnabled;

    @Nullable
    private String version;

    public ConnectorTO() {
        this(null);
    }

    /**
     * The name is not checked here; blank or too-long names are rejected only when a validator
     * runs.
     */
    public ConnectorTO(String name) {
        this.name = name;
    }

    @Nullable
    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(@Nullable UUID uuid) {
        this.uuid = uuid;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(@Nonnull Integer connectorId) {
        this.connectorId = connectorId;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    @Nonnull
    public String getHost() {
        return host;
    }

    public void setHost(@Nonnull String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    @Nullable
    public String getSslCertificate() {
        return sslCertificate;
    }

    public void setSslCertificate(@Nullable String sslCertificate) {
        this.sslCertificate = sslCertificate;
    }

    @Nullable
    public String getDomainJoinUsername() {
        return domainJoinUsername;
    }

    public void setDomainJoinUsername(@Nullable String domainJoinUsername) {
        this.domainJoinUsername = domainJoinUsername;
    }

    @Nullable
    public String getDomainJoined() {
        return domainJoined;
    }

    public void setDomainJoined(@Nullable String domainJoined) {
        this.domainJoined = domainJoined;
    }

    @Nullable
    public String getDomainJoinOU() {
        return domainJoinOU;
    }

    public void setDomainJoinOU(@Nullable String domainJoinOU) {
        this.domainJoinOU = domainJoinOU;
    }

    @JsonIgnore
    @Nullable
    public String getOAuth2ClientId() {
        return OAuth2ClientId;
    }

    public void setOAuth2ClientId(@Nullable String OAuth2ClientId) {
        this.OAuth2ClientId = OAuth2ClientId;
    }

    /**
     * Reads only the single deprecated id and never consults identityProviderIds.
     */
    @Deprecated
    @Nullable
    public Integer getIdentityProviderId() {
        return identityProviderId;
    }

    @Deprecated
    public void setIdentityProviderId(@Nullable Integer identityProviderId) {
        this.identityProviderId = identityProviderId;
    }

    @Nullable
    public Set<Integer> getIdentityProviderIds() {
        return identityProviderIds;
    }

    public void setIdentityProviderIds(@Nullable Set<Integer> identityProviderIds) {
        this.identityProviderIds = identityProviderIds;
    }

    @Nullable
    public UUID getSyncProviderId() {
        return syncProviderId;
    }

    public void setSyncProviderId(@Nullable UUID syncProviderId) {
        this.syncProviderId = syncProviderId;
    }

    @Nonnull
    public ActivationStatus getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(@Nonnull ActivationStatus activationStatus) {
        this.activationStatus = activationStatus;
    }

    @Nullable
    public List<Role> getSupportedRoles() {
        return supportedRoles;
    }

    public void setSupportedRoles(@Nullable List<Role> supportedRoles) {
        this.supportedRoles = supportedRoles;
    }

    /**
     * Uses only its arguments, not this object's fields. The tenant id and UUID are joined with
     * "@", e.g. "tenant1" and 123e4567-e89b-12d3-a456-426614174000 give
     * "tenant1@123e4567-e89b-12d3-a456-426614174000".
     */
    public String getCustomUniqueId(@Nonnull String tenantId, @Nonnull UUID connectorUUID) {
        // A null tenantId makes the StringBuilder constructor throw NullPointerException, while a
        // null UUID is appended as the text "null", e.g. "tenant1@null".
        return new StringBuilder(tenantId).append(AT_SEPARATOR).append(connectorUUID).toString();
    }

    /**
     * communicationTypes has no default, so this returns null until it is set.
     */
    @Nonnull
    public List<CommunicationType> getCommunicationTypes() {
        return communicationTypes;
    }

    public void setCommunicationTypes(@Nonnull List<CommunicationType> communicationType) {
        this.communicationTypes = communicationType;
    }

    @Nullable
    public Map<String, String> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(@Nullable Map<String, String> artifacts) {
        this.artifacts = artifacts;
    }

    @Nullable
    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(@Nullable String instanceId) {
        this.instanceId = instanceId;
    }

    @Nullable
    public String getMasterTenantId() {
        return masterTenantId;
    }

    public void setMasterTenantId(@Nullable String masterTenantId) {
        this.masterTenantId = masterTenantId;
    }

    public boolean isDirectorySyncEnabled() {
        return isDirectorySyncEnabled;
    }

    public void setDirectorySyncEnabled(boolean directorySyncEnabled) {
        isDirectorySyncEnabled = directorySyncEnabled;
    }

    @Nullable
    public String getVersion() {
        return version;
    }

    public void setVersion(@Nullable String version) {
        this.version = version;
    }

    /**
     * Compares every field reflectively, so a field added later takes part in equality
     * automatically.
     */
    @Override
    public boolean equals(Object that) {
        // Returns false for null or a non-matching class. Lists, the set and the map are compared
        // by their own equals, so element order in supportedRoles and communicationTypes matters.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so the two stay consistent. Changing any field, or
        // mutating a stored list or map, after the object is placed in a hash-based collection
        // changes this value and can make it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
