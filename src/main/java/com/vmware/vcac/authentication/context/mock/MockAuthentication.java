/*
 * Presents a RequestSecurityContext to Spring Security as an Authentication that always reports
 * itself authenticated. The name, principal and authorities are read from the wrapped context on
 * each call. The credentials are a fixed string and the details are null.
 */
package com.vmware.vcac.authentication.context.mock;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextWrapper;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public class MockAuthentication implements Authentication,
      RequestSecurityContextWrapper
{

   private static final long serialVersionUID = 1L;

   private RequestSecurityContext currentSecurityContext;

   public MockAuthentication(RequestSecurityContext currentSecurityContext)
   {
      this.currentSecurityContext = currentSecurityContext;
   }

   @Override
   public String getName()
   {
      // Uses the current user's getName, while getPrincipal uses getLocalName, so the two values
      // can differ.
      return currentSecurityContext.getCurrentUser().getName();
   }

   @Override
   public Collection<? extends GrantedAuthority> getAuthorities()
   {

      // Builds a new list on each call, one SimpleGrantedAuthority per authority string, in the
      // order the context's collection iterates.
      ArrayList<SimpleGrantedAuthority> l = new ArrayList<SimpleGrantedAuthority>();
      Collection<String> authorities = currentSecurityContext.getAuthorities();
      for (String authority : authorities)
      {
         l.add(new SimpleGrantedAuthority(authority));
      }
      return l;
   }

   @Override
   public Object getCredentials()
   {
      return "password";
   }

   @Override
   public Object getDetails()
   {
      return null;
   }

   @Override
   public Object getPrincipal()
   {
      return currentSecurityContext.getCurrentUser().getLocalName();
   }

   @Override
   public boolean isAuthenticated()
   {
      return true;
   }

   /**
    * The flag passed in is ignored, so isAuthenticated keeps returning true.
    */
   @Override
   public void setAuthenticated(boolean isAuthenticated)
         throws IllegalArgumentException
   {
   }

   @Override
   public RequestSecurityContext getRequestSecurityContext()
   {
      return currentSecurityContext;
   }

}
