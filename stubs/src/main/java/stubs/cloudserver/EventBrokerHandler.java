/*
 * Stand-in for the cloud-management server's event broker REST API (not rebuilt here): hands the
 * requests under /event-broker-service/api and /event-broker to EventBrokerService (401 without a
 * valid token), and starts the broker's websocket side (EventBrokerStompServer, TLS, which serves
 * the same REST API) on the port of the system property cloudserver.events.port (by default a free
 * one, printed at the start). The registry names that listener as the event broker's endpoint, so
 * that the websocket address the clients build from it (root + liveEvents/websocket) reaches the
 * STOMP broker.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class EventBrokerHandler implements HttpHandler {

    /** System property: the port of the event broker's websocket side (TLS). */
    public static final String STOMP_PORT_PROPERTY = "cloudserver.events.port";

    private final EventBrokerService service;

    EventBrokerHandler(EventBrokerService service) {
        this.service = service;
    }

    /**
     * Serves the event broker on the server, and gives its endpoints in the platform's data the URL
     * of its websocket side.
     */
    public static void register(HttpServer server, JsonNode platformData) {
        EventBrokerService service = new EventBrokerService();
        EventBrokerHandler handler = new EventBrokerHandler(service);
        server.createContext(EventBrokerService.ROOT, handler);
        server.createContext("/event-broker", handler);
        String host = server.getAddress().getHostString();
        try {
            EventBrokerStompServer stompServer =
                    EventBrokerStompServer.start(host, Integer.getInteger(STOMP_PORT_PROPERTY, 0), service);
            System.out.println("Event broker websocket side listening on https://" + host + ":"
                    + stompServer.getPort() + EventBrokerService.ROOT);
            for (JsonNode entry : platformData.path("services")) {
                if (entry.path("name").asText().equals("event-broker-service")) {
                    for (JsonNode endpoint : entry.path("endpoints")) {
                        ((ObjectNode) endpoint).put("url", "https://" + host + ":" + stompServer.getPort()
                                + endpoint.path("path").asText());
                    }
                }
            }
        } catch (Exception e) {
            // the REST side still serves; only the websocket clients are left without a server
            System.err.println("The event broker's websocket side did not start: " + e);
        }
    }

    /** An absolute Location from a path, or from a path relative to the event broker's root. */
    static String location(String base, String path) {
        return base + (path.startsWith("/") ? path : EventBrokerService.ROOT + "/" + path);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (IdentityHandler.refuseUnauthorized(exchange)) {
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            EventBrokerService.Response answer = service.handle(exchange.getRequestMethod(),
                    exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery(), body);
            if (answer.location != null) {
                String base = "http://" + exchange.getLocalAddress().getHostString() + ":"
                        + exchange.getLocalAddress().getPort();
                exchange.getResponseHeaders().set("Location", location(base, answer.location));
            }
            byte[] bytes = answer.body == null ? null : EventBrokerService.MAPPER.writeValueAsBytes(answer.body);
            if (bytes != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(answer.status, bytes == null ? -1 : bytes.length);
            if (bytes != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }
}
