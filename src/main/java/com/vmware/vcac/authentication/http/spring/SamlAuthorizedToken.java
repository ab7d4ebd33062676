package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

/**
 * An authenticated request that came with a SAML token: the token, the security context built for
 * it and the authorities granted from that context.
 */
public class SamlAuthorizedToken extends AbstractTokenAuthenticationToken<SamlToken> implements SamlAuthentication {

    private static final long serialVersionUID = 1L;

    public SamlAuthorizedToken(SamlToken samlToken, RequestSecurityContext requestSecurityContext,
            Collection<? extends GrantedAuthority> authorities) {
        super(samlToken, requestSecurityContext, authorities);
    }

    /** The token is active until it expires. */
    @Override
    public boolean isActive() {
        return getToken().getExpirationTime().getTime() > System.currentTimeMillis();
    }
}
