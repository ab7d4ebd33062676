package com.vmware.vcac.authentication.http.tenancy;

/**
 * Keeps the tenancy context of the request that the current thread serves.
 */
public final class TenancyContextHolder {

   private static final ThreadLocal<TenancyContext> CONTEXT = new ThreadLocal<TenancyContext>();

   private TenancyContextHolder() {
   }

   public static TenancyContext createEmptyContext() {
      return new TenancyContext();
   }

   public static TenancyContext currentContext() {
      return CONTEXT.get();
   }

   public static void setContext(TenancyContext context) {
      CONTEXT.set(context);
   }

   public static void clearContext() {
      CONTEXT.remove();
   }
}
