/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: how a
 * SecurityTokenService reaches the STS (its URL and the certificates its TLS side is trusted by),
 * the certificates the issued tokens must be signed with, and the holder-of-key key and certificate
 * that requests are signed with (none for bearer tokens).
 */
package com.vmware.vim.sso.client;

import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;

public class SecurityTokenServiceConfig {

    private final ConnectionConfig connectionConfig;
    private final X509Certificate[] trustedRootCertificates;
    private final ExecutorService executorService;
    private final HolderOfKeyConfig holderOfKeyConfig;

    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] trustedRootCertificates,
            ExecutorService executorService, HolderOfKeyConfig holderOfKeyConfig) {
        this.connectionConfig = connectionConfig;
        this.trustedRootCertificates = trustedRootCertificates;
        this.executorService = executorService;
        this.holderOfKeyConfig = holderOfKeyConfig;
    }

    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    public X509Certificate[] getTrustedRootCertificates() {
        return trustedRootCertificates;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public HolderOfKeyConfig getHolderOfKeyConfig() {
        return holderOfKeyConfig;
    }

    public static class ConnectionConfig {
        private final URL url;
        private final X509Certificate[] trustedSslCertificates;

        /** The third argument (a proxy, in the real library) is not stood in for and must be null. */
        public ConnectionConfig(URL url, X509Certificate[] trustedSslCertificates, Object proxy) {
            this.url = url;
            this.trustedSslCertificates = trustedSslCertificates;
        }

        public URL getUrl() {
            return url;
        }

        public X509Certificate[] getTrustedSslCertificates() {
            return trustedSslCertificates;
        }
    }

    public static class HolderOfKeyConfig {
        private final PrivateKey privateKey;
        private final X509Certificate certificate;

        /** The third argument (a crypto provider, in the real library) is not stood in for and must be null. */
        public HolderOfKeyConfig(PrivateKey privateKey, X509Certificate certificate, Object provider) {
            this.privateKey = privateKey;
            this.certificate = certificate;
        }

        public PrivateKey getPrivateKey() {
            return privateKey;
        }

        public X509Certificate getCertificate() {
            return certificate;
        }
    }
}
