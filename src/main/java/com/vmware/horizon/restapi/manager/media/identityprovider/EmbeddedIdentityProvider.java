/*
 * Specialises the identity provider summary so that objects built by either constructor report the
 * embedded provider type, with the type set only after the parent state is in place.
 */
package com.vmware.horizon.restapi.manager.media.identityprovider;

import com.vmware.horizon.connector.management.model.DirectoryTO;
import com.vmware.horizon.restapi.manager.media.authmethod.AuthMethod;
import com.vmware.horizon.restapi.manager.media.orgnetwork.OrgNetwork;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents an identity provider of type embedded.
 */
public class EmbeddedIdentityProvider extends IdentityProviderSummary {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.embedded.identityprovider+json";

    /**
     * Private no-argument constructor not called by the shown code; it still sets the embedded
     * type, so an instance made through it matches one from the public constructor.
     */
    @SuppressWarnings("unused")
    private EmbeddedIdentityProvider() {
        this.setIdentityProviderType(IdentityProviderType.EMBEDDED);
    }

    public EmbeddedIdentityProvider(@Nonnull Integer id, @Nonnull String name, @Nullable String friendlyName,
                                    @Nullable String description, @Nullable String idpUrl,
                                    @Nullable Integer nIdpStatus, @Nullable List<AuthMethod> authMethods,
                                    @Nullable List<OrgNetwork> orgNetworks, @Nullable List<DirectoryTO> directoryConfigurations) {
        super(id, name, friendlyName, description, idpUrl, nIdpStatus, authMethods, orgNetworks, directoryConfigurations);
        // Set after super because the parent constructor leaves the type null.
        this.setIdentityProviderType(IdentityProviderType.EMBEDDED);
    }
}
