/*
 * A servlet filter that fixes the tenant for each request. It asks the identification strategy for
 * a tenant name and falls back to the system default tenant when the strategy returns null. It
 * then puts the result in TenancyContextHolder and the tenant name in a request attribute, and
 * continues the chain through an overridable hook. The holder is cleared in a finally block, so
 * the context is removed even when the chain throws. The strategy must be set through its setter
 * before the first request, because determineTenancyContext calls it without a null check.
 */
package com.vmware.vcac.authentication.http.tenancy;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.RequestConstants;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TenancyContextFilter implements Filter {

   private TenantIdentificationStrategy tenantIdentificationStrategy;
   private SystemDefaultTenantProvider defaultTenantProvider;

   public TenancyContextFilter(SystemDefaultTenantProvider defaultTenantProvider) {
      this.defaultTenantProvider = defaultTenantProvider;
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException {
      HttpServletRequest req = (HttpServletRequest) request;
      // Computed before the try block, so a failure here propagates without setting or clearing
      // the holder.
      TenancyContext contextBeforeChainExecution = this.determineTenancyContext(req);
      try {
         TenancyContextHolder.setContext(contextBeforeChainExecution);
         // The request attribute carries the tenant name for code that reads the request rather
         // than the holder.
         request.setAttribute(RequestConstants.TENANT_ATTRIBUTE, contextBeforeChainExecution.getTenant().getName());
         this.doFilterWithTenancyContext((HttpServletRequest) request, (HttpServletResponse) response, chain,
               contextBeforeChainExecution);
      } finally {
         TenancyContextHolder.clearContext();
      }

   }

   /**
    * Subclass hook that runs while the context is set; the default just continues the chain.
    */
   protected void doFilterWithTenancyContext(HttpServletRequest request, HttpServletResponse response,
         FilterChain chain, TenancyContext tenancyContext) throws IOException, ServletException {
      chain.doFilter(request, response);
   }

   private TenancyContext determineTenancyContext(HttpServletRequest request) {
      TenancyContext tenancyContext = TenancyContextHolder.createEmptyContext();
      String tenantName = this.tenantIdentificationStrategy.identifyTenant(request);
      Tenant tenant = this.defaultTenantProvider.getSystemTenant();
      // Any non-null name wins, including an empty one; only null keeps the system tenant.
      if (tenantName != null) {
         tenant = new Tenant(tenantName);
      }
      tenancyContext.setTenant(tenant);
      return tenancyContext;
   }

   public void setTenantIdentificationStrategy(TenantIdentificationStrategy tenantIdentificationStrategy) {
      this.tenantIdentificationStrategy = tenantIdentificationStrategy;
   }

   @Override
   public void init(FilterConfig filterConfig) throws ServletException {
      // do nothing
   }

   @Override
   public void destroy() {
      // do nothing
   }

}
