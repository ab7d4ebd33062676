/*
 * Builds authentication objects for outgoing REST calls, signed with the solution user's private
 * key and carrying SAML tokens from the token service. Each public method first checks that the
 * solution user certificate exists, then picks a tenant and either wraps a solution token fetched
 * right away or returns an inner authentication that gets its holder-of-key and delegate tokens
 * lazily. The delegation spec names the target service's owner. The propagating path starts from
 * the caller's token, taken from the scope-aware token manager for the thread's scope or else from
 * the security context provider, and swaps it for an ActAs token unless it is already confirmed by
 * the solution certificate. The token manager is looked up in the Spring application context, so
 * setApplicationContext must run before propagating authentication is used.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.tenancy.SystemDefaultTenantProvider;
import com.vmware.vcac.authentication.http.tenancy.TenancyContext;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;
import com.vmware.vcac.authentication.sso.client.BaseSsoAuthentication;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.SamlTokenService;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.scope.SamlTokenHolder;
import com.vmware.vcac.platform.security.scope.ScopeAwareTokenManager;
import com.vmware.vcac.platform.security.scope.ThreadLocalScopeHolder;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.util.Assert;

/**
 * Acquires service token either solution or solution delegated to manager service solution user
 */
public class EndPointAuthenticationManager implements ApplicationContextAware {
   
    private static final Logger logger = LoggerFactory.getLogger(EndPointAuthenticationManager.class);
    /**
     * Name of an optional bean; getTokenManager only logs when it is absent and then works without
     * scoped tokens.
     */
    private static final String TOKEN_MGR_BEAN_NAME = "scopeAwareTokenManager";
    /**
     * Margin in milliseconds that isExpired takes off a token's expiration, so a token counts as
     * expired one minute early.
     */
    private static final long ONE_MINUTE = 60000L;

    /**
     * Lifetime in seconds asked for delegation tokens: 90 days is 7,776,000 seconds.
     */
    private final long tokenLifeTime = TimeUnit.DAYS.toSeconds(90);
   
    private ApplicationContext      applicationContext;
    private final RestClientEndPointFactory componentRegistryClientFactory;
    private final SystemDefaultTenantProvider systemTenantProvider;

    /**
     * Either set directly or filled lazily from configurationData by
     * getSolutionUserCertificateHandle; stays null until a handle that exists is found.
     */
    private CertificateHandle solutionUserCertificateHandle;
    private ConfigurationData configurationData;
    private RequestSecurityContextProvider<SamlToken> securityContextProvider;
    private SamlTokenService samlTokenService;
    /**
     * Cached result of a one-time bean lookup; null if the bean is missing or failed to load.
     */
    private ScopeAwareTokenManager tokenManager = null;
    /**
     * Set to true after the first lookup even when it found nothing, so a missing bean is not
     * searched for again.
     */
    private boolean tokenManagerInit = false;

    public EndPointAuthenticationManager(
            RestClientEndPointFactory componentRegistryClientFactory,
            SystemDefaultTenantProvider systemTenantProvider,
            SamlTokenService samlTokenService) {
        this.componentRegistryClientFactory = componentRegistryClientFactory;
        this.systemTenantProvider = systemTenantProvider;
        this.samlTokenService = samlTokenService;
    }

    public Authentication localSolutionAuthentication() {
        // A null tenant id makes activeTenant use the current security context, then the tenancy
        // context, then the system tenant.
        return localSolutionAuthentication(null);
    }
   
    /**
     * Authentication with SolutionUser token, in a tenant context provided.
     * @param tenantId - the tenant to operate under
     */
    public Authentication localSolutionAuthentication(String tenantId) {
        // Without a certificate handle the private key lookup below would have nothing to read, so
        // this fails early with a plain RuntimeException.
        if (!isConfigured()) {
            throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
        }
        Tenant tenant = activeTenant(tenantId);
        // The solution token for the tenant is fetched here, once, and handed over with the
        // solution user's private key.
        SsoAuthentication authentication = new SsoAuthentication(
                getServiceSolutionToken(tenant),
                getSolutionUserCertificateHandle().getPrivateKey());
        return authentication;
    }

    /**
     * Authentication with SolutionUser token in the default tenant.
     */
    public Authentication localSolutionAuthenticationInDefaultTenant() {
        if (!isConfigured()) {
            throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
        }
        // Ignores any tenant in the current context and always uses the system tenant.
        Tenant tenant = systemTenantProvider.getSystemTenant();
        SsoAuthentication authentication = new SsoAuthentication(
                getServiceSolutionToken(tenant),
                getSolutionUserCertificateHandle().getPrivateKey());
        return authentication;
    }

