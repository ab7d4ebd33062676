/*
 * Records the requests PrincipalService sends for principal searches. It points the service at a
 * JDK HttpServer that logs each path with its decoded query and answers every request with an
 * empty JSON page. start builds a fresh server and client for each test and stop shuts the server
 * down, so requests holds only the current test's calls, in order. The test then checks which
 * query parameters appear.
 */
package com.vmware.vcac.authentication.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vmware.vcac.authentication.rest.client.service.support.PrincipalSearchCriteria;
import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The principal search's query strings: each criterion that is given goes as its parameter, the
 * flags only when set, and the tenant in the path.
 */
class PrincipalSearchRulesTest {

    private HttpServer server;
    /**
     * Each entry is the path, a question mark and the URL-decoded raw query. A request without a
     * query records the text null after the question mark, because of String.valueOf.
     */
    private final List<String> requests = new ArrayList<>();
    private PrincipalService principals;

    @BeforeEach
    void start() throws Exception {
        // Port 0 binds a free loopback port, and a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + "?"
                    + URLDecoder.decode(String.valueOf(exchange.getRequestURI().getRawQuery()), "UTF-8"));
            // Every path gets the same page with empty links and content arrays, sent with status
            // 200 and its exact byte length.
            byte[] page = "{\"links\":[],\"content\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        principals = new PrincipalService(new DefaultRestClientFactory(URI.create("http://127.0.0.1:"
                + server.getAddress().getPort() + "/identity/api/")).newRestClient(NoAuthenticationRequired.INSTANCE));
    }

    @AfterEach
    void stop() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    @Test
    void givenCriteriaAndSetFlagsGoAsParameters() {
        // The builder sets all four values (criteria, domain and both flags) for tenant qe.
        principals.getPrincipals(new PrincipalSearchCriteria.Builder("qe").withCriteria("do*").withDomain("ad.example")
                .expandGroups().localUsersOnly().build());
        String all = requests.get(0);
        // The tenant travels in the path, not in the query.
        assertTrue(all.startsWith("/identity/api/tenants/qe/principals"), all);
        for (String parameter : new String[] { "criteria=do*", "domain=ad.example", "expandGroups=true", "localUsersOnly=true" }) {
            assertTrue(all.contains(parameter), all);
        }

        // The two-argument search gives only a criterion, so domain and both flags must be absent,
        // not sent as false or empty.
        principals.getPrincipals("qe", "jane");
        String plain = requests.get(1);
        assertTrue(plain.contains("criteria=jane"), plain);
        assertFalse(plain.contains("domain="), plain);
        assertFalse(plain.contains("expandGroups"), plain);
        assertFalse(plain.contains("localUsersOnly"), plain);
        // Exactly one request is sent per search call.
        assertEquals(2, requests.size());
    }
}
