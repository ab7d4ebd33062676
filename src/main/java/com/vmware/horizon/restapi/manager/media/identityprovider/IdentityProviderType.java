package com.vmware.horizon.restapi.manager.media.identityprovider;

/**
 * Kind of identity provider.
 */
public enum IdentityProviderType {
    EMBEDDED
}
