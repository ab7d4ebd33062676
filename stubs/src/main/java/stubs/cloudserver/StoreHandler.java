/*
 * Part of the cloud-management server stand-in (see CloudServer): the store that answers every
 * path no other handler serves, for a caller with a valid token (else 401). POST stores the JSON
 * it is sent in the collection of its path, gives it an "id" when it has none, and answers 201
 * with the new element and its Location; GET of an element answers it, GET of a collection one
 * page of it ({"links", "content", "metadata"}, with "page" (from 1) and "limit", or OData's
 * "$skip" and "$top", and OData's "$filter" and "$orderby"); PUT replaces (or creates) an element,
 * DELETE removes it or empties a collection; an unknown element gives 404.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class StoreHandler implements HttpHandler {

    private static final int DEFAULT_LIMIT = 20;
    private static final Pattern CONDITION = Pattern.compile(
            "\\s*([\\w/.]+)\\s+(eq|ne|gt|ge|lt|le)\\s+('((?:[^']|'')*)'|[^\\s)]+)\\s*");

    /** The collections by their path, each element by its id, in the order stored. */
    private final Map<String, Map<String, JsonNode>> collections = new ConcurrentHashMap<>();

    /** The store of each server, for the areas' handlers that read or add to what it holds. */
    private static final Map<HttpServer, StoreHandler> STORES = new ConcurrentHashMap<>();

    static void register(HttpServer server) {
        StoreHandler store = new StoreHandler();
        STORES.put(server, store);
        server.createContext("/", store);
    }

    /** The store registered on the server. */
    static StoreHandler of(HttpServer server) {
        return STORES.get(server);
    }

    /** The element of the collection at the path (as requested, without a trailing "/"), or null. */
    JsonNode element(String path, String id) {
        synchronized (collections) {
            return collections.getOrDefault(path, Map.of()).get(id);
        }
    }

    /** The elements of the collection at the path, in the order stored. */
    List<JsonNode> elements(String path) {
        synchronized (collections) {
            return new ArrayList<>(collections.getOrDefault(path, Map.of()).values());
        }
    }

    /** Stores the element in the collection at the path under the id, as PUT does. */
    void put(String path, String id, JsonNode element) {
        synchronized (collections) {
            collection(path).put(id, element);
        }
    }

    /** Removes the element of the collection at the path, as DELETE does. */
    void remove(String path, String id) {
        synchronized (collections) {
            collection(path).remove(id);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!IdentityHandler.isAuthorized(exchange)) {
            JsonExchange.sendError(exchange, 401, 401, "Unauthorized: a valid bearer token is required.");
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        int slash = path.lastIndexOf('/');
        String parent = path.substring(0, Math.max(slash, 0));
        String id = path.substring(slash + 1);
        synchronized (collections) {
            switch (exchange.getRequestMethod()) {
            case "POST":
                post(exchange, path);
                break;
            case "PUT":
                JsonNode element = JsonExchange.json(exchange);
                if (element.isObject()) {
                    ((ObjectNode) element).put("id", id);
                }
                collection(parent).put(id, element);
                JsonExchange.send(exchange, 200, element);
                break;
            case "DELETE":
                if (collections.containsKey(parent) && (collections.get(parent).remove(id) != null)) {
                    JsonExchange.send(exchange, 204, null);
                } else if (collections.containsKey(path)) {
                    collections.get(path).clear();
                    JsonExchange.send(exchange, 204, null);
                } else {
                    JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
                }
                break;
            case "GET":
            case "HEAD":
                get(exchange, path, parent, id);
                break;
            default:
                JsonExchange.send(exchange, 405, null);
            }
        }
    }

    private Map<String, JsonNode> collection(String path) {
        return collections.computeIfAbsent(path, p -> new LinkedHashMap<>());
    }

    private void post(HttpExchange exchange, String path) throws IOException {
        JsonNode element = JsonExchange.json(exchange);
        String id = UUID.randomUUID().toString();
        if (element.isObject()) {
            if (element.hasNonNull("id")) {
                id = element.get("id").asText();
            } else {
                ((ObjectNode) element).put("id", id);
            }
        }
        collection(path).put(id, element);
        exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + path + "/" + id);
        JsonExchange.send(exchange, 201, element);
    }

    private void get(HttpExchange exchange, String path, String parent, String id) throws IOException {
        if (collections.containsKey(parent) && collections.get(parent).containsKey(id)) {
            JsonExchange.send(exchange, 200, collections.get(parent).get(id));
        } else if (!collections.containsKey(path) && collections.containsKey(parent)) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
        } else {
            Map<String, JsonNode> elements = collections.getOrDefault(path, Map.of());
            JsonExchange.send(exchange, 200,
                    page(elements.values(), JsonExchange.parameters(exchange.getRequestURI().getRawQuery())));
        }
    }

    /** One page of the elements that pass the query's $filter, sorted by its $orderby. */
    static ObjectNode page(Iterable<? extends JsonNode> elements, Map<String, String> query) {
        List<JsonNode> selected = new ArrayList<>();
        String filter = query.get("$filter");
        for (JsonNode element : elements) {
            if ((filter == null) || matches(element, filter)) {
                selected.add(element);
            }
        }
        String orderBy = query.get("$orderby");
        if (orderBy != null) {
            Comparator<JsonNode> order = null;
            for (String term : orderBy.split(",")) {
                String[] parts = term.trim().split("\\s+");
                Comparator<JsonNode> next = Comparator.comparing(e -> value(e, parts[0]), StoreHandler::compare);
                next = ((parts.length > 1) && "desc".equalsIgnoreCase(parts[1])) ? next.reversed() : next;
                order = (order == null) ? next : order.thenComparing(next);
            }
            selected.sort(order);
        }
        int limit;
        int offset;
        if (query.containsKey("page") || !query.containsKey("$top")) {
            limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(DEFAULT_LIMIT)));
            offset = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * limit;
        } else {
            limit = Integer.parseInt(query.get("$top"));
            offset = Integer.parseInt(query.getOrDefault("$skip", "0"));
        }
        ObjectNode page = JsonExchange.MAPPER.createObjectNode();
        page.putArray("links");
        page.putArray("content").addAll(selected.subList(Math.min(offset, selected.size()),
                (int) Math.min((long) offset + limit, selected.size())));
        page.putObject("metadata").put("size", limit).put("totalElements", selected.size())
                .put("totalPages", (selected.size() + limit - 1) / limit).put("number", offset / limit + 1)
                .put("offset", offset);
        return page;
    }

    /** An OData filter of conditions "property op value" joined by "and". */
    private static boolean matches(JsonNode element, String filter) {
        for (String condition : filter.split("\\s+and\\s+")) {
            Matcher m = CONDITION.matcher(condition.replaceAll("^\\(+|\\)+$", ""));
            if (!m.matches()) {
                throw new IllegalArgumentException("Unsupported filter: " + condition);
            }
            JsonNode actual = value(element, m.group(1));
            String expected = (m.group(4) != null) ? m.group(4).replace("''", "'") : m.group(3);
            int c = "null".equals(expected) ? (actual.isMissingNode() || actual.isNull() ? 0 : 1)
                    : compare(actual, expected);
            boolean pass;
            switch (m.group(2)) {
            case "eq": pass = c == 0; break;
            case "ne": pass = c != 0; break;
            case "gt": pass = c > 0; break;
            case "ge": pass = c >= 0; break;
            case "lt": pass = c < 0; break;
            default: pass = c <= 0; break;
            }
            if (!pass) {
                return false;
            }
        }
        return true;
    }

    private static JsonNode value(JsonNode element, String property) {
        JsonNode node = element;
        for (String name : property.split("[/.]")) {
            node = node.path(name);
        }
        return node;
    }

    private static int compare(JsonNode actual, Object expected) {
        String a = actual.isValueNode() ? actual.asText() : actual.toString();
        String b = (expected instanceof JsonNode) ? ((JsonNode) expected).asText() : expected.toString();
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
