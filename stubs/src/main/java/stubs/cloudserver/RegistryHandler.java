/*
 * Part of the cloud-management server stand-in (see CloudServer): the component registry, under
 * /component-registry, listing the services of platform-data.json and their endpoints. Each
 * endpoint's URL points back at this server (at the address and scheme the caller used, or at the
 * URL that an area's handler gave the endpoint, as the event broker's own listener), with
 * this server's certificate as its SSL trust; attributes carry their JSON type ("@type"). Paths: endpoints/, endpoints/{id},
 * endpoints/types, endpoints/types/sso, endpoints/types/{type}, endpoints/types/{type}/default,
 * services/, services/{id}, services/{id}/endpoints/, services/{id}/endpoints/{type} (no content
 * when the service has no endpoint of that type),
 * services/types (with "$filter=name eq '...'"), services/types/{serviceType},
 * services/types/{serviceType}/default and services/types/{serviceType}/endpoints/types/{type}.
 * Collections answer as {"links", "content", "metadata"} pages (page, limit). Services register
 * with POST services/ (a service info with its serviceType, else 400), and PUT and DELETE
 * services/{id} replace and remove the services registered so; POST services/registration/ registers
 * the service info of a registration. POST services/{id}/endpoints/{type} adds an endpoint to a
 * service, PUT and DELETE endpoints/{id} replace and remove one. The loggers' levels: PUT
 * services/logging/{serviceType}/{category}/level sets one service type's, PUT
 * services/logging/{category}/level every service type's, GET services/logging/{serviceType}/{category}
 * answers {"category", "level"} (404 when none was set). A $filter that can't be read gives 400.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class RegistryHandler implements HttpHandler {

    static final String ROOT = "/component-registry/";
    private static final String SSO_TYPE = "sso";
    private static final Pattern NAME_FILTER = Pattern.compile("name eq '([^']*)'");

    private final JsonNode data;
    private final String certificate;
    /** The services registered while running, by id. */
    private final Map<String, ObjectNode> registered = new java.util.concurrent.ConcurrentHashMap<>();
    /** Endpoints added, replaced (an endpoint) or removed (null) while running, by endpoint id. */
    private final Map<String, JsonNode> endpointEdits = new java.util.concurrent.ConcurrentHashMap<>();
    /** The loggers' levels, by "serviceTypeId/category". */
    private final Map<String, String> levels = new java.util.concurrent.ConcurrentHashMap<>();

    RegistryHandler(JsonNode data, String certificate) {
        this.data = data;
        this.certificate = certificate;
    }

    static void register(HttpServer server, JsonNode data, String certificate) {
        server.createContext(ROOT, new RegistryHandler(data, certificate));
    }

    /** The services, their endpoints rooted at the given base URL. */
    private List<ObjectNode> services(String baseUrl) {
        List<ObjectNode> services = new ArrayList<>();
        for (JsonNode service : data.path("services")) {
            ObjectNode info = JsonExchange.MAPPER.createObjectNode();
            info.put("id", service.path("id").asText());
            info.put("name", service.path("name").asText());
            info.put("ownerId", service.path("ownerId").asText());
            ObjectNode type = info.putObject("serviceType");
            type.put("serviceName", service.path("name").asText());
            type.put("productId", service.path("productId").asText());
            type.put("typeId", service.path("typeId").asText());
            type.put("serviceTypeId", service.path("productId").asText() + "." + service.path("typeId").asText());
            info.putArray("serviceAttributes");
            ArrayNode endPoints = info.putArray("endPoints");
            for (JsonNode endpoint : service.path("endpoints")) {
                ObjectNode endPoint = endPoints.addObject();
                endPoint.put("id", endpoint.path("id").asText());
                endPoint.put("url", endpoint.path("url").asText(baseUrl + endpoint.path("path").asText()));
                endPoint.putObject("endPointType").put("typeId", endpoint.path("typeId").asText())
                        .put("protocol", endpoint.path("protocol").asText("REST"));
                endPoint.put("serviceInfoId", service.path("id").asText());
                ArrayNode attributes = endPoint.putArray("endPointAttributes");
                endpoint.path("attributes").fields().forEachRemaining(
                        a -> attributes.addObject().put("@type", "EndPointAttribute").put("key", a.getKey())
                                .put("value", a.getValue().asText()));
                endPoint.putArray("sslTrusts").add(certificate);
            }
            services.add(info);
        }
        services.addAll(registered.values());
        for (ObjectNode service : services) {
            ArrayNode endPoints = JsonExchange.MAPPER.createArrayNode();
            List<String> seen = new ArrayList<>();
            for (JsonNode endPoint : service.path("endPoints")) {
                seen.add(endPoint.path("id").asText());
                JsonNode edited = endpointEdits.getOrDefault(endPoint.path("id").asText(), endPoint);
                if (!edited.isNull()) {
                    endPoints.add(edited);
                }
            }
            endpointEdits.forEach((id, endPoint) -> {
                if (!seen.contains(id) && endPoint.path("serviceInfoId").asText().equals(service.path("id").asText())) {
                    endPoints.add(endPoint);
                }
            });
            service.set("endPoints", endPoints);
        }
        return services;
    }

    private List<JsonNode> endpoints(List<ObjectNode> services, Predicate<JsonNode> condition) {
        List<JsonNode> endpoints = new ArrayList<>();
        for (ObjectNode service : services) {
            for (JsonNode endPoint : service.path("endPoints")) {
                if (condition.test(endPoint)) {
                    endpoints.add(endPoint);
                }
            }
        }
        return endpoints;
    }

    private static Predicate<JsonNode> ofType(String typeId) {
        return e -> e.path("endPointType").path("typeId").asText().equals(typeId);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            answer(exchange);
        } catch (IllegalArgumentException e) {
            JsonExchange.sendError(exchange, 400, 400, e.getMessage());
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            register(exchange);
            return;
        }
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        List<ObjectNode> services = services(JsonExchange.baseUrl(exchange));
        String[] p = exchange.getRequestURI().getPath().substring(ROOT.length()).split("/");
        Object answer = null;
        if ("endpoints".equals(p[0])) {
            if (p.length == 1) {
                answer = StoreHandler.page(endpoints(services, e -> true), query);
            } else if (!"types".equals(p[1])) {
                answer = first(endpoints(services, e -> e.path("id").asText().equals(p[1])));
            } else if (p.length == 2) {
                ArrayNode types = JsonExchange.MAPPER.createArrayNode();
                endpoints(services, e -> true).forEach(e -> types.add(e.path("endPointType")));
                answer = StoreHandler.page(types, query);
            } else if ((p.length == 3) && SSO_TYPE.equals(p[2])) {
                answer = first(endpoints(services, ofType(data.path("ssoEndPointType").asText())));
            } else if (p.length == 3) {
                answer = StoreHandler.page(endpoints(services, ofType(p[2])), query);
            } else if ((p.length == 4) && "default".equals(p[3])) {
                answer = first(endpoints(services, ofType(p[2])));
            }
        } else if ("services".equals(p[0])) {
            if (p.length == 1) {
                answer = StoreHandler.page(services, query);
            } else if ("types".equals(p[1])) {
                answer = serviceTypes(services, p, query);
            } else if ("logging".equals(p[1]) && (p.length == 4) && levels.containsKey(p[2] + "/" + p[3])) {
                answer = JsonExchange.MAPPER.createObjectNode().put("category", p[3]).put("level", levels.get(p[2] + "/" + p[3]));
            } else {
                List<JsonNode> service = new ArrayList<>(services);
                service.removeIf(s -> !s.path("id").asText().equals(p[1]));
                if (service.isEmpty() || (p.length == 2)) {
                    answer = first(service);
                } else if ((p.length == 3) && "endpoints".equals(p[2])) {
                    answer = StoreHandler.page(service.get(0).path("endPoints"), query);
                } else if (p.length == 4) {
                    answer = first(endpoints(List.of((ObjectNode) service.get(0)), ofType(p[3])));
                    if (answer == null) {
                        // a known service without an endpoint of that type: no content
                        JsonExchange.send(exchange, 204, null);
                        return;
                    }
                }
            }
        }
        if (answer == null) {
            JsonExchange.sendError(exchange, 404, 20116, "Not found: " + exchange.getRequestURI().getPath());
        } else {
            JsonExchange.send(exchange, 200, answer);
        }
    }

    private void register(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length()).replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        List<ObjectNode> services = services(JsonExchange.baseUrl(exchange));
        String[] p = path.split("/");
        if ("POST".equals(method) && ("services".equals(path) || "services/registration".equals(path))) {
            JsonNode service = JsonExchange.json(exchange);
            service = "services".equals(path) ? service : service.path("serviceInfo");
            JsonNode type = service.path("serviceType");
            if (!type.hasNonNull("serviceTypeId") && type.hasNonNull("productId") && type.hasNonNull("typeId")) {
                // the service type's id is its product's id and its type's id, as the seeded ones have it
                ((ObjectNode) type).put("serviceTypeId", type.get("productId").asText() + "." + type.get("typeId").asText());
            }
            if (!service.path("serviceType").hasNonNull("serviceTypeId")) {
                JsonExchange.sendError(exchange, 400, 20102, "The service info must have a service type.");
                return;
            }
            String id = java.util.UUID.randomUUID().toString();
            registered.put(id, ((ObjectNode) service).put("id", id));
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + ROOT + path + "/" + id);
            JsonExchange.send(exchange, 201, service);
        } else if ("POST".equals(method) && (p.length == 4) && "endpoints".equals(p[2])
                && services.stream().anyMatch(s -> s.path("id").asText().equals(p[1]))) {
            ObjectNode endPoint = (ObjectNode) JsonExchange.json(exchange);
            String id = endPoint.path("id").asText(java.util.UUID.randomUUID().toString());
            endPoint.put("id", id).put("serviceInfoId", p[1]).with("endPointType").put("typeId", p[3]);
            endpointEdits.put(id, endPoint);
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + ROOT + "endpoints/" + id);
            JsonExchange.send(exchange, 201, endPoint);
        } else if ((p.length == 2) && "endpoints".equals(p[0]) && !endpoints(services, e -> e.path("id").asText().equals(p[1])).isEmpty()
                && ("PUT".equals(method) || "DELETE".equals(method))) {
            JsonNode old = endpoints(services, e -> e.path("id").asText().equals(p[1])).get(0);
            endpointEdits.put(p[1], "DELETE".equals(method) ? NullNode.getInstance()
                    : ((ObjectNode) JsonExchange.json(exchange)).put("id", p[1]).put("serviceInfoId", old.path("serviceInfoId").asText()));
            JsonExchange.send(exchange, 204, null);
        } else if ("PUT".equals(method) && path.startsWith("services/logging/") && path.endsWith("/level") && (p.length <= 5)) {
            String level = JsonExchange.json(exchange).asText();
            for (ObjectNode service : services) {
                String type = service.path("serviceType").path("serviceTypeId").asText();
                if ((p.length == 4) || type.equals(p[2])) {
                    levels.put(type + "/" + p[p.length - 2], level);
                }
            }
            JsonExchange.send(exchange, 204, null);
        } else if (path.startsWith("services/") && registered.containsKey(path.substring(9))) {
            String id = path.substring(9);
            if ("PUT".equals(method)) {
                registered.put(id, ((ObjectNode) JsonExchange.json(exchange)).put("id", id));
                JsonExchange.send(exchange, 204, null);
            } else if ("DELETE".equals(method)) {
                registered.remove(id);
                JsonExchange.send(exchange, 204, null);
            } else {
                JsonExchange.send(exchange, 405, null);
            }
        } else {
            JsonExchange.sendError(exchange, 404, 20116, "Not found: " + exchange.getRequestURI().getPath());
        }
    }

    private Object serviceTypes(List<ObjectNode> services, String[] p, Map<String, String> query) {
        if (p.length == 2) {
            Matcher name = NAME_FILTER.matcher(query.getOrDefault("$filter", ""));
            // the name filter is answered here: a service type carries its name as serviceName
            query.remove("$filter");
            ArrayNode types = JsonExchange.MAPPER.createArrayNode();
            for (ObjectNode service : services) {
                if (!name.find(0) || name.group(1).equals(service.path("name").asText())) {
                    types.add(service.path("serviceType"));
                }
            }
            return StoreHandler.page(types, query);
        }
        List<JsonNode> ofServiceType = new ArrayList<>(services);
        ofServiceType.removeIf(s -> !s.path("serviceType").path("serviceTypeId").asText().equals(p[2]));
        if (p.length == 3) {
            return StoreHandler.page(ofServiceType, query);
        } else if ((p.length == 4) && "default".equals(p[3])) {
            return first(ofServiceType);
        } else if ((p.length == 6) && "endpoints".equals(p[3]) && "types".equals(p[4])) {
            List<JsonNode> endpoints = new ArrayList<>();
            ofServiceType.forEach(s -> s.path("endPoints").forEach(e -> {
                if (ofType(p[5]).test(e)) {
                    endpoints.add(e);
                }
            }));
            return StoreHandler.page(endpoints, query);
        }
        return null;
    }

    private static JsonNode first(List<? extends JsonNode> nodes) {
        return nodes.isEmpty() ? null : nodes.get(0);
    }
}
