/*
 * Checks SolutionRestClientManager against one shared CloudServer. The manager helper builds one
 * from a ConsumerService on the server's secure URL. Its token service signs in the
 * catalog-solution identity with the given secret, under the vsphere.local tenant. The first test
 * resolves the catalog API root through five lookup forms and checks that the cache returns the
 * same client until it is cleared for the service. The second test expects a wrong secret to fail.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.cafe.registration.ServiceIdentity;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.cloudserver.CloudServer;

/**
 * The solution user's side: RestClients by endpoint id, type or service, signed in with the
 * solution user's client credentials, and their cache.
 */
class SolutionRestClientManagerTest {

    private static final String CATALOG_ENDPOINT_TYPE = "com.vmware.csp.core.cafe.catalog.api";
    private static final String CATALOG_SERVICE_TYPE = "com.vmware.csp.core.cafe.catalog";

    private static CloudServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static SolutionRestClientManager manager(String secret) {
        // The predicate accepts every server certificate presented on the secure URL.
        ConsumerService consumer = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
        RestClientEndPointFactory factory = consumer.getRestClientEndPointFactory();
        // The tenant supplier always returns vsphere.local, and the token service signs in with
        // the given secret. Both feed the authentication used by each client the manager hands
        // out.
        EndPointAuthenticationManager authentication = new EndPointAuthenticationManager(factory,
                () -> new Tenant("vsphere.local"), consumer.getTokenService(new ServiceIdentity("catalog-solution", secret)));
        return new SolutionRestClientManager(factory, authentication);
    }

    @Test
    void givesCachedRestClientsByIdTypeOrServiceUntilCleared() {
        SolutionRestClientManager manager = manager("catalog-secret");
        RestClient byType = manager.restClientForSolutionUserByType(CATALOG_ENDPOINT_TYPE);
        String catalogRoot = server.getSecureBaseUrl() + "/catalog-service/api/";
        // appendToRootAsString with an empty path yields the client's root URL. The GET then shows
        // the client is signed in and can reach the catalog.
        assertEquals(catalogRoot, byType.appendToRootAsString(""));
        assertNotNull(byType.get("consumer/requests?page=1", String.class));

        assertEquals(catalogRoot, manager.restClientForSolutionUserById("e-catalog-api").appendToRootAsString(""));
        assertEquals(catalogRoot, manager.restClientForSolutionUserByServiceId("6c1f9a4e-catalog", CATALOG_ENDPOINT_TYPE)
                .appendToRootAsString(""));
        assertEquals(catalogRoot, manager.restClientForSolutionUserByServiceAndEndpointType(CATALOG_SERVICE_TYPE,
                CATALOG_ENDPOINT_TYPE).appendToRootAsString(""));
        assertEquals(catalogRoot, manager.restClientForSolutionUserByTypeWhenAvailable(CATALOG_ENDPOINT_TYPE)
                .appendToRootAsString(""));
        // An endpoint type that the catalog service does not offer fails with EndpointException.
        assertThrows(EndpointException.class,
                () -> manager.restClientForSolutionUserByServiceAndEndpointType(CATALOG_SERVICE_TYPE, "no.such.type"));

        // A repeated lookup by type returns the very same instance from the cache. After the cache
        // is cleared for the catalog service id and type, a new instance is built.
        assertSame(byType, manager.restClientForSolutionUserByType(CATALOG_ENDPOINT_TYPE));
        manager.clearRestClientsCacheForServiceInfo("6c1f9a4e-catalog", CATALOG_SERVICE_TYPE);
        assertNotSame(byType, manager.restClientForSolutionUserByType(CATALOG_ENDPOINT_TYPE));
    }

    @Test
    void refusesAWrongSolutionSecret() {
        // The wrong secret surfaces as a RuntimeException on the first lookup, not when the
        // manager is built.
        assertThrows(RuntimeException.class,
                () -> manager("wrong").restClientForSolutionUserByType(CATALOG_ENDPOINT_TYPE));
    }
}
