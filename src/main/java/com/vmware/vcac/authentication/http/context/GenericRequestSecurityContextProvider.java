/*
 * Exposes the current request's security context and token by reading the Spring Security
 * authentication held for the current request. Both public lookups go through one helper that
 * accepts only AbstractTokenAuthenticationToken. currentSecurityContext and getCredentials return
 * null when that token is absent. getPrincipalId and getTenantId instead throw
 * ForbiddenAccessException.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.authentication.http.spring.AbstractTokenAuthenticationToken;
import com.vmware.vcac.platform.security.ForbiddenAccessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * T is the token type carried by the AbstractTokenAuthenticationToken that the request was
 * authenticated with.
 */
public class GenericRequestSecurityContextProvider<T> implements RequestSecurityContextProvider<T> {

  private static final Logger logger = LoggerFactory.getLogger(GenericRequestSecurityContextProvider.class);

  @Override
  public RequestSecurityContext currentSecurityContext() {
    AbstractTokenAuthenticationToken<T> authenticationToken = getAuthorizedToken();
    // Null here means the request was not authenticated or used another kind of Authentication.
    return authenticationToken != null ? authenticationToken.getRequestSecurityContext() : null;
  }

  @Override
  public T getCredentials() {
    AbstractTokenAuthenticationToken<T> authenticationToken = getAuthorizedToken();
    return authenticationToken != null ? authenticationToken.getToken() : null;
  }

  @Override
  public String getPrincipalId() {
    // This goes through getCurrentSecurityContext, so an unauthenticated request raises
    // ForbiddenAccessException instead of returning null.
    return getCurrentSecurityContext().getCurrentUser().getName();
  }

  @Override
  public String getTenantId() {
    return getCurrentSecurityContext().getCurrentTenant().getName();
  }

  private AbstractTokenAuthenticationToken<T> getAuthorizedToken() {
    // SecurityContextHolder keeps the authentication per thread by default, so this reads whatever
    // the filter chain stored for the request being served on this thread.
    Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
    if (authentication == null) {
      logger.trace("Request was not authenticated");
      return null;
    } else if (!(authentication instanceof AbstractTokenAuthenticationToken)) {
      logger.trace("Request authentication token is not recognized: {}", authentication.getClass());
      return null;
    }
    // Because of erasure, T is not checked at runtime, so a token of another type only fails with
    // ClassCastException where the caller uses it.
    @SuppressWarnings("unchecked")
    AbstractTokenAuthenticationToken<T> authenticationToken = (AbstractTokenAuthenticationToken<T>) authentication;
    return authenticationToken;
  }

  private RequestSecurityContext getCurrentSecurityContext() {
    RequestSecurityContext context = currentSecurityContext();
    if (context == null) {
      throw new ForbiddenAccessException();
    }
    return context;
  }

}
