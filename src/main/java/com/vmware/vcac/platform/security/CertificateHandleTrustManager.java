/*
 * Trusts a server chain when one of its certificates is byte-for-byte the certificate currently
 * held by a CertificateHandle. The handle is read on every check, so replacing the stored
 * certificate changes what is trusted without building a new trust manager.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.bouncycastle.util.Arrays;

public class CertificateHandleTrustManager extends CafeAbstractTrustManager {

    private CertificateHandle trustedCertificate;

    /**
     * Leaves the handle null, so subclasses using this constructor have to override
     * getTrustedCertificate.
     */
    protected CertificateHandleTrustManager() {
        super();
    }

    public CertificateHandleTrustManager(CertificateHandle trustedCertificate) {
        this.trustedCertificate = trustedCertificate;
    }

    @Override
    protected boolean isCertificateTrusted(X509Certificate cert, String authType)
            throws CertificateException {
        X509Certificate trusted = getTrustedCertificate();
        // Compares full DER encodings, so any difference in the certificate, not only in its key,
        // fails the match.
        return trusted != null && Arrays.areEqual(trusted.getEncoded(), cert.getEncoded());
    }

    protected X509Certificate getTrustedCertificate() {
        return trustedCertificate.getCertificate();
    }
}
