/*
 * Part of the cloud-management server stand-in (see CloudServer): the OData API that the
 * dynamicops clients call, under /api/<Collection>. It keeps the entities of each collection in
 * memory as JSON, keyed by their "Id", seeded from a data file (stubs/cloudserver/odata-data.json,
 * or the file named by the system property cloudserver.odata.data), and checks HTTP Basic
 * credentials against the data file's users. It answers:
 * GET    api/C                       the collection result {"Items": [...], "Count": n} after the
 *                                    query options $filter, $orderby, $skip and $top (Count is the
 *                                    number matched before $skip and $top), and a "filter" option
 *                                    holding a JSON object whose properties an entity must equal;
 *                                    a collection seeded as one object (such as Status) is that object
 *                                    GET of C answers also the entities of the collections of its
 *                                    kinds, named <Kind>C (VsphereBlueprints in Blueprints)
 * GET    api/C/id, api/C?specificId  one entity, 404 when there is none
 * POST   api/C                       stores the posted entity (a new Id when it has none) and
 *                                    answers its Id, or the stored entity itself for a collection
 *                                    that the data file's "postAnswersEntity" names (such as Cost,
 *                                    whose POST answers the estimate); a posted list of ids answers
 *                                    those entities
 * POST   api/C?actionName=A          an action on the entity {"Model": {...}, "Data": {...}} names:
 *                                    it is recorded as a request in api/Requests, whose Id answers
 * POST   api/C?id=..&groupId=..      a new request input built from the stored entity id, for the group
 * PUT    api/C[/id]                  replaces the stored entity with the same Id
 * DELETE api/C/id                    removes the entity
 */
