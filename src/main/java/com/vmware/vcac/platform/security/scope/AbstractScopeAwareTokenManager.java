/*
 * Ties the current request's SAML token and tenant to a scope id so they can be read back later,
 * leaving storage to subclasses through the find, save and delete hooks. Saving, loading and
 * clearing a scope each go through these hooks.
 */
package com.vmware.vcac.platform.security.scope;

import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vim.sso.client.SamlToken;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractScopeAwareTokenManager implements ScopeAwareTokenManager {
    @Autowired
    private RequestSecurityContextProvider<SamlToken> requestSecurityContextProvider;

    @Override
    public String saveCurrentUserTokenInScope(String scopeId) {
        // A null id gets a random UUID, which is returned so the caller can load the token later.
        if (scopeId == null) {
            scopeId = UUID.randomUUID().toString();
        }

        SamlTokenHolder existing = findTokenHolder(scopeId);
        // An existing holder is kept as is, so a second save for the same id does not replace its
        // token.
        if (existing == null) {
            saveTokenHolder(scopeId, currentUserToken());
        }
        return scopeId;
    }

    public void setRequestSecurityContextProvider(RequestSecurityContextProvider<SamlToken> requestSecurityContextProvider) {
        this.requestSecurityContextProvider = requestSecurityContextProvider;
    }

    @Override
    public SamlTokenHolder loadTokenForScope(String scopeId) {
        return findTokenHolder(scopeId);
    }

    @Override
    public void clearScope(String scopeId) {
        this.deleteTokenHolder(scopeId);
    }

    protected SamlTokenHolder currentUserToken() {
        // Both values come from the injected provider, which must be set by autowiring or the
        // setter before this runs.
        SamlToken samlToken = requestSecurityContextProvider.getCredentials();
        Tenant tenant = requestSecurityContextProvider.currentSecurityContext().getCurrentTenant();

        return new SamlTokenHolder(tenant, samlToken);
    }

    protected abstract SamlTokenHolder findTokenHolder(String scopeId);

    protected abstract void saveTokenHolder(String scopeId, SamlTokenHolder tokenHolder);

    protected abstract void deleteTokenHolder(String scopeId);
}
