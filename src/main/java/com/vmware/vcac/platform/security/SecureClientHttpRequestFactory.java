/*
 * Extends Spring's simple request factory so that each HTTPS connection it opens gets the socket
 * factory and hostname verifier of a trust manager built once, in the constructor, from a single
 * certificate; plain HTTP connections keep their default settings.
 */
package com.vmware.vcac.platform.security;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * Requests over HTTPS that trust one certificate only: the server must present it.
 */
public class SecureClientHttpRequestFactory extends SimpleClientHttpRequestFactory {

    private final CafeAbstractTrustManager trustManager;

    public SecureClientHttpRequestFactory(X509Certificate sslCertificate) {
        this.trustManager = new CertificateTrustManager(sslCertificate);
    }

    public SecureClientHttpRequestFactory(CertificateHandle sslCertificateHandle) {
        // Reads the certificate from the handle at construction time; a null handle fails here
        // with a NullPointerException.
        this(sslCertificateHandle.getCertificate());
    }

    @Override
    protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection https = (HttpsURLConnection) connection;
            https.setSSLSocketFactory(trustManager.getSSLContext().getSocketFactory());
            https.setHostnameVerifier(trustManager.getHostnameVerifier());
        }
        super.prepareConnection(connection, httpMethod);
    }
}