    /**
     * Authentication with SolutionUser token + delegation to the owner of the given service.
     * @param tenantId - the tenant to operate under
     */
    public Authentication localSolutionAuthenticationWithDelegationFor(String tenantId, ServiceInfo serviceInfo) {
        if (!isConfigured()) {
            throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
        }
        Tenant tenant = activeTenant(tenantId);
        // No token is fetched yet; the returned object gets the solution token through getHoKToken
        // and a delegate token for the service owner when the client asks for them.
        return new SolutionSsoAuthentication(
                tenant, getSolutionUserCertificateHandle().getPrivateKey(),
                createDelegationTokenSpec(serviceInfo.getOwnerId()));    
    }
   
    /**
     * Authentication with SolutionUser token + delegation to the owner of the given service in the default tenant.
     */
    public Authentication localSolutionAuthenticationInDefaultTenantWithDelegationFor(ServiceInfo serviceInfo) {
        if (!isConfigured()) {
            throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
        }
        // Same as the tenant-aware variant, but fixed to the system tenant.
        Tenant tenant = systemTenantProvider.getSystemTenant();
        return new SolutionSsoAuthentication(
                tenant, getSolutionUserCertificateHandle().getPrivateKey(),
                createDelegationTokenSpec(serviceInfo.getOwnerId()));
    }

    /**
     * Propagating authentication. Acquires an ActAs token from the current user token that can be used to call next service,
     * with delegation to the owner of the given service.
     */
    public Authentication propagatingAuthenticationWithDelegationFor(ServiceInfo serviceInfo) throws IllegalStateException {
        if (!isConfigured()) {
            throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
        }
        // Throws IllegalStateException when neither a scoped token nor a valid user token is
        // found, and IllegalArgumentException when no security context provider is set.
        SamlTokenHolder tokenHolder = getSamlTokenHolder();
        // The holder's tenant is used both for the ActAs exchange and for later renewals and
        // delegation.
        SamlToken actAsToken = acquireActAsToken(tokenHolder.getTenant(), tokenHolder.getSamlToken());
        return new PropagatingSsoAuthentication(
                tokenHolder.getTenant(),
                actAsToken, getSolutionUserCertificateHandle().getPrivateKey(),
                createDelegationTokenSpec(serviceInfo.getOwnerId()));        
    }

    /**
     * A token stored for the thread's current scope takes priority; with no token manager, no
     * scope, or no stored token, it falls back to the request's security context.
     */
    protected SamlTokenHolder getSamlTokenHolder() {
        ScopeAwareTokenManager tokenManager = getTokenManager();
        if (tokenManager != null) {
            String scope = ThreadLocalScopeHolder.getScope();
            SamlTokenHolder samlTokenHolder = null;
            if (scope != null) {
                samlTokenHolder = tokenManager.loadTokenForScope(scope);        
                if (samlTokenHolder != null) {
                    return samlTokenHolder;
                }
            }
        }
       
        // Spring's Assert.notNull throws IllegalArgumentException if setSecurityContextProvider
        // was never called.
        Assert.notNull(securityContextProvider, "SecurityContextProvider not set, can't propagate cridentials.");
        SamlToken userToken = securityContextProvider.getCredentials();
        // A null token, or one within a minute of its expiration, is treated as no active context.
        if (!isValidToken(userToken)) {
            throw new IllegalStateException("No active securityContext");
        }
        
        Tenant tenant = activeTenant(null);
        // The tenant comes from activeTenant(null), so with no context tenant the token is paired
        // with the system tenant.
        SamlTokenHolder tokenHolder = new SamlTokenHolder(tenant, userToken);
        return tokenHolder;
    }

    public void setSolutionUserCertificateHandle(CertificateHandle solutionUserCertificateHandle) {
        this.solutionUserCertificateHandle = solutionUserCertificateHandle;
    }

    /**
     * A configured handle is adopted only once it exists; until then the field stays null and each
     * call checks again, so a certificate that appears later is picked up.
     */
    protected CertificateHandle getSolutionUserCertificateHandle() {
        if (null == solutionUserCertificateHandle && null != configurationData) {
            CertificateHandle certificateHandle = configurationData.getSolutionUserCertificateHanlde();
            if (certificateHandle.exists()) {
                solutionUserCertificateHandle = certificateHandle;
            }
        }
        return solutionUserCertificateHandle;
    }

    public void setSecurityContextProvider(RequestSecurityContextProvider<SamlToken> securityContextProvider) {
        this.securityContextProvider = securityContextProvider;
    }

