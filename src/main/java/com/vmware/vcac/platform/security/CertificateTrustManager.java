/*
 * Trusts one given certificate: its isCertificateTrusted accepts only a certificate whose encoded
 * bytes equal those captured here. The bytes are taken after the parent constructor has set up the
 * delegate, and equality and hashing depend on the certificate object alone.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.bouncycastle.util.Arrays;

/**
 * Trust manager that trusts the given certificate, along with the certificates in the trust store
 * file named by the javax.net.ssl.trustStore property.
 */
public class CertificateTrustManager extends CafeAbstractTrustManagerAdapter {
   private byte[] certificateBytes;
   private X509Certificate certificate;

   public CertificateTrustManager(X509Certificate certificate) {
      super(certificate);

      init(certificate);
   }

   private X509Certificate getCertificate() {
      return certificate;
   }

   private void init(X509Certificate certificate) {
      this.certificate = certificate;
      // This is reached with null only in legacy mode, because the parent constructor rejects null
      // in secure mode; certificateBytes then stays null.
      if (certificate == null) {
         return;
      }

      try {
         certificateBytes = certificate.getEncoded();
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException("Cannot get encoded form of specified certificate", e);
      }
   }

   @Override
   protected boolean isCertificateTrusted(X509Certificate cert, String authType)
         throws CertificateException {
      // The encoded forms are compared byte for byte, so only this exact certificate matches, not
      // another from the same issuer or key.
      return Arrays.areEqual(certificateBytes, cert.getEncoded());
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Only the certificate counts; for example, a null certificate gives 31.
      result = prime * result + ((getCertificate() == null) ? 0 : getCertificate().hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      CertificateTrustManager other = (CertificateTrustManager) obj;
      // Two managers of the same class are equal when both certificates are null or equal.
      if (getCertificate() == null) {
         if (other.getCertificate() != null)
            return false;
      } else if (!getCertificate().equals(other.getCertificate()))
         return false;
      return true;
   }

}
