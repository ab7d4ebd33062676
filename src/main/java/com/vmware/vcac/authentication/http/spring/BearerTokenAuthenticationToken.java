package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

/**
 * An authenticated request that came with a bearer token: the token, the security context the
 * identity service gave for it and the authorities granted from that context.
 */
public class BearerTokenAuthenticationToken extends AbstractTokenAuthenticationToken<String> {

  private static final long serialVersionUID = 1L;

  public BearerTokenAuthenticationToken(String token, RequestSecurityContext requestSecurityContext,
          Collection<? extends GrantedAuthority> authorities) {
    super(token, requestSecurityContext, authorities);
  }

  /** The identity service vouched for the token when this was made. */
  @Override
  public boolean isActive() {
    return true;
  }
}