    public void setConfigurationData(ConfigurationData configurationData) {
        this.configurationData = configurationData;
    }
   
    public boolean isConfigured() {
        // The first getter call may load the handle lazily; exists() must also be true for the
        // manager to count as configured.
        return getSolutionUserCertificateHandle() != null && getSolutionUserCertificateHandle().exists();
    }

    /**
     * Resolution order: a non-blank id such as "t1" gives new Tenant("t1"); a null or blank id
     * tries the security context, then TenancyContextHolder, then the system tenant.
     */
    private Tenant activeTenant(String tenantId) {
            Tenant tenant = null;
            if (!StringUtil.isBlank(tenantId)) {
                return new Tenant(tenantId);
            }
            if (null != securityContextProvider) {
                RequestSecurityContext currentSecurityContext = securityContextProvider.currentSecurityContext();
                if (null != currentSecurityContext) {
                    tenant = currentSecurityContext.getCurrentTenant();
                }
            }
            if (null == tenant) {
                TenancyContext tenancyContext = TenancyContextHolder.currentContext();
                if (null != tenancyContext) {
                    tenant = tenancyContext.getTenant();
                }
            }
            if (null == tenant) {
                tenant = systemTenantProvider.getSystemTenant();
            }
            return tenant;
    }
    /**
     * Builds a renewable spec with the delegation flag true and the given principal as the
     * delegate target; that target is what getDelegateToken compares against.
     */
    private TokenSpec createDelegationTokenSpec(String solutionPrincipal) {
        return new TokenSpec.Builder(tokenLifeTime).renewable(true).
                delegationSpec(new TokenSpec.DelegationSpec(true, solutionPrincipal)).
                    createTokenSpec();
    }

    private boolean isValidToken(SamlToken token) {
        // Null counts as invalid, so a cache that starts null is filled on first use.
        if (null == token || isExpired(token)) {
            return false;
        }   
        else {
            return true;
        }
    }  

    private SamlTokenService.SsoEndpoint getSsoEndPoint() {
        return componentRegistryClientFactory.getSsoEndPointWhenAvailable();
    }

    /**
     * Fetched from the service on every call; the tenant's name picks the tenant at the SSO end
     * point.
     */
    private SamlToken getServiceSolutionToken(Tenant tenant) {
        return samlTokenService.acquireSolutionToken(tenant.getName(), getSsoEndPoint());
    }
   
    private SamlToken acquireDelegateToken(Tenant tenant, SamlToken samlToken, TokenSpec tokenSpec) {
        SamlToken delegateToken = samlTokenService.acquireDelegateToken(samlToken, tokenSpec, tenant.getName(), getSsoEndPoint());
        return delegateToken;   
    }

    /**
     * Get actAs token with confirmation certificate for the target tenant.
     * The given token is reused if it is already confirmed by the solution user certificate,
     * otherwise a new one is acquired.
     */
    private SamlToken acquireActAsToken(Tenant tenant, SamlToken samlToken) {
        // A token whose confirmation certificate is the solution user's own certificate can
        // already be signed with its key, so no exchange is needed.
        X509Certificate confirmationCertificate = samlToken.getConfirmationCertificate();
        if (getSolutionUserCertificateHandle().getCertificate().equals(confirmationCertificate)) {
            return samlToken;
        }
        SamlToken actAsToken = samlTokenService.acquireActAsToken(samlToken, tenant.getName(), getSsoEndPoint());
        return actAsToken;   
    }

    private SamlToken renewToken(Tenant tenant, SamlToken samlToken) {
        // Renews a holder-of-key token for the same tenant through the current SSO end point.
        SamlToken newToken = samlTokenService.renewHoKToken(samlToken, tenant.getName(), getSsoEndPoint());
        return newToken;   
    }

    private boolean isExpired(SamlToken samlToken) {
        // Example: with expiration at 1,000,000 ms, the token counts as expired once the clock
        // passes 940,000 ms.
        return samlToken.getExpirationTime().getTime() - ONE_MINUTE < System.currentTimeMillis();
    }

    /**
     * Holds a fixed tenant and delegation spec and caches one delegate token per instance;
     * subclasses supply getHoKToken.
     */
    private abstract class BaseSolutionSsoAuthentication extends BaseSsoAuthentication {
        private final TokenSpec tokenSpec;
        /**
         * Starts null and is replaced whenever isValidToken rejects it.
         */
        private SamlToken delegateToken;
        private final Tenant tenant;

        public BaseSolutionSsoAuthentication(Tenant tenant, PrivateKey tokenOwnerKey, TokenSpec tokenSpec) {
            super(tokenOwnerKey);
            this.tenant = tenant;
            this.tokenSpec = tokenSpec;
        }

