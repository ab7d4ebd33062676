/*
 * Decides whether to trust a server's certificate chain. Subclasses say whether a single
 * certificate is trusted, and checkServerTrusted walks the chain, checking each signature link up
 * to the first trusted certificate. The same object supplies a TLS SSLContext that uses it as its
 * only trust manager, and a hostname verifier chosen by a system property. Client certificate
 * chains are always refused.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public abstract class CafeAbstractTrustManager implements X509TrustManager {

    private static final String SSL_REGISTERED_CERTIFICATES_HOST_CHECK_MANDATORY =
            "ssl.registered.certificate.host.verification.mandatory";

    /**
     * Read once at class initialization; it is true only when the property equals "true" ignoring
     * case, so an absent property means false.
     */
    private static final boolean sslCertificateHostVerificationMandatory = Boolean.parseBoolean(System
            .getProperty(SSL_REGISTERED_CERTIFICATES_HOST_CHECK_MANDATORY));

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {

        if (chain == null || chain.length == 0) {
            throw new CertificateException("No certificates in chain.");
        }
        
        // Walks from the leaf toward the root and accepts at the first trusted certificate,
        // verifying each certificate against the next before testing that next one. Example with
        // [leaf, intermediate, root] where only the intermediate is trusted: i=0 tests the leaf
        // and fails, then i=1 checks the leaf's signature with the intermediate's key and trusts
        // the intermediate. Certificates after the trusted one are never examined.
        for (int i = 0; i < chain.length; i++) {
            if (i > 0) {
                verifyIssuedBy(chain[i - 1], chain[i]);
            }
            if (isCertificateTrusted(chain[i], authType)) {
                return;
            }
        }

        throw new CertificateException("Untrusted certificate chain");
    }

    protected abstract boolean isCertificateTrusted(X509Certificate cert, String authType) throws CertificateException;

    private static void verifyIssuedBy(X509Certificate cert, X509Certificate issuer) throws CertificateException {
        try {
            // A signature mismatch, or any other GeneralSecurityException from verify, is reported
            // as a broken chain.
            cert.verify(issuer.getPublicKey());
        } catch (GeneralSecurityException e) {
            throw new CertificateException("Broken certificate chain", e);
        }
    }

    /** A TLS context that trusts what this trust manager trusts, and nothing else. */
    public SSLContext getSSLContext() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source make JSSE use its defaults for those;
            // trust decisions come only from this object.
            sslContext.init(null, new TrustManager[] { this }, null);
            return sslContext;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Failed to initialize SSL context", e);
        }
    }

    public X509HostnameVerifier getHostnameVerifier() {
        // Strict hostname checking is used only when the system property is true; otherwise the
        // verifier accepts any host name.
        if (isSslcertificateHostVerificationMandatory()) {
            return SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
        }
        return SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        throw new CertificateException("Client authentication is not supported.");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    protected static boolean isSslcertificateHostVerificationMandatory() {
        return sslCertificateHostVerificationMandatory;
    }
}
