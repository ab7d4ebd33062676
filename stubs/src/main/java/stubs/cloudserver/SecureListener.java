/*
 * Part of the cloud-management server stand-in (see CloudServer): the server's plain HTTP listener
 * and its TLS listener as one HttpServer, so that each context an area registers is served on
 * both. The TLS side uses the key and self-signed certificate of platform-keystore.p12 (for
 * 127.0.0.1 and localhost, password "changeit"); the component registry publishes that
 * certificate as the SSL trust of its endpoints, the way the real server does. A request that a
 * handler can't read (an IllegalArgumentException, such as a malformed $filter) gets 400 with the
 * platform's error body, whichever area's handler it reached.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.concurrent.Executor;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

class SecureListener extends HttpServer {

    private static final String KEYSTORE = "/stubs/cloudserver/platform-keystore.p12";
    /** The password of the key store and of its key. */
    static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpServer plain;
    private final HttpsServer secure;
    private final X509Certificate certificate;

    SecureListener(HttpServer plain, String host, int securePort) throws IOException {
        this.plain = plain;
        try {
            KeyStore keyStore = keyStore();
            String alias = keyStore.aliases().nextElement();
            certificate = (X509Certificate) keyStore.getCertificate(alias);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);
            secure = HttpsServer.create(new InetSocketAddress(host, securePort), 0);
            secure.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot load the stand-in's key store.", e);
        }
    }

    /** platform-keystore.p12: the stand-in's one key and its self-signed certificate. */
    static KeyStore keyStore() throws IOException {
        try (InputStream in = SecureListener.class.getResourceAsStream(KEYSTORE)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            return keyStore;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot load the stand-in's key store.", e);
        }
    }

    int getSecurePort() {
        return secure.getAddress().getPort();
    }

    X509Certificate getCertificate() {
        return certificate;
    }

    /** The server's certificate, base64 DER as the registry's sslTrusts carry it. */
    String getCertificateBase64() {
        try {
            return Base64.getEncoder().encodeToString(certificate.getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void bind(InetSocketAddress addr, int backlog) throws IOException {
        plain.bind(addr, backlog);
    }

    @Override
    public void start() {
        plain.start();
        secure.start();
    }

    @Override
    public void setExecutor(Executor executor) {
        plain.setExecutor(executor);
        secure.setExecutor(executor);
    }

    @Override
    public Executor getExecutor() {
        return plain.getExecutor();
    }

    @Override
    public void stop(int delay) {
        plain.stop(delay);
        secure.stop(delay);
    }

    @Override
    public HttpContext createContext(String path, HttpHandler handler) {
        // a request whose path, query or body the handler can't read gets 400 with the platform's error body
        HttpHandler refusing = exchange -> {
            try {
                handler.handle(exchange);
            } catch (IllegalArgumentException e) {
                JsonExchange.sendError(exchange, 400, 400, e.getMessage());
            }
        };
        secure.createContext(path, refusing);
        return plain.createContext(path, refusing);
    }

    @Override
    public HttpContext createContext(String path) {
        secure.createContext(path);
        return plain.createContext(path);
    }

    @Override
    public void removeContext(String path) {
        plain.removeContext(path);
        secure.removeContext(path);
    }

    @Override
    public void removeContext(HttpContext context) {
        removeContext(context.getPath());
    }

    @Override
    public InetSocketAddress getAddress() {
        return plain.getAddress();
    }
}
