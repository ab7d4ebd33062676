/*
 * Gives rest-client authentications for a solution user through the identity manager's OAuth 2.0
 * client credentials grant. Local authentications fetch a fresh token for the tenant on each call,
 * through an OAuthAccessTokenRetriever. The retriever is built from the injected client factory
 * or, when none was injected, from the SSO endpoint passed in. Delegated local calls give the same
 * token as undelegated ones, and propagating calls pass on the token already held for the request.
 */
package com.vmware.vcac.authentication.sts;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.authentication.oauth.support.OAuthAccessTokenRetriever;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.OAuth2AccessTokenAuthentication;
import com.vmware.vcac.platform.security.scope.TokenHolder;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;

import java.net.URI;

import org.springframework.util.Assert;

/**
 * The token service of a solution user that authenticates to the identity manager with its client
 * id and secret (OAuth 2.0 client credentials grant).
 */
public class OAuth2TokenService implements TokenService<OAuth2Token> {

    /**
     * When null, each call builds a factory from its SsoEndpoint, which then must not be null.
     */
    private final RestClientFactory ssoRestClientFactory;
    private final String solutionUser;
    private final String secret;

    /**
     * @param ssoRestClientFactory the clients of the SSO server, or null to build them from the
     *            SSO endpoint that each call is given
     */
    public OAuth2TokenService(RestClientFactory ssoRestClientFactory, String solutionUser, String secret) {
        this.ssoRestClientFactory = ssoRestClientFactory;
        this.solutionUser = solutionUser;
        this.secret = secret;
    }

    @Override
    public boolean isConfigured() {
        // Only the two credentials are checked; a null client factory still counts as configured,
        // since the endpoint given to each call can stand in for it.
        return solutionUser != null && secret != null;
    }

    @Override
    public Authentication localSolutionAuthentication(Tenant tenant, SsoEndpoint ssoEndpoint) {
        Assert.notNull(tenant, "'tenant' must not be null.");
        // No token is cached: every call makes one round trip to the token endpoint with the
        // solution user as client id.
        OAuth2Token token = retriever(tenant, ssoEndpoint)
                .getAccessTokenByClientIdAndSecret(tenant.getName(), solutionUser, secret);
        return new OAuth2AccessTokenAuthentication(token.getAccess_token());
    }

    @Override
    public Authentication localSolutionAuthenticationWithDelegationFor(Tenant tenant, String delegateTo,
            SsoEndpoint ssoEndpoint) {
        // An OAuth client token is not delegated: the solution user's own token is sent.
        return localSolutionAuthentication(tenant, ssoEndpoint);
    }

    @Override
    public Authentication propagatingAuthenticationWithDelegationFor(TokenHolder tokenHolder, String delegateTo,
            SsoEndpoint ssoEndpoint) {
        Assert.notNull(tokenHolder, "'tokenHolder' must not be null.");
        // The held token may be the OAuth2Token itself or its access-token string; both end as a
        // string, while a null or any other kind of token fails the assertion below with an
        // IllegalArgumentException.
        Object token = tokenHolder.getToken();
        if (token instanceof OAuth2Token) {
            token = ((OAuth2Token) token).getAccess_token();
        }
        Assert.isInstanceOf(String.class, token, "No access token to propagate.");
        return new OAuth2AccessTokenAuthentication((String) token);
    }

    private OAuthAccessTokenRetriever retriever(Tenant tenant, SsoEndpoint ssoEndpoint) {
        RestClientFactory factory = ssoRestClientFactory;
        if (factory == null) {
            Assert.notNull(ssoEndpoint, "'ssoEndpoint' must not be null.");
            // The SSO URL is built from the endpoint's host and port and the tenant's name, and
            // the factory trusts the endpoint's certificate for SSL.
            URI ssoUri = WebssoUrlConstants.horizonSsoURLBuilder(ssoEndpoint.host, ssoEndpoint.port, tenant.getName())
                    .build().toUri();
            factory = new SslAwareRestClientFactory(ssoUri, ssoEndpoint.sslCertificate);
        }
        return new OAuthAccessTokenRetriever(factory);
    }
}
