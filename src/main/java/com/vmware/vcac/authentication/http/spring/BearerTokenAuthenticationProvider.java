/*
 * Receives a PreAuthenticatedAuthenticationToken whose principal is the tenant name and whose
 * credentials are the raw bearer token. It asks the groups provider, which must be a
 * CafeMembershipProvider, for the token's PrincipalSecurityContext, builds a
 * RequestSecurityContext from its membership and authorities plus the base provider's features,
 * and returns a BearerTokenAuthenticationToken with authorities from mapAuthorities.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.context.CafeMembershipProvider;
import com.vmware.vcac.authentication.http.context.ContextConvertUtils;
import com.vmware.vcac.authentication.http.context.PrincipalSecurityContext;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Authenticates a bearer token by asking the identity service (through the membership provider)
 * for its security context: the user, its groups and subtenants and its authorities, in the tenant
 * that the tenancy filter picked for the request.
 */
public class BearerTokenAuthenticationProvider extends BaseAuthenticationProvider {

  @Override
  public boolean supports(Class<?> authentication) {
    // Besides the base provider's types, accepts PreAuthenticatedAuthenticationToken and any
    // subclass of it.
    return PreAuthenticatedAuthenticationToken.class.isAssignableFrom(authentication) || super.supports(authentication);
  }

  @Override
  public Authentication authenticate(Authentication authentication) throws AuthenticationException {
    // A bearer token already authenticated goes back unchanged, so the identity service is not
    // asked again.
    if (authentication instanceof BearerTokenAuthenticationToken && authentication.isAuthenticated()) {
      return authentication;
    }
    // instanceof is false for null too, so an absent groups provider also ends here.
    if (!(getGroupsProvider() instanceof CafeMembershipProvider)) {
      throw new AuthenticationServiceException("No membership provider to check bearer tokens with.");
    }
    String token = (String) authentication.getCredentials();
    PrincipalSecurityContext principalContext;
    try {
      principalContext = ((CafeMembershipProvider) getGroupsProvider()).findPrincipalSecurityContext(token);
    } catch (HttpClientErrorException e) {
      // Only 4xx client errors become bad credentials, with the status code in the message; other
      // failures propagate as thrown.
      throw new BadCredentialsException("The bearer token was refused: " + e.getStatusCode(), e);
    }
    // A missing context or membership is treated as a refused token.
    if (principalContext == null || principalContext.getMembershipContext() == null) {
      throw new BadCredentialsException("The bearer token was refused.");
    }
    MembershipContext membership = principalContext.getMembershipContext();
    PrincipalId user = membership.getCurrentUserPrincipal();
    String tenant = (String) authentication.getPrincipal();
    if (tenant == null) {
      throw new AuthenticationServiceException("No tenant for the request: the tenancy filter must run first.");
    }
    // A null authorities context is replaced by the empty one inside RequestSecurityContext.
    RequestSecurityContext securityContext = new RequestSecurityContext(new Tenant(tenant),
            new Principal(user.getName(), user.getDomain()), principalContext.getAuthoritiesContext(),
            principalContext.isSolution());
    securityContext.setGroups(ContextConvertUtils.toPrincipals(membership.getPrincipals()));
    securityContext.setSubtenants(ContextConvertUtils.toContextSubtenants(membership.getSubtenants()));
    securityContext.setEnabledFeatures(getFeatures());
    // Built last, after the setters, from the raw token, the finished context and the authorities
    // mapped from it.
    return new BearerTokenAuthenticationToken(token, securityContext, mapAuthorities(securityContext));
  }
}
