package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextWrapper;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * Internal representation of authenticated user and token.
 */
public abstract class AbstractTokenAuthenticationToken<T> extends AbstractAuthenticationToken implements
        RequestSecurityContextWrapper, TokenAuthentication<T> {

  private static final long serialVersionUID = 1L;

  private final T token;

  private final RequestSecurityContext requestSecurityContext;

  /**
   * Creates an authenticated token with the supplied authorities.
   *
   * @param token the holder token
   * @param requestSecurityContext the security context of the holder
   * @param authorities the authorities granted to the principal
   */
  public AbstractTokenAuthenticationToken(T token, RequestSecurityContext requestSecurityContext,
          Collection<? extends GrantedAuthority> authorities) {
    super(authorities);
    this.requestSecurityContext = requestSecurityContext;
    this.token = token;
    // Goes straight to the superclass because the override below rejects true. Every constructed
    // token therefore starts authenticated.
    super.setAuthenticated(true);
  }

  @Override
  public Object getCredentials() {
    return token;
  }

  @Override
  public Principal getPrincipal() {
    return requestSecurityContext.getCurrentUser();
  }

  @Override
  public String getSubject() {
    return requestSecurityContext.getCurrentUser().getName();
  }

  @Override
  public RequestSecurityContext getRequestSecurityContext() {
    return requestSecurityContext;
  }

  public T getToken() {
    return token;
  }

  public abstract boolean isActive();

  public String getTenant() {
    return requestSecurityContext.getCurrentTenant().getName();
  }

  /**
   * The token can only be marked as not authenticated; passing <code>true</code> is rejected.
   *
   * @param authenticated the new authenticated state, must be <code>false</code>
   * @throws UnsupportedOperationException if <code>authenticated</code> is <code>true</code>
   */
  @Override
  public void setAuthenticated(boolean authenticated) {
    if (authenticated) {
      throw new UnsupportedOperationException("Authenticated state can not be changed.");
    }
    super.setAuthenticated(authenticated);
  }

  @Override
  public boolean equals(Object obj) {
    // Compares authorities, credentials (the token), principal, details and the authenticated flag.
    // Null credentials, principals or details are equal only to null.
    if (!(obj instanceof AbstractTokenAuthenticationToken)) {
      return false;
    }
    AbstractTokenAuthenticationToken<?> test = (AbstractTokenAuthenticationToken<?>) obj;
    if (!this.getAuthorities().equals(test.getAuthorities())) {
      return false;
    }
    if (this.getCredentials() == null && test.getCredentials() != null) {
      return false;
    }
    if (this.getCredentials() != null && !this.getCredentials().equals(test.getCredentials())) {
      return false;
    }
    if (this.getPrincipal() == null && test.getPrincipal() != null) {
      return false;
    }
    if (this.getPrincipal() != null && !this.getPrincipal().equals(test.getPrincipal())) {
      return false;
    }
    if (this.getDetails() == null ? test.getDetails() != null : !this.getDetails().equals(test.getDetails())) {
      return false;
    }
    return this.isAuthenticated() == test.isAuthenticated();
  }

  @SuppressWarnings("PMD.SimplifyBooleanReturns")
  @Override
  public int hashCode() {
    // XOR makes the result independent of authority iteration order. The -37 term separates
    // authenticated tokens from otherwise identical revoked ones.
    int code = 31;
    for (GrantedAuthority authority : getAuthorities()) {
      code ^= authority.hashCode();
    }
    if (this.getPrincipal() != null) {
      code ^= this.getPrincipal().hashCode();
    }
    if (this.getCredentials() != null) {
      code ^= this.getCredentials().hashCode();
    }
    if (this.getDetails() != null) {
      code ^= this.getDetails().hashCode();
    }
    if (this.isAuthenticated()) {
      code ^= -37;
    }
    return code;
  }
}
