package dynamicops.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

import org.junit.jupiter.api.Test;

import stubs.cloudserver.CloudServer;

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
    void httpsWithTrustManager() throws Exception
    {
        // The stand-in's TLS listener serves the same paths with the certificate of this key store.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = CloudServer.class.getResourceAsStream("/stubs/cloudserver/platform-keystore.p12"))
        {
            keyStore.load(in, "changeit".toCharArray());
        }
        X509Certificate certificate = (X509Certificate) keyStore.getCertificate(keyStore.aliases().nextElement());

        try (StandIn standIn = new StandIn())
        {
            String address = standIn.server.getSecureBaseUrl() + "/";
            ApiEndpoint trusted = new ApiEndpoint(address, new StandIn.PinnedTrustManager(certificate));
            assertEquals("iaas-service", new StatusClient(trusted, standIn.authentication).get().getServiceName());

            ApiEndpoint untrusted = new ApiEndpoint(address, new StandIn.PinnedTrustManager(null));
            assertThrows(SSLException.class, () -> new StatusClient(untrusted, standIn.authentication).get());
        }
    }
}
