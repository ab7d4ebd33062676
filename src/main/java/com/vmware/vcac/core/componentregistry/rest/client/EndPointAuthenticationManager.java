/*
 * Builds REST-client Authentication objects from three inputs: a tenant, the SSO endpoint supplied
 * by the client factory, and the injected TokenService. Before any lookup, each public builder
 * checks that the token service is configured. Some builders resolve the tenant through
 * activeTenant, and others use the system default tenant. The propagating builder instead forwards
 * an existing token: either one stored for the thread's current scope, or the current request's
 * credentials. The security context provider and the scope-aware token manager are optional
 * setters, so both may be null when the builders run.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.tenancy.SystemDefaultTenantProvider;
import com.vmware.vcac.authentication.http.tenancy.TenancyContext;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;
import com.vmware.vcac.authentication.sts.SsoEndpoint;
import com.vmware.vcac.authentication.sts.TokenService;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.scope.ScopeAwareTokenManager;
import com.vmware.vcac.platform.security.scope.ThreadLocalScopeHolder;
import com.vmware.vcac.platform.security.scope.TokenHolder;
import com.vmware.vcac.platform.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class EndPointAuthenticationManager {

   private static final Logger logger = LoggerFactory.getLogger(EndPointAuthenticationManager.class);

   /**
    * Asked for the SSO endpoint on every authentication build; this class keeps no copy of it.
    */
   private final RestClientEndPointFactory componentRegistryClientFactory;

   private final SystemDefaultTenantProvider systemTenantProvider;
   /**
    * Set after construction and possibly never set; activeTenant skips it when null, and
    * getTokenHolder's fallback path requires it.
    */
   private RequestSecurityContextProvider<?> securityContextProvider;

   private final TokenService<?> tokenService;

   /**
    * Optional; when null, getTokenHolder skips the scoped-token lookup and goes straight to the
    * security context.
    */
   private ScopeAwareTokenManager tokenManager;

   public EndPointAuthenticationManager(RestClientEndPointFactory componentRegistryClientFactory,
                                        SystemDefaultTenantProvider systemTenantProvider,
                                        TokenService<?> tokenService) {
      this.componentRegistryClientFactory = componentRegistryClientFactory;
      this.systemTenantProvider = systemTenantProvider;
      this.tokenService = tokenService;
   }

   public Authentication localSolutionAuthentication() {
      // A null tenant id makes activeTenant fall back to the current security or tenancy context,
      // and finally to the system tenant.
      return localSolutionAuthentication(null);
   }

   public Authentication localSolutionAuthentication(String tenantId) {
      // The configuration guard runs before tenant resolution, so an unconfigured token service
      // fails with a RuntimeException even if a tenant id is given.
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }
      Tenant tenant = activeTenant(tenantId);
      return tokenService.localSolutionAuthentication(tenant,
                                                      getSsoEndPoint());
   }

   /**
    * Get a {@link Authentication} instance with
    * the default system tenant.
    */
   public Authentication localSolutionAuthenticationInDefaultTenant() {
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }
      Tenant tenant = systemTenantProvider.getSystemTenant();
      return tokenService.localSolutionAuthentication(tenant,
                                                      getSsoEndPoint());
   }

   public Authentication localSolutionAuthenticationWithDelegationFor(String tenantId,
                                                                      ServiceInfo serviceInfo) {
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }
      Tenant tenant = activeTenant(tenantId);
      // serviceInfo is dereferenced here without a null check, unlike the propagating variant,
      // which maps a null serviceInfo to a null owner id.
      return tokenService.localSolutionAuthenticationWithDelegationFor(tenant,
                                                                       serviceInfo.getOwnerId(),
                                                                       getSsoEndPoint());
   }

   /**
    * Get a {@link Authentication} instance with
    * the default system tenant.
    */
   public Authentication localSolutionAuthenticationInDefaultTenantWithDelegationFor(ServiceInfo serviceInfo) {
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }
      Tenant tenant = systemTenantProvider.getSystemTenant();
      return tokenService.localSolutionAuthenticationWithDelegationFor(tenant,
                                                                       serviceInfo.getOwnerId(),
                                                                       getSsoEndPoint());
   }


   /**
    * Detects the current security context and propagates its credentials,
    * delegated for the owner of the given service.
    */
   public Authentication propagatingAuthenticationWithDelegationFor(ServiceInfo serviceInfo)
         throws IllegalStateException {
      if (!isConfigured()) {
         throw new RuntimeException("SolutionUserCertificateHandle not initialized.");
      }
      TokenHolder tokenHolder = getTokenHolder();
      // A null serviceInfo sends a null owner id through to the token service instead of failing.
      return tokenService.propagatingAuthenticationWithDelegationFor(tokenHolder, serviceInfo == null ? null : serviceInfo.getOwnerId(),
                                                                     getSsoEndPoint());
   }


   /**
    * Prefers a token stored for the thread-local scope; if there is no manager, no scope or no
    * stored token, it wraps the current request credentials with the tenant from
    * activeTenant(null).
    */
   protected TokenHolder getTokenHolder() {
      ScopeAwareTokenManager tokenManager = getTokenManager();
      if (tokenManager != null) {
         String scope = ThreadLocalScopeHolder.getScope();
         if (scope != null) {
            TokenHolder samlTokenHolder = tokenManager.loadTokenForScope(scope);
            if (samlTokenHolder != null) {
               return samlTokenHolder;
            } else {
               // Only a scope with no stored token is logged; a missing manager or missing scope
               // falls through silently.
               logger.warn("No token found for scope [{}]. Using current security context", scope);
            }
         }
      }

      // Spring's Assert.notNull throws IllegalArgumentException here when no provider was set and
      // no scoped token was found.
      Assert.notNull(securityContextProvider, "SecurityContextProvider not set, can't propagate cridentials.");
      Object userToken = securityContextProvider.getCredentials();
      Tenant tenant = activeTenant(null);
      TokenHolder tokenHolder = new TokenHolder(tenant, userToken);
      return tokenHolder;
   }

   public void setSecurityContextProvider(RequestSecurityContextProvider<?> securityContextProvider) {
      this.securityContextProvider = securityContextProvider;
   }

   public boolean isConfigured() {
      return tokenService.isConfigured();
   }

   /**
    * Tries sources in order until one yields a tenant. For example, "t1" returns new Tenant("t1")
    * immediately. A null or blank id checks the request security context first, then
    * TenancyContextHolder, then the system tenant.
    */
   Tenant activeTenant(String tenantId) {
      Tenant tenant = null;

      // An explicit id wins outright; the context lookups below run only when StringUtil reports
      // it blank.
      if (!StringUtil.isBlank(tenantId)) {
         return new Tenant(tenantId);
      }

      if (null != securityContextProvider) {
         RequestSecurityContext currentSecurityContext = securityContextProvider.currentSecurityContext();
         if (null != currentSecurityContext) {
            tenant = currentSecurityContext.getCurrentTenant();
         }
      }

      // Reached when the provider is unset, has no current context, or that context carries no
      // tenant.
      if (null == tenant) {
         TenancyContext tenancyContext = TenancyContextHolder.currentContext();
         if (null != tenancyContext) {
            tenant = tenancyContext.getTenant();
         }
      }

      // The system tenant is the last resort, so callers get a tenant even when neither context
      // supplies one.
      if (null == tenant) {
         tenant = systemTenantProvider.getSystemTenant();
      }
      return tenant;
   }

   private SsoEndpoint getSsoEndPoint() {
      return componentRegistryClientFactory.getSsoEndPointWhenAvailable();
   }

   protected ScopeAwareTokenManager getTokenManager() {
      // Protected so that getTokenHolder reads the manager through an overridable accessor rather
      // than the field.
      return tokenManager;
   }

   public void setTokenManager(ScopeAwareTokenManager tokenManager) {
      this.tokenManager = tokenManager;
   }

}
