/*
 * Gives directory media types a set of named hypermedia links. Each setter wraps a URI in a Link
 * and adds it under a fixed rel name, and the matching getter reads it back through getUri under
 * the same name. The URI getters are ignored by Jackson, so these values are not emitted as
 * separate properties. Subclasses such as AbstractActiveDirectory add the directory's own fields.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

public class AbstractDirectory extends AbstractMediaType {
    /*
     * --- URI Element names. --- ---
     */
    public static final String REL_DIRECTORY = "hw-directory";
    /**
     * Each rel name is the key both for adding a link and for reading it back, so a setter and its
     * getter must use the same constant.
     */
    public static final String REL_GROUPS = "hw-groups";
    public static final String REL_USERS = "hw-users";
    public static final String REL_DOMAINS = "hw-domains";
    public static final String REL_VALIDATE = "hw-validate";
    public static final String REL_DIR_SYNC_PROFILE = "hw-dir-sync-profile";
    public static final String REL_DIR_SYNC_GROUPS = "hw-dir-sync-groups";
    public static final String REL_DIR_SYNC_USERS = "hw-dir-sync-users";
    public static final String REL_DIR_SYNC_METADATA = "hw-dir-sync-metadata";
    public static final String REL_DIR_SYNC_EXECUTIONS = "hw-dir-sync-executions";
    public static final String REL_ASSOCIATED_CONNECTORS = "hw-dir-connectors";
    public static final String REL_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS = "hw-dir-user-attribute-definitions";
    public static final String REL_SYNC = "hw-sync";
    public static final String REL_ASSOCIATED_IDENTITY_PROVIDERS = "hw-identity-providers";

    protected AbstractDirectory() {
        super();
    }

    /**
     * Example: setDomainsUri(u) adds Link(u) under hw-domains, and getDomainsUri then looks up
     * hw-domains through getUri.
     */
    public void setDomainsUri(URI domainsUri) {
        addLink(REL_DOMAINS, new Link(domainsUri));
    }

    @JsonIgnore
    public URI getDomainsUri() {
        return getUri(REL_DOMAINS);
    }

    public void setValidateUri(URI validateUri) {
        addLink(REL_VALIDATE, new Link(validateUri));
    }

    @JsonIgnore
    public URI getValidateUri() {
        return getUri(REL_VALIDATE);
    }

    public void setDirSyncUri(URI syncUri) {
        addLink(REL_DIR_SYNC_PROFILE, new Link(syncUri));
    }

    @JsonIgnore
    public URI getDirSyncUri() {
        return getUri(REL_DIR_SYNC_PROFILE);
    }

    public void setDirSyncUsersUri(URI syncUsersUri) {
        addLink(REL_DIR_SYNC_USERS, new Link(syncUsersUri));
    }

    @JsonIgnore
    public URI getDirSyncUsersUri() {
        return getUri(REL_DIR_SYNC_USERS);
    }

    public void setDirSyncGroupsUri(URI syncGroupsUri) {
        addLink(REL_DIR_SYNC_GROUPS, new Link(syncGroupsUri));
    }

    @JsonIgnore
    public URI getDirSyncGroupsUri() {
        return getUri(REL_DIR_SYNC_GROUPS);
    }

    /**
     * Unlike its neighbours, this pair has no Uri suffix, but it stores a URI under
     * hw-dir-sync-metadata in the same way.
     */
    public void setDirSyncMetadata(URI syncMetadata) {
        addLink(REL_DIR_SYNC_METADATA, new Link(syncMetadata));
    }

    @JsonIgnore
    public URI getDirSyncMetadata() {
        return getUri(REL_DIR_SYNC_METADATA);
    }

    /**
     * Stored under hw-dir-sync-executions, the same rel the getter below reads.
     */
    public void setDirSyncExecutions(URI syncExecutions) {
        addLink(REL_DIR_SYNC_EXECUTIONS, new Link(syncExecutions));
    }

    @JsonIgnore
    public URI getDirSyncExecutions() {
        return getUri(REL_DIR_SYNC_EXECUTIONS);
    }

    /**
     * Stored under hw-dir-connectors, the value of REL_ASSOCIATED_CONNECTORS.
     */
    public void setConnectorsAssociatedUri(URI associatedConnectors) {
        addLink(REL_ASSOCIATED_CONNECTORS, new Link(associatedConnectors));
    }

    @JsonIgnore
    public URI getConnectorsAssociatedUri() {
        return getUri(REL_ASSOCIATED_CONNECTORS);
    }

    /**
     * Stored under hw-identity-providers, the same rel the getter below reads.
     */
    public void setAssociatedIdentityProvidersUri(URI associatedProviders) {
        addLink(REL_ASSOCIATED_IDENTITY_PROVIDERS, new Link(associatedProviders));
    }

    @JsonIgnore
    public URI getAssociatedIdentityProvidersUri() {
        return getUri(REL_ASSOCIATED_IDENTITY_PROVIDERS);
    }

    /**
     * Stored under hw-dir-user-attribute-definitions, the same rel the getter below reads.
     */
    public void setAssociatedUserAttributeDefinitionsUri(URI associatedUserAttributeDefinitions) {
        addLink(REL_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS, new Link(associatedUserAttributeDefinitions));
    }

    @JsonIgnore
    public URI getAssociatedUserAttributeDefinitionsUri() {
        return getUri(REL_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS);
    }

    /**
     * The trigger link is kept under hw-sync (REL_SYNC), not under one of the hw-dir-sync-* names,
     * so its getter must use REL_SYNC too.
     */
    public void setDirSyncTriggerUri(URI syncTriggerUri) {
        addLink(REL_SYNC, new Link(syncTriggerUri));
    }

    @JsonIgnore
    public URI getDirSyncTriggerUri() {
        return getUri(REL_SYNC);
    }

}
