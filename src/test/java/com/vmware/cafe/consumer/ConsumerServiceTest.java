/*
 * Drives ConsumerService over HTTPS against a CloudServer that is started once on a free loopback
 * port for all tests and stopped after them. Each test makes its own ConsumerService through
 * consumer(), so a sign-in in one never carries over to another. A consumer must be signed in
 * before it hands out RestClients; those clients take their roots from the component registry and
 * send the consumer's token. The tests also check how failures surface: error code 90135 for bad
 * credentials, 401 for a missing or expired token, ResourceAccessException for a mismatched
 * thumbprint, and 400 with code 20102 for an invalid service.
 */
package com.vmware.cafe.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.catalog.rest.client.service.impl.ConsumerCatalogItemService;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.error.RestException;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;

import stubs.cloudserver.CloudServer;

/**
 * The consumer's jobs through ConsumerService against the cloud server stand-in: sign in, find a
 * service in the component registry, call it.
 */
class ConsumerServiceTest {

    private static final String TENANT = "vsphere.local";
    private static final String USER = "administrator@vsphere.local";
    /**
     * The only password the server accepts for USER; any other value fails sign-in with code
     * 90135.
     */
    private static final String PASSWORD = "VMware1!";
    /**
     * The endpoint type under which the registry lists the catalog, whose root is
     * /catalog-service/api/ on the secure base URL.
     */
    private static final String CATALOG_ENDPOINT_TYPE = "com.vmware.csp.core.cafe.catalog.api";

    /**
     * Set in startServer and stopped in stopServer, so every test talks to the same running
     * server.
     */
    private static CloudServer server;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and getSecureBaseUrl reports the address
        // actually bound.
        server = CloudServer.start("127.0.0.1", 0);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static ConsumerService consumer() {
        // The certificate check accepts every certificate; with one that refuses, the constructor
        // throws IllegalStateException, as the sign-in test shows.
        return new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
    }

    @Test
    void signsInWithPasswordTokenOrClientCredentials() {
        ConsumerService consumer = consumer();
        assertFalse(consumer.isAuthenticated());
        // Before any sign-in, asking for the user authentication throws instead of returning null.
        assertThrows(IllegalStateException.class, consumer::getUserAuthentication);

        consumer.authenticate(TENANT, USER, PASSWORD);
        assertTrue(consumer.isAuthenticated());

        // Each wrong attempt uses a fresh consumer, so the earlier successful sign-in cannot
        // affect it.
        RestException wrongPassword = assertThrows(RestException.class,
                () -> consumer().authenticate(TENANT, USER, "wrong"));
        assertEquals(90135, wrongPassword.getCode());
        RestException wrongBearer = assertThrows(RestException.class,
                () -> consumer().authenticateBearer(TENANT, USER, "wrong"));
        assertEquals(90135, wrongBearer.getCode());

        // authenticateBearer returns the authentication it obtained, and a newly issued token
        // reports itself valid.
        assertTrue(consumer().authenticateBearer(TENANT, USER, PASSWORD).isValid());
        ConsumerService clients = consumer();
        clients.authenticateWithClientCredentials(TENANT, "catalog-solution", "catalog-secret");
        assertTrue(clients.isAuthenticated());

        assertThrows(IllegalStateException.class,
                () -> new ConsumerService(server.getSecureBaseUrl(), certificate -> false));
    }

    @Test
    void expiredTokenIsNoLongerUsed() throws Exception {
        // The one-second lifetime is set before sign-in so the issued token expires during the
        // test, and the finally block clears it so the other tests get the default lifetime.
        System.setProperty("cloudserver.tokenLifetimeSeconds", "1");
        try {
            ConsumerService consumer = consumer();
            consumer.authenticateBearer(TENANT, USER, PASSWORD);
            RestClient catalog = consumer.getRestClientByEndPointType(CATALOG_ENDPOINT_TYPE);
            assertNotNull(catalog.get("consumer/requests?page=1", String.class));
            // Sleeps 1100 ms, just past the one-second lifetime.
            Thread.sleep(1100);
            // Once the token expires, the consumer reports itself unauthenticated and hands out no
            // new clients, and the client obtained earlier still sends the old token and gets 401.
            assertFalse(consumer.isAuthenticated());
            assertThrows(IllegalStateException.class, () -> consumer.getRestClientByEndPointType(CATALOG_ENDPOINT_TYPE));
            assertEquals(HttpStatus.UNAUTHORIZED, assertThrows(HttpClientErrorException.class,
                    () -> catalog.get("consumer/requests?page=1", String.class)).getStatusCode());
        } finally {
            System.clearProperty("cloudserver.tokenLifetimeSeconds");
        }
    }

