/*
 * Spring cache resolver that sends every cache operation to the one request security context cache
 * owned by a BaseAuthenticationProvider. It fetches that cache once during initialisation, so the
 * provider's cache must already be set before this bean's afterPropertiesSet runs.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.cache.Cache;
import org.springframework.cache.interceptor.CacheOperationInvocationContext;
import org.springframework.cache.interceptor.CacheResolver;
import org.springframework.util.Assert;

/**
 * Cache resolver for
 * {@link com.vmware.vcac.authentication.context.RequestSecurityContext}.
 * Should be used for loaders of
 * {@link com.vmware.vcac.authentication.context.RequestSecurityContext}
 * only.
 */
public class SecurityContextCacheResolver implements CacheResolver, InitializingBean {

  private BaseAuthenticationProvider authenticationProvider;
  private SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache;

  @Override
  public void afterPropertiesSet() throws Exception {
    Assert.notNull(authenticationProvider, "Authentication provider must not be null");

    // The cache reference is captured only here, so replacing the provider's cache later does not
    // affect this resolver.
    this.requestSecurityContextCache = authenticationProvider.getRequestSecurityContextCache();
  }

  public void setAuthenticationProvider(BaseAuthenticationProvider authenticationProvider) {
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public Collection<? extends Cache> resolveCaches(CacheOperationInvocationContext<?> context) {
    // The invocation context is ignored, and the result is always this single cache.
    return Arrays.asList(requestSecurityContextCache);
  }

}
