package com.vmware.vim.vmomi.core.impl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Certificate helpers of the SSL set-up.
 */
public final class SslUtil {

   private SslUtil() {
   }

   /** The SHA-1 thumbprint of the certificate: its digest in upper-case hex pairs joined by ":". */
   public static String computeCertificateThumbprint(X509Certificate certificate)
         throws NoSuchAlgorithmException, CertificateEncodingException {
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : digest) {
         if (thumbprint.length() > 0) {
            thumbprint.append(':');
         }
         thumbprint.append(String.format("%02X", b));
      }
      return thumbprint.toString();
   }
}
