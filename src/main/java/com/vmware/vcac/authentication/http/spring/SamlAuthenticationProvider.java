/*
 * A Spring Security provider that turns SAML request tokens into authorized tokens carrying a
 * request security context and granted authorities. authenticate builds the context through a
 * RequestSecurityContextCreator, merges the default authorities with every scope's authorities,
 * passes them through a mapper, lets subclasses adapt the token, and wraps the result.
 * afterPropertiesSet must run before authenticate. When no creator was set, it builds a default
 * one from the optional providers (or empty ones), the cache and the executor, and it also
 * supplies a default mapper when none was set.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider;
import com.vmware.vcac.authentication.http.context.CafeGroupsProvider;
import com.vmware.vcac.authentication.http.context.DefaultRequestSecurityContextCreator;
import com.vmware.vcac.authentication.http.context.RequestSecurityContextCreator;
import com.vmware.vcac.authentication.http.spring.mapper.AuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.authentication.http.spring.mapper.SimpleAuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;

public class SamlAuthenticationProvider implements AuthenticationProvider, InitializingBean {

   private RequestSecurityContextCreator securityContextCreator;

   private AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper;

   /**
    * Optional. When it is absent and no creator was injected, afterPropertiesSet installs a
    * provider that always returns the empty authorities context.
    */
   @Autowired(required = false)
   private CafeAuthoritiesProvider authoritiesProvider;

   @Autowired(required = false)
   private CafeGroupsProvider groupsProvider;

   /**
    * Read only when building the default context creator; it has no effect if a creator is
    * injected.
    */
   private SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache;

   /**
    * Likewise passed only to the default creator, and it may still be null at that point.
    */
   private SchedulingTaskExecutor taskExecutor;

   @Override
   public Authentication authenticate(Authentication authentication)
         throws AuthenticationException {
      // Anything other than the two SAML token types is rejected with
      // AuthenticationServiceException.
      if (!(authentication instanceof SamlRequestAuthenticationToken ||
            authentication instanceof SamlAuthorizedToken)) {
         throw new AuthenticationServiceException("Wrong authentication type! It should be of type " +
               "SamlRequestAuthenticationToken.");
      }

      // Already authorized tokens are returned as they are
      if (authentication instanceof SamlAuthorizedToken &&
            authentication.isAuthenticated()) {
         // An authorized token that reports itself as unauthenticated does not return here; it
         // falls through and is rebuilt from its credentials.
         return authentication;
      }

      // These casts require the credentials to be a SamlToken and the authentication to be a
      // SamlAuthentication; any other object raises ClassCastException.
      SamlToken samlToken = (SamlToken) authentication.getCredentials();
      String tenant = ((SamlAuthentication) authentication).getTenant();

      RequestSecurityContext securityContext = this.buildSecurityContext(authentication, samlToken, tenant);

      Collection<? extends GrantedAuthority> authorities = this.mapAuthorities(securityContext);

      // Adaptation happens after the context and authorities are built, so both are computed from
      // the original token.
      samlToken = this.adaptTokenIfNeeded(authentication, samlToken, tenant);

      return new SamlAuthorizedToken(samlToken, securityContext, authorities);
   }

   /**
    * Hook for subclasses to replace the token stored in the result; the default returns it
    * unchanged.
    */
   protected SamlToken adaptTokenIfNeeded(Authentication authentication,
         SamlToken samlToken,
         String tenant) {
      return samlToken;
   }

   @Override
   public boolean supports(Class<?> authentication) {
      return (SamlRequestAuthenticationToken.class.isAssignableFrom(authentication)) ||
            (SamlAuthorizedToken.class.isAssignableFrom(authentication));
   }

   /**
    * Delegates to the creator, which is null until afterPropertiesSet runs unless one was set
    * through the setter.
    */
   protected RequestSecurityContext buildSecurityContext(Authentication authentication,
         SamlToken samlToken,
         String tenant) {
      return this.securityContextCreator.buildSecurityContext(authentication,
            samlToken,
            tenant);
   }

   private Collection<? extends GrantedAuthority> mapAuthorities(
         RequestSecurityContext securityContext) {
      /*
       * Authorities of every scope are added to the default authorities.
       */
      Collection<String> authorities = new HashSet<String>(securityContext.getAuthorities());
      // Example: defaults {A,B} and scope s1 with {B,C} give {A,B,C}. The HashSet drops
      // duplicates, and the scope each authority came from is not kept.
      for (String scope : securityContext.getScopes()) {
         authorities.addAll(securityContext.getAuthoritiesInScope(scope));
      }

      return this.grantedAuthoritiesMapper.getGrantedAuthorities(authorities);
   }

   public void setSecurityContextCreator(
         RequestSecurityContextCreator securityContextCreator) {
      this.securityContextCreator = securityContextCreator;
   }

   public void setGrantedAuthoritiesMapper(
         AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper) {
      this.grantedAuthoritiesMapper = grantedAuthoritiesMapper;
   }

   public void setAuthoritiesProvider(CafeAuthoritiesProvider authoritiesProvider) {
      this.authoritiesProvider = authoritiesProvider;
   }

   public void setGroupsProvider(CafeGroupsProvider groupsProvider) {
      this.groupsProvider = groupsProvider;
   }

   public void setTaskExecutor(SchedulingTaskExecutor taskExecutor) {
      this.taskExecutor = taskExecutor;
   }

   public void setRequestSecurityContextCache(
         SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache) {
      this.requestSecurityContextCache = requestSecurityContextCache;
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      // Providers are defaulted only here, so an injected creator leaves authoritiesProvider and
      // groupsProvider possibly null.
      if (null == this.securityContextCreator) {
         if (null == this.authoritiesProvider) {
            this.authoritiesProvider = new NullAuthoritiesProvider();
         }

         if (null == this.groupsProvider) {
            this.groupsProvider = new NullGroupsProvider();
         }

         this.securityContextCreator = new DefaultRequestSecurityContextCreator(
               this.authoritiesProvider,
               this.groupsProvider,
               this.requestSecurityContextCache,
               this.taskExecutor);
      }

      if (null == this.grantedAuthoritiesMapper) {
         this.grantedAuthoritiesMapper = new SimpleAuthoritiesToGrantedAuthoritiesMapper();
      }
   }

   /*                            NESTED TYPES                            */

   private static class NullAuthoritiesProvider implements CafeAuthoritiesProvider {

      /**
       * Returns the shared empty context for any tenant or set of principals.
       */
      @Override
      public AuthoritiesContext findUserAuthorites(String tenant,
            Collection<PrincipalId> principalIds) {
         return AuthoritiesContext.EMPTY_CONTEXT;
      }
   }

   /**
    * Reports no custom groups and no subtenants for any principal.
    */
   private static class NullGroupsProvider implements CafeGroupsProvider {

      @Override
      public Collection<PrincipalId> findCustomGroups(String tenant,
            Collection<PrincipalId> principalIds) {

         return Collections.emptyList();
      }

      @Override
      public Collection<Subtenant> findSubtenants(String tenant,
            Collection<PrincipalId> principalIds) {
         return Collections.emptyList();
      }

   }

}
