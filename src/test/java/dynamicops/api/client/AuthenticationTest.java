/*
 * Checks how the API clients deal with authentication and TLS against a StandIn opened for each
 * test and closed by try-with-resources. Wrong or missing credentials must throw
 * ApiClientException with status 401. An https endpoint built with a PinnedTrustManager succeeds
 * when the server's own certificate is pinned and fails with SSLException when none is.
 */
package dynamicops.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;

import org.junit.jupiter.api.Test;

/**
 * The caller's credentials go with every request, refused ones give ApiClientException,
 * and an https endpoint is checked by the project's trust manager.
 */
class AuthenticationTest
{
    @Test
    void refusedCredentials() throws Exception
    {
        try (StandIn standIn = new StandIn())
        {
            // A known user with a wrong password is refused with 401.
            ApiClientException wrongPassword = assertThrows(ApiClientException.class,
                    () -> new StatusClient(standIn.endpoint, new ApiClientAuthentication(StandIn.USER, "wrong")).get());
            assertEquals(401, wrongPassword.getStatusCode());
            // With null authentication the failure comes from executing the query, again with 401.
            ApiClientException none = assertThrows(ApiClientException.class,
                    () -> new MachinesClient(standIn.endpoint, null).get().execute());
            assertEquals(401, none.getStatusCode());
        }
    }

    @Test
    void httpsWithTrustManager() throws Exception
    {
        try (StandIn standIn = new StandIn())
        {
            // The stand-in's TLS listener serves the same paths with this certificate.
            X509Certificate certificate = standIn.server.getCertificate();
            // The trailing slash is appended to the server's secure base URL.
            String address = standIn.server.getSecureBaseUrl() + "/";
            // Pins exactly the certificate the server presents, so the status call must succeed.
            ApiEndpoint trusted = new ApiEndpoint(address, new StandIn.PinnedTrustManager(certificate));
            assertEquals("iaas-service", new StatusClient(trusted, standIn.authentication).get().getServiceName());

            // With no certificate pinned, the handshake fails and the client surfaces an
            // SSLException.
            ApiEndpoint untrusted = new ApiEndpoint(address, new StandIn.PinnedTrustManager(null));
            assertThrows(SSLException.class, () -> new StatusClient(untrusted, standIn.authentication).get());
        }
    }
}