    @Test
    void findsServiceEndpointsAndSendsTheToken() {
        ConsumerService consumer = consumer();
        consumer.authenticate(TENANT, USER, PASSWORD);
        // Looking up by endpoint type and by service name must give the same catalog root.
        RestClient byType = consumer.getRestClientByEndPointType(CATALOG_ENDPOINT_TYPE);
        RestClient byService = consumer.getDefaultRestClientForService("catalog-service");
        String catalogRoot = server.getSecureBaseUrl() + "/catalog-service/api/";
        assertEquals(catalogRoot, byType.appendToRootAsString(""));
        assertEquals(catalogRoot, byService.appendToRootAsString(""));
        // An unknown service name fails with a RuntimeException rather than yielding a client.
        assertThrows(RuntimeException.class, () -> consumer.getDefaultRestClientForService("no-such-service"));

        assertNotNull(byService.get("consumer/requests?page=1", String.class));
        // The endpoint lookup here uses no authentication, so reading the registry works without a
        // token.
        EndPoint catalog = consumer.getRestClientEndPointFactory()
                .getEndPointService(NoAuthenticationRequired.INSTANCE)
                .getDefaultEndPointForEndPointType(CATALOG_ENDPOINT_TYPE);
        RestClient anonymous = consumer.getRestClientEndPointFactory()
                .createRestClient(NoAuthenticationRequired.INSTANCE, catalog);
        // The same catalog endpoint refuses a request without a token with 401.
        HttpClientErrorException unauthorized = assertThrows(HttpClientErrorException.class,
                () -> anonymous.get("consumer/requests?page=1", String.class));
        assertEquals(HttpStatus.UNAUTHORIZED, unauthorized.getStatusCode());
        // A client pinned to a thumbprint other than the server's fails during the TLS handshake,
        // so the error is ResourceAccessException rather than an HTTP status.
        RestClient otherThumbprint = new SslAwareRestClientFactory(catalog.getURI(),
                List.of(String.join(":", Collections.nCopies(20, "00")))).newRestClient(NoAuthenticationRequired.INSTANCE);
        assertThrows(ResourceAccessException.class, () -> otherThumbprint.get("consumer/requests?page=1", String.class));

        // A token obtained by another consumer can be handed to this one with
        // authenticateWithToken.
        String token = ((BearerTokenAuthentication) consumer().authenticateBearer(TENANT, USER, PASSWORD)).getTokenId();
        consumer.authenticateWithToken(token);
        assertNotNull(consumer.getRestClientByEndPointType(CATALOG_ENDPOINT_TYPE).get("consumer/requests?page=1", String.class));
        // The token is not checked when it is set; it is refused only when a request is sent with
        // it.
        consumer.authenticateWithToken("not-a-token");
        RestClient withBadToken = consumer.getRestClientByEndPointType(CATALOG_ENDPOINT_TYPE);
        assertThrows(HttpClientErrorException.class, () -> withBadToken.get("consumer/requests?page=1", String.class));
    }

    @Test
    void callsServicesWithPagingFilterSortAndChanges() {
        ConsumerService consumer = consumer();
        consumer.authenticate(TENANT, USER, PASSWORD);
        RestClient registryClient = consumer.getRestClientEndPointFactory()
                .getComponentRegistryRestClient(consumer.getUserAuthentication());

        EndpointService endpoints = new EndpointService(registryClient);
        // Page 1 with two entries per page, filtered on serviceInfoId and sorted by id descending:
        // three matches make two pages, and the first holds the two highest ids, e-sso before
        // e-identity-tokens.
        PagedResources<EndPoint> page = endpoints.getAllEndPoints(PageOdataRequest.page(1, 2,
                OdataQuery.query().addFilter(FilterParam.equal("serviceInfoId", FilterParam.string("0d3b6e5c-identity")))
                        .addDescOrderBy("id")));
        assertEquals(3, page.getMetadata().getTotalElements());
        assertEquals(2, page.getMetadata().getTotalPages());
        List<String> ids = new ArrayList<>();
        page.forEach(e -> ids.add(e.getId()));
        assertEquals(List.of("e-sso", "e-identity-tokens"), ids);

        RegistryService registry = new RegistryService(registryClient);
        ServiceInfo service = new ServiceInfo();
        service.setName("pricing-api");
        ServiceType type = new ServiceType();
        type.setServiceTypeId("com.vmware.vcbm.pricing");
        service.setServiceType(type);
        // register returns the id the server assigned, which the later get, update and unregister
        // calls all use.
        String id = registry.register(service);
        assertEquals("pricing-api", registry.getService(id).getName());
        service.setId(id);
        // A name containing & and # checks that the update body and the later filter value both
        // keep these characters intact.
        service.setName("R&D #pricing");
        registry.updateService(service);
        // A new RegistryService is used for the read, so nothing held by the first one can supply
        // the answer.
        assertEquals("R&D #pricing", new RegistryService(registryClient).getService(id).getName());
        assertEquals(id, registry.getAllServices(PageOdataRequest.page(1, 10, OdataQuery.query()
                .addFilter(FilterParam.equal("name", FilterParam.string("R&D #pricing"))))).iterator().next().getId());
        registry.unregister(id);
        // After unregistering, looking up the id fails with an HTTP client error.
        assertThrows(HttpClientErrorException.class, () -> new RegistryService(registryClient).getService(id));

        // A service with no name and no type is rejected with 400 and application code 20102.
        RestException invalid = assertThrows(RestException.class, () -> registry.register(new ServiceInfo()));
        assertEquals(HttpStatus.BAD_REQUEST, invalid.getStatusCode());
        assertEquals(20102, invalid.getCode());

        ConsumerCatalogItemService catalog = new ConsumerCatalogItemService(consumer.getDefaultRestClientForService("catalog-service"));
        // The value is passed bare instead of through FilterParam.string, so it is not quoted as
        // an OData string, and the server answers 400.
        RestException unquoted = assertThrows(RestException.class, () -> catalog.getCatalogItems(
                PageOdataRequest.page(1, 10, OdataQuery.query().addFilter(FilterParam.equal("name", "CentOS 7")))));
        assertEquals(HttpStatus.BAD_REQUEST, unquoted.getStatusCode());
    }
}
