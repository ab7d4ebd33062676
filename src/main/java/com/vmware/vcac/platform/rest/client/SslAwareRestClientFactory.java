/*
 * Builds REST clients whose HTTPS trust is pinned either to one given X509 certificate or to a
 * non-empty list of certificate thumbprints. Each constructor chooses the trust manager once, with
 * or without a ConnectionConfiguration passed to the parent. The two overridden
 * DefaultRestClientFactory hooks then build the SSL context and the hostname verifier from that
 * same trust manager.
 */
package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.security.CafeAbstractTrustManager;
import com.vmware.vcac.platform.security.CertificateTrustManager;
import com.vmware.vcac.platform.security.ThumbprintTrustManager;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.springframework.util.Assert;

public class SslAwareRestClientFactory extends DefaultRestClientFactory {

    /**
     * Both newSSLContext and newHostnameVerifier use this manager, so certificate checks and
     * hostname checks follow the same trust choice.
     */
    private final CafeAbstractTrustManager trustManager;

    public SslAwareRestClientFactory(URI apiRootUri, X509Certificate sslCertificate) {
        super(apiRootUri);
        // A null certificate fails at once with IllegalArgumentException, before any trust manager
        // is created.
        Assert.notNull(sslCertificate);
        this.trustManager = new CertificateTrustManager(sslCertificate);
    }

    public SslAwareRestClientFactory(URI apiRootUri, X509Certificate sslCertificate,
            ConnectionConfiguration connectionConfiguration) {
        super(apiRootUri, connectionConfiguration);
        Assert.notNull(sslCertificate);
        this.trustManager = new CertificateTrustManager(sslCertificate);
    }

    public SslAwareRestClientFactory(URI apiRootUri, List<String> trustedSslCertifcateThumbprints) {
        super(apiRootUri);
        // A null or empty list is rejected with IllegalArgumentException and this message.
        Assert.notEmpty(trustedSslCertifcateThumbprints,
            "trustedSslCertifcateThumbprints must not be empty for SslAwareRestClientFactory.");
        this.trustManager = new ThumbprintTrustManager(trustedSslCertifcateThumbprints);
    }

    public SslAwareRestClientFactory(URI apiRootUri, List<String> trustedSslCertifcateThumbprints,
            ConnectionConfiguration connectionConfiguration) {
        super(apiRootUri, connectionConfiguration);
        Assert.notEmpty(trustedSslCertifcateThumbprints,
            "trustedSslCertifcateThumbprints must not be empty for SslAwareRestClientFactory.");
        this.trustManager = new ThumbprintTrustManager(trustedSslCertifcateThumbprints);
    }

    @Override
    public SSLContext newSSLContext() throws KeyManagementException, NoSuchAlgorithmException {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only this trust manager is installed, and key managers are left null. Checked
            // exceptions are rewrapped as IllegalStateException, so callers get an unchecked
            // failure despite the throws clause.
            sslContext.init(null, new TrustManager[] {this.trustManager}, new SecureRandom());
            return sslContext;
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("Failed to initialize SSL context", e);
        }
    }

    @Override
    public HostnameVerifier newHostnameVerifier() {
        // Hostname checking is delegated so that it matches the chosen trust manager.
        return trustManager.getHostnameVerifier();
    }
}
