package com.vmware.horizon.ssl;

/**
 * The URL schemes of plain and TLS connections.
 */
public final class SSLConst {

   public static final String HTTP = "http";
   public static final String HTTPS = "https";

   private SSLConst() {
   }
}