        /**
         * Returns the HoK token itself if it is already delegated to the target, otherwise
         * a delegate token that is re-acquired when the cached one is no longer valid.
         */
        @Override
        public SamlToken getDelegateToken() {
            SamlToken hokToken = getHoKToken();
            // The delegation spec is never null here, because every instance is built with
            // createDelegationTokenSpec.
            String targetDelegate = tokenSpec.getDelegationSpec().getDelegateTo();
            List<SamlToken.TokenDelegate> delegationChain = hokToken.getDelegationChain();
            // If the last entry of the delegation chain is already the target, the holder-of-key
            // token is returned as is.
            if (!delegationChain.isEmpty()) {
                SamlToken.TokenDelegate lastDelegate = delegationChain.get(delegationChain.size() - 1);
                if (targetDelegate.equals(lastDelegate.getSubject().getName())) {
                    return hokToken;
                }
            }
            // A token whose own subject is the target needs no delegation either.
            if (targetDelegate.equals(hokToken.getSubject().getName())) {
                return hokToken;
            }
            if (!EndPointAuthenticationManager.this.isValidToken(delegateToken)) {
                // Calls getHoKToken again, so the solution subclass fetches a fresh solution token
                // and the propagating subclass may renew its ActAs token first.
                delegateToken = EndPointAuthenticationManager.this.acquireDelegateToken(getTenant(), getHoKToken(), tokenSpec);
            }
            return delegateToken;
        }

        protected Tenant getTenant() {
            return tenant;
        }       
    }

    /**
     * Uses a solution token for the tenant as its holder-of-key token.
     */
    private class SolutionSsoAuthentication extends BaseSolutionSsoAuthentication {

        public SolutionSsoAuthentication(Tenant tenant, PrivateKey tokenOwnerKey, TokenSpec tokenSpec) {
            super(tenant, tokenOwnerKey, tokenSpec);
        }

        /**
         * For SolutionUser always get SolutionToken (new SolutionToken is checked for behind the scenes)
         */
        @Override
        public SamlToken getHoKToken() {
            // Calls the token service on each use and keeps no copy in this object.
            return EndPointAuthenticationManager.this.getServiceSolutionToken(getTenant());
        }
    }
   
    private class PropagatingSsoAuthentication extends BaseSolutionSsoAuthentication {
        /**
         * Starts as the ActAs token given by propagatingAuthenticationWithDelegationFor and is
         * replaced in place after each renewal.
         */
        private SamlToken actAsHoKToken;

        public PropagatingSsoAuthentication(Tenant tenant, SamlToken actAsHoKToken, PrivateKey tokenOwnerKey, TokenSpec tokenSpec) {
            super(tenant, tokenOwnerKey, tokenSpec);
            this.actAsHoKToken = actAsHoKToken;
        }

        /**
         * For PropagatingSsoAuthentication return the actAs token acquired from the active user token,
         * renewed when it is no longer valid
         */
        @Override
        public SamlToken getHoKToken() {
            if (!EndPointAuthenticationManager.this.isValidToken(actAsHoKToken)) {
                // The expired token itself is sent for renewal; isValidToken also rejects a null
                // token, so renewToken would then get null.
                actAsHoKToken = EndPointAuthenticationManager.this.renewToken(getTenant(), actAsHoKToken);
            }
            return actAsHoKToken;            
        }

        @Override
        public SamlToken getDelegateToken() {
            // Only forwards to the base logic.
            return super.getDelegateToken();
        }
    }

    protected ScopeAwareTokenManager getTokenManager() {
        // After the first call the cached result is returned, even when it is null.
        if (tokenManagerInit) {
            return tokenManager;
        }
        if (applicationContext.containsBean(TOKEN_MGR_BEAN_NAME)) {
            try {
                // Lookup by name and type; a BeansException is logged as a warning and leaves the
                // manager null.
                tokenManager =
                        (ScopeAwareTokenManager) applicationContext.getBean(TOKEN_MGR_BEAN_NAME, ScopeAwareTokenManager.class);
            } catch (BeansException e) {
                logger.warn("Unable to load token manager bean with name: " + TOKEN_MGR_BEAN_NAME, e);
            }
        } else {
            logger.info("Token manager bean with name {} not defined in the application context", TOKEN_MGR_BEAN_NAME);
        }
        tokenManagerInit = true;
        return tokenManager;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // Needed by getTokenManager; set by Spring when the object is a bean in the context.
        this.applicationContext = applicationContext;
    }   
}
