package com.vmware.vcac.platform.security;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Reads the certificate chain that a server presents in the TLS handshake.
 */
public class SslCertificateResolver {

    private static final int DEFAULT_HTTPS_PORT = 443;
    private static final int TIMEOUT_MILLIS = 30000;

    private final String host;
    private final int port;

    /** A port below 1 means the HTTPS default, 443. */
    public SslCertificateResolver(String host, int port) {
        this.host = host;
        this.port = (port < 1) ? DEFAULT_HTTPS_PORT : port;
    }

    /**
     * Connects and gives the server's chain, its own certificate first. With acceptAny, any chain
     * is read (it is only being looked at here); otherwise it must pass the JVM's default trust.
     */
    public X509Certificate[] connect(boolean acceptAny) throws IOException {
        try {
            SSLContext sslContext;
            if (acceptAny) {
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[] { new AcceptAnyTrustManager() }, null);
            } else {
                sslContext = SSLContext.getDefault();
            }
            try (SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(host, port)) {
                socket.setSoTimeout(TIMEOUT_MILLIS);
                socket.startHandshake();
                Certificate[] chain = socket.getSession().getPeerCertificates();
                X509Certificate[] certificates = new X509Certificate[chain.length];
                for (int i = 0; i < chain.length; i++) {
                    certificates[i] = (X509Certificate) chain[i];
                }
                return certificates;
            }
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot read the SSL certificate of " + host + ":" + port, e);
        }
    }

    private static final class AcceptAnyTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
