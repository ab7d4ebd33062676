package com.vmware.vcac.authentication.http.spring;

import com.vmware.vim.sso.client.SamlToken;

import java.util.Collections;

import org.springframework.security.authentication.AbstractAuthenticationToken;

/**
 * A request's verified SAML token and the tenant it came for, not yet authenticated: the
 * {@link SamlAuthenticationProvider} turns it into a {@link SamlAuthorizedToken}.
 */
public class SamlRequestAuthenticationToken extends AbstractAuthenticationToken implements SamlAuthentication {

    private static final long serialVersionUID = 1L;

    private final SamlToken samlToken;
    private final String tenant;

    public SamlRequestAuthenticationToken(SamlToken samlToken, String tenant) {
        super(Collections.emptyList());
        this.samlToken = samlToken;
        this.tenant = tenant;
    }

    @Override
    public Object getCredentials() {
        return samlToken;
    }

    @Override
    public Object getPrincipal() {
        return samlToken.getSubject();
    }

    @Override
    public String getTenant() {
        return tenant;
    }
}
