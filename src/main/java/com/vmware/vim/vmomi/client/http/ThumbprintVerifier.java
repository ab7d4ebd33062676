package com.vmware.vim.vmomi.client.http;

import java.security.cert.X509Certificate;

/**
 * Decides whether a server is trusted by the thumbprint of its certificate, and is told of each
 * connection that was accepted.
 */
public interface ThumbprintVerifier {

   enum Result {
      MATCH, MISMATCH
   }

   Result verify(String thumbprint);

   void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult, boolean trustedChain,
         boolean verifiedAssertion);
}
