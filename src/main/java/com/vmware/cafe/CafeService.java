/*
 * Base class for clients of the platform. It holds one RestClientEndPointFactory, which is set at
 * construction and never replaced. It finds the SSO endpoint through that factory without
 * authentication. The SSO URL and the default tenant both come from that endpoint, so each call to
 * those helpers asks the factory again. It also builds OAuth2 token services from a service
 * identity and checks tokens for expiry.
 */
package com.vmware.cafe;

import com.vmware.cafe.registration.ServiceIdentity;
import com.vmware.horizon.common.api.token.SuiteToken;
import com.vmware.vcac.authentication.oauth.support.OAuthUtils;
import com.vmware.vcac.authentication.sts.OAuth2TokenService;
import com.vmware.vcac.authentication.sts.TokenService;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.springframework.util.Assert;

public abstract class CafeService {

    /**
     * Passed to OAuthUtils.isValid as the time window for expiry checks.
     */
    protected static final long ONE_DAY_IN_MILISECONDS = TimeUnit.DAYS.toMillis(1);

    private final RestClientEndPointFactory restClientEndPointFactory;

    protected CafeService(RestClientEndPointFactory restClientEndPointFactory) {
        Assert.notNull(restClientEndPointFactory, "'restClientEndPointFactory' must not be null.");

        this.restClientEndPointFactory = restClientEndPointFactory;
    }

    /**
     * Needs a solution user with text and a non-null secret, though an empty secret passes. Each
     * call builds a new OAuth2 token service from them.
     */
    public TokenService<?> getTokenService(ServiceIdentity serviceIdentity) {
        Assert.notNull(serviceIdentity);
        final String solutionUser = serviceIdentity.getSolutionUser();
        Assert.hasText(solutionUser, "Service solution user can't be empty!");

        final String serviceSecret = serviceIdentity.getSecret();
        Assert.notNull(serviceSecret, "Service secret can't be null!");

        OAuth2TokenService tokenService = new OAuth2TokenService(null, solutionUser, serviceSecret);
        return tokenService;
    }

    @Deprecated
    public boolean isTokenExpired(SamlToken samlToken) {
        return isTokenExpired(((Object) samlToken));
    }

    /**
     * Only SuiteToken is recognised. It counts as expired when it fails isValid with the one-day
     * window. Any other non-null type throws IllegalArgumentException.
     */
    public boolean isTokenExpired(final Object token) {
        Assert.notNull(token);
        if (token instanceof SuiteToken) {
            return !OAuthUtils.isValid(((SuiteToken) token), ONE_DAY_IN_MILISECONDS);
        }

        throw new IllegalArgumentException("Unknown token type '" + token.getClass().getSimpleName() + "'!");
    }

    protected URL getSsoUrl() {
        return getSsoEndpoint().getUrl();
    }

    public EndPoint getSsoEndpoint() {
        return restClientEndPointFactory.getEndPointService(NoAuthenticationRequired.INSTANCE).getSsoEndPoint();
    }

    /**
     * Uses a fixed fallback tenant name when the SSO endpoint has no DEFAULT_TENANT attribute.
     */
    public String getDefaultSystemTenant() {
        return getSsoEndpoint().getAttributeValue("DEFAULT_TENANT", "vsphere.local");
    }

    public RestClientEndPointFactory getRestClientEndPointFactory() {
        return restClientEndPointFactory;
    }

}
