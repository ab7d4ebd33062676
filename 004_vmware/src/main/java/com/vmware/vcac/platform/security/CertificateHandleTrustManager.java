package com.vmware.vcac.platform.security;

/**
 * A {@link CertificateTrustManager} that trusts the certificate held by the given certificate
 * handle.
 */
public class CertificateHandleTrustManager extends CertificateTrustManager {
   /**
    * The handle must be non-null. Its certificate may be null only in legacy mode.
    */
   public CertificateHandleTrustManager(CertificateHandle certificateHandle) {
      super(certificateHandle.getCertificate());
   }
}
