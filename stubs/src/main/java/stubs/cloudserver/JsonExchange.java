/*
 * Part of the cloud-management server stand-in (see CloudServer): reading and answering the JSON
 * of one exchange, shared by the platform's handlers (identity, component registry, store).
 */
package stubs.cloudserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

final class JsonExchange {

    static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonExchange() {
    }

    /** The scheme, host and port the client reached this server at. */
    static String baseUrl(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        return ((exchange instanceof HttpsExchange) ? "https://" : "http://") + host;
    }

    static byte[] body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static JsonNode json(HttpExchange exchange) throws IOException {
        byte[] body = body(exchange);
        return (body.length == 0) ? MAPPER.createObjectNode() : MAPPER.readTree(body);
    }

    /** The decoded parameters of the query, or of a form body when given. */
    static Map<String, String> parameters(String text) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    String name = (eq < 0) ? pair : pair.substring(0, eq);
                    String value = (eq < 0) ? "" : pair.substring(eq + 1);
                    parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                            URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }
        return parameters;
    }

    /** Whether the request's Accept header names the type (or parameter, such as "version=6.2"). */
    static boolean accepts(HttpExchange exchange, String type) {
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        return (accept != null) && accept.contains(type);
    }

    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = (body == null) ? new byte[0] : MAPPER.writeValueAsBytes(body);
        if (body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        boolean empty = (bytes.length == 0) || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Answers the element, or 404 when there is none. */
    static void sendOrNotFound(HttpExchange exchange, JsonNode element, String what) throws IOException {
        if (element == null) {
            sendError(exchange, 404, 404, "Not found: " + what);
        } else {
            send(exchange, 200, element);
        }
    }

    /** An error in the REST API's shape: {"errors": [{"code": ..., "message": ...}]}. */
    static void sendError(HttpExchange exchange, int status, int code, String message) throws IOException {
        ObjectNode error = MAPPER.createObjectNode().put("code", code).put("message", message);
        ObjectNode errors = MAPPER.createObjectNode();
        errors.putArray("errors").add(error);
        send(exchange, status, errors);
    }
}