package stubs.cloudserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ODataHandler implements HttpHandler {

    /** System property: a data file to seed from instead of the built-in one. */
    public static final String DATA_PROPERTY = "cloudserver.odata.data";

    static final String CONTEXT = "/api/";

    private final Map<String, String> users = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonElement> singletons = new HashMap<>();
    private final Set<String> postAnswersEntity = new HashSet<>();

    public static void register(HttpServer server) throws IOException {
        server.createContext(CONTEXT, new ODataHandler(loadData()));
    }

    ODataHandler(JsonObject data) {
        for (Map.Entry<String, JsonElement> user : data.getAsJsonObject("users").entrySet()) {
            users.put(user.getKey(), user.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> seed : data.getAsJsonObject("collections").entrySet()) {
            if (seed.getValue().isJsonArray()) {
                for (JsonElement entity : seed.getValue().getAsJsonArray()) {
                    collection(seed.getKey()).put(key(entity.getAsJsonObject().get("Id")), entity.getAsJsonObject());
                }
            } else {
                singletons.put(seed.getKey(), seed.getValue());
            }
        }
        if (data.has("postAnswersEntity")) {
            data.getAsJsonArray("postAnswersEntity").forEach(name -> postAnswersEntity.add(name.getAsString()));
        }
    }

    private static JsonObject loadData() throws IOException {
        String file = System.getProperty(DATA_PROPERTY);
        try (InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : ODataHandler.class.getResourceAsStream("/stubs/cloudserver/odata-data.json");
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"api\"");
                send(exchange, 401, message("Unauthorized"));
                return;
            }
            String[] path = exchange.getRequestURI().getPath().substring(CONTEXT.length()).split("/", 2);
            String id = path.length > 1 && !path[1].isEmpty() ? URLDecoder.decode(path[1], "UTF-8") : null;
            Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            JsonElement content = body.length == 0 ? JsonNull.INSTANCE
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            synchronized (this) {
                answer(exchange, exchange.getRequestMethod(), path[0], id, query, content);
            }
        } catch (RuntimeException ex) {
            send(exchange, 400, message(String.valueOf(ex.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = credentials.indexOf(':');
        return colon > 0 && credentials.substring(colon + 1).equals(users.get(credentials.substring(0, colon)));
    }

    private void answer(HttpExchange exchange, String method, String name, String id, Map<String, String> query,
            JsonElement content) throws IOException {
        Map<String, JsonObject> entities = collection(name);
        switch (method) {
        case "GET":
            entities = withKinds(name);
            if (id == null && singletons.containsKey(name)) {
                send(exchange, 200, singletons.get(name));
            } else if (id != null || query.containsKey("specificId")) {
                String key = id != null ? id : query.get("specificId");
                sendEntity(exchange, name, key, entities.get(key));
            } else {
                send(exchange, 200, query(entities, query));
            }
            return;
        case "POST":
            if (query.containsKey("actionName")) {
                JsonObject payload = content.getAsJsonObject();
                String target = key(payload.getAsJsonObject("Model").get("Id"));
                if (!entities.containsKey(target)) {
                    sendEntity(exchange, name, target, null);
                    return;
                }
                JsonObject request = new JsonObject();
                request.addProperty("Id", UUID.randomUUID().toString());
                request.addProperty("ActionName", query.get("actionName"));
                request.addProperty("EntityType", name);
                request.addProperty("EntityId", target);
                request.add("Data", payload.get("Data"));
                collection("Requests").put(key(request.get("Id")), request);
                send(exchange, 200, request.get("Id"));
            } else if (query.containsKey("id") && query.containsKey("groupId")) {
                JsonObject source = entities.get(query.get("id"));
                if (source == null) {
                    sendEntity(exchange, name, query.get("id"), null);
                    return;
                }
                JsonObject built = source.deepCopy();
                built.remove("Id");
                built.addProperty("GroupId", query.get("groupId"));
                send(exchange, 200, built);
            } else if (content.isJsonArray()) {
                JsonArray found = new JsonArray();
                for (JsonElement key : content.getAsJsonArray()) {
                    if (entities.containsKey(key(key))) {
                        found.add(entities.get(key(key)));
                    }
                }
                send(exchange, 200, found);
            } else {
                JsonObject entity = content.getAsJsonObject();
                if (entity.get("Id") == null || entity.get("Id").isJsonNull()) {
                    entity.addProperty("Id", UUID.randomUUID().toString());
                } else if (entities.containsKey(key(entity.get("Id")))) {
                    send(exchange, 409, message(name + " " + key(entity.get("Id")) + " already exists"));
                    return;
                }
                entities.put(key(entity.get("Id")), entity);
                send(exchange, 201, postAnswersEntity.contains(name) ? entity : entity.get("Id"));
            }
            return;
        case "PUT": {
            JsonObject entity = content.getAsJsonObject();
            String key = id != null ? id : key(entity.get("Id"));
            if (!entities.containsKey(key)) {
                sendEntity(exchange, name, key, null);
                return;
            }
            entity.add("Id", entities.get(key).get("Id"));
            entities.put(key, entity);
            send(exchange, 204, null);
            return;
        }
        case "DELETE":
            if (id == null || entities.remove(id) == null) {
                sendEntity(exchange, name, id, null);
            } else {
                send(exchange, 204, null);
            }
            return;
        default:
            send(exchange, 405, message("Method " + method + " is not allowed"));
        }
    }

    private static JsonObject query(Map<String, JsonObject> entities, Map<String, String> query) {
        List<JsonObject> matched = new ArrayList<>();
        JsonObject equalTo = query.containsKey("filter") ? JsonParser.parseString(query.get("filter")).getAsJsonObject() : null;
        ODataQuery.Expression filter = query.containsKey("$filter") ? ODataQuery.parseFilter(query.get("$filter")) : null;
        for (JsonObject entity : entities.values()) {
            if ((filter == null || filter.matches(entity)) && (equalTo == null || hasAll(entity, equalTo))) {
                matched.add(entity);
            }
        }
        if (query.containsKey("$orderby")) {
            matched.sort(ODataQuery.parseOrderBy(query.get("$orderby")));
        }
        int count = matched.size();
        int skip = Math.min(count, query.containsKey("$skip") ? Integer.parseInt(query.get("$skip")) : 0);
        int top = query.containsKey("$top") ? Integer.parseInt(query.get("$top")) : count;
        JsonArray items = new JsonArray();
        matched.subList(skip, Math.min(count, skip + top)).forEach(items::add);
        JsonObject result = new JsonObject();
        result.add("Items", items);
        result.addProperty("Count", count);
        return result;
    }

    private static boolean hasAll(JsonObject entity, JsonObject properties) {
        for (Map.Entry<String, JsonElement> property : properties.entrySet()) {
            if (!"$type".equals(property.getKey()) && !property.getValue().equals(entity.get(property.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The entities of the collection and of the collections of its kinds, named "<Kind><name>"
     * (VsphereBlueprints and XenBlueprints in Blueprints), each as stored, with its own $type.
     */
    private Map<String, JsonObject> withKinds(String name) {
        Map<String, JsonObject> entities = new LinkedHashMap<>(collection(name));
        collections.forEach((other, kind) -> {
            if (other.endsWith(name)) {
                kind.forEach(entities::putIfAbsent);
            }
        });
        return entities;
    }

    private Map<String, JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    /** The store's key of an Id: the text of a string or number Id, so 42 and "42" are one key. */
    private static String key(JsonElement id) {
        return id == null || id.isJsonNull() ? null : id.isJsonPrimitive() ? id.getAsString() : id.toString();
    }

    private static void sendEntity(HttpExchange exchange, String name, String id, JsonObject entity) throws IOException {
        if (entity == null) {
            send(exchange, 404, message("No " + name + " with id " + id));
        } else {
            send(exchange, 200, entity);
        }
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
