/*
 * Part of the cloud-management server stand-in (see CloudServer): the store that answers every
 * path no other handler serves, for a caller with a valid token (else 401). POST stores the JSON
 * it is sent in the collection of its path, gives it an "id" when it has none, and answers 201
 * with the new element and its Location; GET of an element answers it, GET of a collection one
 * page of it ({"links", "content", "metadata"}, with "page" (from 1) and "limit", or OData's
 * "$skip" and "$top", and OData's "$filter" and "$orderby"); PUT replaces (or creates) an element,
 * DELETE removes it or empties a collection; an unknown element gives 404. A path that is not stored
 * is a collection (an empty page) when the GET asks for a page of it, else an unknown element; a
 * $filter, $orderby or paging value that can't be read gives 400.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class StoreHandler implements HttpHandler {

    private static final int DEFAULT_LIMIT = 20;

    /** The query parameters that ask for a page of a collection, not for one element. */
    private static final Set<String> PAGE_PARAMETERS = Set.of("page", "limit", "$top", "$skip", "$filter", "$orderby");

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
        if (IdentityHandler.refuseUnauthorized(exchange)) {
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
            return;
        }
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        if (!collections.containsKey(path) && (collections.containsKey(parent)
                || query.keySet().stream().noneMatch(PAGE_PARAMETERS::contains))) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
            return;
        }
        JsonExchange.send(exchange, 200, page(collections.getOrDefault(path, Map.of()).values(), query));
    }

    /**
     * One page of the elements that pass the query's $filter, sorted by its $orderby, both
     * evaluated by ODataQuery on each element's Gson tree.
     */
    static ObjectNode page(Iterable<? extends JsonNode> elements, Map<String, String> query) {
        ODataQuery.Expression filter = query.containsKey("$filter") ? ODataQuery.parseFilter(query.get("$filter")) : null;
        Map<JsonNode, JsonObject> entities = new IdentityHashMap<>();
        Function<JsonNode, JsonObject> entity = element -> entities.computeIfAbsent(element,
                e -> JsonParser.parseString(e.toString()).getAsJsonObject());
        List<JsonNode> selected = new ArrayList<>();
        for (JsonNode element : elements) {
            if ((filter == null) || filter.matches(entity.apply(element))) {
                selected.add(element);
            }
        }
        if (query.containsKey("$orderby")) {
            Comparator<JsonObject> order = ODataQuery.parseOrderBy(query.get("$orderby"));
            selected.sort((a, b) -> order.compare(entity.apply(a), entity.apply(b)));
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
}
