package dynamicops.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import stubs.cloudserver.ODataHandler;

/**
 * Job 7: the caller's credentials go with every request, refused ones give ApiClientException,
 * and an https endpoint is checked by the project's trust manager.
 */
class AuthenticationTest
{
    @Test
    void refusedCredentials() throws Exception
    {
        try (StandIn standIn = new StandIn())
        {
            ApiClientException wrongPassword = assertThrows(ApiClientException.class,
                    () -> new StatusClient(standIn.endpoint, new ApiClientAuthentication(StandIn.USER, "wrong")).get());
            assertEquals(401, wrongPassword.getStatusCode());
            ApiClientException none = assertThrows(ApiClientException.class,
                    () -> new MachinesClient(standIn.endpoint, null).get().execute());
            assertEquals(401, none.getStatusCode());
        }
    }

    @Test
    void httpsWithTrustManager(@TempDir Path dir) throws Exception
    {
        Path keyStoreFile = dir.resolve("server.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-storetype", "PKCS12", "-keystore", keyStoreFile.toString(),
                "-storepass", "changeit", "-keypass", "changeit").redirectErrorStream(true).start();
        assertEquals(0, keytool.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile.toFile()))
        {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        ODataHandler.register(server);
        server.start();
        try
        {
            String address = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
            ApiClientAuthentication authentication = new ApiClientAuthentication(StandIn.USER, StandIn.PASSWORD);
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate("server");

            ApiEndpoint trusted = new ApiEndpoint(address, new StandIn.PinnedTrustManager(certificate));
            assertEquals("iaas-service", new StatusClient(trusted, authentication).get().getServiceName());

            ApiEndpoint untrusted = new ApiEndpoint(address, new StandIn.PinnedTrustManager(null));
            assertThrows(SSLException.class, () -> new StatusClient(untrusted, authentication).get());
        }
        finally
        {
            server.stop(0);
        }
    }
}
