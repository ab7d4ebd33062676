package com.vmware.vcac.authentication.sts;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.scope.TokenHolder;

/**
 * Issues the authentications of this service's solution user, in its own name, delegated to
 * another solution, or propagating the token of the request being served.
 *
 * @param <T> the kind of token the service issues
 */
public interface TokenService<T> {

    boolean isConfigured();

    Authentication localSolutionAuthentication(Tenant tenant, SsoEndpoint ssoEndpoint);

    Authentication localSolutionAuthenticationWithDelegationFor(Tenant tenant, String delegateTo,
            SsoEndpoint ssoEndpoint);

    Authentication propagatingAuthenticationWithDelegationFor(TokenHolder tokenHolder, String delegateTo,
            SsoEndpoint ssoEndpoint);
}
