package com.vmware.vcac.authentication.http;

/**
 * Names of the request attributes that the authentication filters set for the rest of the chain.
 */
public final class RequestConstants {

   /** The name of the tenant that the request is for. */
   public static final String TENANT_ATTRIBUTE = "tenant";

   private RequestConstants() {
   }
}
