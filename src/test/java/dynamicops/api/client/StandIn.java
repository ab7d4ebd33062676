package dynamicops.api.client;

import java.security.cert.X509Certificate;

import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import stubs.cloudserver.CloudServer;

/**
 * The cloud-server stand-in started for a test class, and the endpoint and credentials (those of
 * its data file) that the clients are made with.
 */
class StandIn implements AutoCloseable
{
    static final String USER = "cloudadmin";

    static final String PASSWORD = "cloudadmin-secret";

    final CloudServer server;

    final ApiEndpoint endpoint;

    final ApiClientAuthentication authentication = new ApiClientAuthentication(USER, PASSWORD);

    StandIn() throws Exception
    {
        server = CloudServer.start("127.0.0.1", 0);
        endpoint = new ApiEndpoint(server.getBaseUrl() + "/", new PinnedTrustManager(null));
    }

    @Override
    public void close()
    {
        server.stop();
    }

    /** The project's trust manager, trusting one certificate. */
    static class PinnedTrustManager extends CafeAbstractTrustManager
    {
        private final X509Certificate trusted;

        PinnedTrustManager(X509Certificate trusted)
        {
            this.trusted = trusted;
        }

        @Override
        protected boolean isCertificateTrusted(X509Certificate cert, String authType)
        {
            return cert.equals(trusted);
        }
    }
}
