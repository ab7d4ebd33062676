/*
 * Part of the cloud-management server stand-in (see CloudServer): what the design area's services
 * need beyond the generic store (StoreHandler), which holds their elements and answers every other
 * path of theirs.
 * Composition (/composition-service/api):
 * PUT  blueprintdocuments/{id}                 stores the document and the blueprint it describes
 *                                              (its id, name, description, components' types)
 * GET  requests/hierarchy/{blueprintId}        the blueprint's nodes: the blueprint, a child a
 *                                              component
 * POST deploymentresources/{tenantId}          registers a deployment from the request: a new id
 *                                              and catalog resource id, one resource datum a
 *                                              requested component
 * GET  deployments/allDeployments              the registered deployments' details, those
 *                                              registered between fromTime and toTime (ms)
 * GET  componentresources/allResources        the component resources of those deployments
 * GET  blueprints/memberComponentTypes/{t}     the blueprints that hold a component of type t
 * POST deployments/rootDeployments             the deployments that hold a component of one of
 *                                              the given provider bindings
 * GET  deployments/external/{crid}/document    the document of the deployment of that catalog
 *                                              resource: its id, name and components
 * POST deployments/external/{crid}/document/request/  records an update request as the
 *                                              deployment's current one (a new requestId when it
 *                                              has none) and its status SUBMITTED; nothing runs it
 * GET  deployments/external/{crid}/document/request/  the current update request
 * GET  requests/external/{requestId}/status    the recorded status of a request
 * POST providers/{p}/requests/{id}/complete...  a provider completes request id: its status is
 *                                              SUCCEEDED or FAILED as the completion says
 * Content management (/content-management-service/api):
 * GET  packages/{id} (Accept application/zip)  the package as a zip: one entry a content of the
 *                                              package, "{contentTypeId}/{contentId}.json" holding
 *                                              the stored content
 * POST packages/?resolutionMode=M (multipart)   imports such a zip (part "file") into the
 *                                              contents; SKIP leaves a content that is there
 * POST packages/validate/?resolutionMode=M      the same check without storing
 * GET  packages/{id}/validate                   whether each content of the package is there
 * Software (/software-service/api):
 * POST tenants/{t}/nodes/                       pre-registers the node: {"node"} PRE_REGISTERED
 * POST tenants/{t}/nodes/{id}/unregister         marks the node UNREGISTERED
 * POST tenants/{t}/softwarecomponenttypes/{typeId}/resources  a resource request of that type for
 *                                              the posted state, SUBMITTED (nothing runs it), kept
 *                                              under resourcerequests/; .../status/ answers its state
 * GET  scripttypes/fileextension/{ext}          the script type one of whose systems takes files of
 *                                              that extension
 * Orchestration gateway (/vco-service/api): GET tenants/{t}/inventory/{type} answers the
 * resources of that type as a list (criteria: those whose name holds it), and
 * tenants/{t}/inventory/objectUri/{uri} the resource of that object URI.
 * Composition categories/ answer as a plain list.
 * Properties (/properties-service/api): POST propertydefinitions/ids/ and propertygroups/ids/
 * answer the stored elements of the posted ids, as a list.
 * Reservations (/reservation-service/api): GET reservations/info answers a page of the
 * reservations' ids and names; GET preferences/service/{serviceTypeId} the provider preferences of
 * that service type.
 * Endpoint configuration (/endpoint-config-service/api): GET types/{t}/endpoints answers a page of
 * the endpoints of type t, categories/{c}/endpoints of the endpoints whose type is of category c,
 * types/{t}/associationtypes/ of the association types from or to type t; endpoints and
 * endpoints/{id} answer the endpoints, and these lists theirs, without their secure values unless
 * asked with secureFields=true; endpoints/{id}/canedit is true for a held endpoint, candelete
 * false where another endpoint's association points at it.
 * Branding (/branding-service/api): the message board of the caller's tenant, which POST
 * messageboard/ replaces and GET answers (404 before the first POST).
 * Designer (/advanced-designer-service/api): GET scriptActions answers the script actions that the
 * query's name and description (parts of theirs, any case) and categoryName select;
 * scriptActions/categories/{c}/scriptActions those of category c; scriptActions/{fqn} the one of
 * that name. inventory/types answers the types of the endpointType (plug-in type) and typeName
 * asked, simple types (those of no plug-in) only with includeSimpleTypes=true.
 * workflows/{id}/blueprint answers a service blueprint made from the workflow: its name and a
 * request form of a field each input parameter (an inventory type's parameter a reference to it).
 * The service blueprints, resource types and operations of the caller's tenant are the schema
 * classes asd.catalogItem, asd.resourceType and asd.resourceActionRequest:
 * data-service/schema/{class}/types/{id} answers the fields of that element's forms;
 * forms/{formId}/{bindingId} the form formId of element bindingId (its layout, its fields' default
 * values), POST .../update its elements' values and constant facets, POST .../{element}/values
 * the element's values whose labels hold the request's text: its static ones, or the inventory
 * objects of its reference type; schema-service/{type}/schema/values the inventory objects of that
 * inventory type. POST valueDefinitions/key/{k}/value(s) answers the results of the held runs of
 * the definition's script action (scriptActions/runs) whose inputs the posted context holds.
 * An element whose "id" is an object {"id", "tenant"}
 * (a tenanted id) is stored by POST and PUT under its inner id (a new one where it has none).
 * GET  softwarecomponenttypes/{id}             the type, 404 when there is none
 * Licensing (/licensing-service/api): a licence server always refuses, so every write under dlfs
 * answers 403, and a licence file is never found (404).
 * What the server holds at its start (categories, component and script types, inventory, assets)
 * comes from design-data.json: each path with the elements stored there.
 */
package stubs.cloudserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class DesignHandler implements HttpHandler {

    static final String COMPOSITION = "/composition-service/api/";
    static final String CONTENT = "/content-management-service/api/";
    static final String LICENSING = "/licensing-service/api/";
    static final String SOFTWARE = "/software-service/api/";
    static final String VCO = "/vco-service/api/";
    static final String DESIGNER = "/advanced-designer-service/api/";
    static final String PROPERTIES = "/properties-service/api/";
    static final String RESERVATION = "/reservation-service/api/";
    static final String ENDPOINTS = "/endpoint-config-service/api/";
    static final String BRANDING = "/branding-service/api/";
    private static final Pattern ENDPOINTS_OF = Pattern.compile(ENDPOINTS + "(types|categories)/([^/]+)/(endpoints|associationtypes)");

    private static final String DATA = "/stubs/cloudserver/design-data.json";

    private static final String DEPLOYMENTS = COMPOSITION + "deploymentresources";
    private static final String CONTENTS = CONTENT + "contents";
    private static final Pattern DOCUMENT_PUT = Pattern.compile(COMPOSITION + "blueprintdocuments/([^/]+)");
    private static final Pattern HIERARCHY = Pattern.compile(COMPOSITION + "requests/hierarchy/([^/]+)");
    private static final Pattern REGISTER = Pattern.compile(DEPLOYMENTS + "/([^/]+)");
    private static final Pattern DOCUMENT = Pattern.compile(COMPOSITION + "deployments/external/([^/]+)/document(/request)?");
    private static final Pattern COMPLETE = Pattern.compile(COMPOSITION + "providers/[^/]+/requests/([^/]+)/complete.*");
    private static final Pattern STATUS = Pattern.compile(COMPOSITION + "requests/external/([^/]+)/status");
    private static final Pattern PACKAGE = Pattern.compile(CONTENT + "packages/([^/]+)(/validate)?");
    private static final Pattern NODE = Pattern.compile(SOFTWARE + "tenants/([^/]+)/nodes(?:/([^/]+)/unregister)?");
    private static final Pattern RESOURCES = Pattern.compile(SOFTWARE + "tenants/([^/]+)/softwarecomponenttypes/([^/]+)/resources");
    private static final Pattern REQUEST_STATUS = Pattern.compile(SOFTWARE + "resourcerequests/([^/]+)/status");
    private static final Pattern INVENTORY = Pattern.compile(VCO + "tenants/([^/]+)/inventory/([^/]+)(?:/(.+))?");
    private static final Pattern MEMBER_TYPE = Pattern.compile(COMPOSITION + "blueprints/memberComponentTypes/([^/]+)");
    private static final Pattern ENDPOINT = Pattern.compile(ENDPOINTS + "endpoints(?:/([^/]+)(?:/(canedit|candelete))?)?");
    private static final Pattern FORM = Pattern.compile(DESIGNER + "forms/([^/]+)/([^/]+)(?:/(update)|/([^/]+)/values)?");
    private static final Pattern SCHEMA = Pattern.compile(DESIGNER + "data-service/schema/([^/]+)/types/([^/]+)");
    private static final Pattern SCHEMA_VALUES = Pattern.compile(DESIGNER + "schema-service/([^/]+)/schema/values");
    private static final Pattern WORKFLOW_BLUEPRINT = Pattern.compile(DESIGNER + "workflows/([^/]+)/blueprint");
    private static final Pattern VALUE = Pattern.compile(DESIGNER + "valueDefinitions/key/([^/]+)/value(s)?");
    /** The designer's collection of each schema class, "{t}" the caller's tenant. */
    private static final Map<String, String> CLASSES = Map.of("asd.catalogItem", "tenants/{t}/blueprints",
            "asd.resourceType", "tenants/{t}/types", "asd.resourceActionRequest", "resourceOperations");
    private static final Map<String, String> PRIMITIVES = Map.of("string", "STRING", "number", "DECIMAL", "boolean", "BOOLEAN",
            "Date", "DATE_TIME");

    private final HttpServer server;
    /** The deployments' details by id, each with the time it was registered ("registered", ms). */
    private final Map<String, ObjectNode> details = new ConcurrentHashMap<>();
    /** The current update request of each catalog resource, and each request's status. */
    private final Map<String, JsonNode> updateRequests = new ConcurrentHashMap<>();
    private final Map<String, JsonNode> statuses = new ConcurrentHashMap<>();
    /** The message board of each tenant. */
    private final Map<String, JsonNode> messageBoards = new ConcurrentHashMap<>();
    /** The paths of the data file's collections, for the lookups across inventory types. */
    private final List<String> seeded = new ArrayList<>();

    private DesignHandler(HttpServer server) {
        this.server = server;
    }

    /** Registers the paths; the store (StoreHandler) is registered first and seeded here. */
    static void register(HttpServer server) throws IOException {
        DesignHandler handler = new DesignHandler(server);
        for (String path : new String[] { DEPLOYMENTS + "/", COMPOSITION + "deployments/", COMPOSITION + "requests/", COMPOSITION + "providers/",
                COMPOSITION + "categories", COMPOSITION + "blueprintdocuments/", CONTENT + "packages", LICENSING + "dlfs", SOFTWARE + "tenants/",
                SOFTWARE + "resourcerequests/", SOFTWARE + "scripttypes/fileextension/", SOFTWARE + "softwarecomponenttypes/", VCO + "tenants/", DESIGNER,
                PROPERTIES + "propertydefinitions/ids", PROPERTIES + "propertygroups/ids",
                RESERVATION + "reservations/info", RESERVATION + "preferences/service/", ENDPOINTS + "types/",
                ENDPOINTS + "categories/", BRANDING + "messageboard", COMPOSITION + "blueprints/memberComponentTypes/",
                COMPOSITION + "componentresources/allResources", ENDPOINTS + "endpoints" }) {
            server.createContext(path, handler);
        }
        JsonNode data = JsonExchange.MAPPER.readTree(DesignHandler.class.getResource(DATA));
        data.fields().forEachRemaining(collection -> {
            handler.seeded.add(collection.getKey());
            for (JsonNode element : collection.getValue()) {
                StoreHandler.of(server).put(collection.getKey(), element.path("id").asText(), element);
            }
        });
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (IdentityHandler.refuseUnauthorized(exchange)) {
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        Matcher m;
        if ("PUT".equals(method) && (m = DOCUMENT_PUT.matcher(path)).matches()) {
            blueprintDocument(exchange, m.group(1));
        } else if ("GET".equals(method) && (m = HIERARCHY.matcher(path)).matches()) {
            JsonNode blueprint = StoreHandler.of(server).element(COMPOSITION + "blueprints", m.group(1));
            sendOrNotFound(exchange, (blueprint == null) ? null : hierarchy(blueprint), path);
        } else if ("POST".equals(method) && (m = REGISTER.matcher(path)).matches()) {
            registerDeployment(exchange, m.group(1));
        } else if ("GET".equals(method) && path.equals(COMPOSITION + "deployments/allDeployments")) {
            JsonExchange.send(exchange, 200, StoreHandler.page(registeredIn(query), query));
        } else if ("GET".equals(method) && path.equals(COMPOSITION + "componentresources/allResources")) {
            JsonExchange.send(exchange, 200, StoreHandler.page(resourcesOf(registeredIn(query)), query));
        } else if ("GET".equals(method) && (m = MEMBER_TYPE.matcher(path)).matches()) {
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode blueprint : StoreHandler.of(server).elements(COMPOSITION + "blueprints")) {
                boolean holds = false;
                for (JsonNode component : blueprint.path("components")) {
                    holds |= m.group(1).equals(component.path("type").asText());
                }
                if (holds) {
                    selected.add(blueprint);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if ("POST".equals(method) && path.equals(COMPOSITION + "deployments/rootDeployments")) {
            rootDeployments(exchange);
        } else if ((m = DOCUMENT.matcher(path)).matches()) {
            document(exchange, m.group(1), m.group(2) != null);
        } else if ("POST".equals(method) && (m = COMPLETE.matcher(path)).matches()) {
            JsonNode completion = JsonExchange.json(exchange);
            ObjectNode status = JsonExchange.MAPPER.createObjectNode().put("id", m.group(1))
                    .put("status", completion.path("success").asBoolean() ? "SUCCEEDED" : "FAILED");
            status.set("details", value(completion.path("completionDetails")));
            statuses.put(m.group(1), status);
            exchange.getResponseHeaders().set("Location",
                    JsonExchange.baseUrl(exchange) + COMPOSITION + "requests/external/" + m.group(1) + "/status");
            JsonExchange.send(exchange, 201, status);
        } else if ("GET".equals(method) && (m = STATUS.matcher(path)).matches()) {
            sendOrNotFound(exchange, statuses.get(m.group(1)), path);
        } else if ("GET".equals(method) && (m = PACKAGE.matcher(path)).matches()
                && ((m.group(2) != null) || accepts(exchange, "zip"))) {
            exportPackage(exchange, m.group(1), m.group(2) != null);
        } else if ("POST".equals(method) && (path.equals(CONTENT + "packages") || path.equals(CONTENT + "packages/validate"))
                && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            importPackage(exchange, path.endsWith("validate"), "SKIP".equals(query.get("resolutionMode")));
        } else if ("GET".equals(method) && path.equals(COMPOSITION + "categories")) {
            JsonExchange.send(exchange, 200, StoreHandler.of(server).elements(path));
        } else if ("POST".equals(method) && (m = NODE.matcher(path)).matches()) {
            node(exchange, path, m.group(2));
        } else if ("POST".equals(method) && (m = RESOURCES.matcher(path)).matches()) {
            resourceRequest(exchange, m.group(1), m.group(2));
        } else if ("GET".equals(method) && (m = REQUEST_STATUS.matcher(path)).matches()) {
            JsonNode request = StoreHandler.of(server).element(SOFTWARE + "resourcerequests", m.group(1));
            sendOrNotFound(exchange, (request == null) ? null : request.path("state"), path);
        } else if ("GET".equals(method) && path.startsWith(SOFTWARE + "scripttypes/fileextension/")) {
            String extension = path.substring(path.lastIndexOf('/') + 1);
            JsonNode found = null;
            for (JsonNode type : StoreHandler.of(server).elements(SOFTWARE + "scripttypes")) {
                for (JsonNode os : type.path("supportedOsDetails")) {
                    found = ((found == null) && extension.equals(os.path("fileExtension").asText())) ? type : found;
                }
            }
            sendOrNotFound(exchange, found, path);
        } else if ("GET".equals(method) && (m = INVENTORY.matcher(path)).matches()) {
            inventory(exchange, m.group(1), decode(m.group(2)), decode(m.group(3)), query.get("criteria"));
        } else if ("POST".equals(method) && path.startsWith(PROPERTIES) && path.endsWith("/ids")) {
            ArrayNode found = JsonExchange.MAPPER.createArrayNode();
            String collection = path.substring(0, path.length() - "/ids".length());
            for (JsonNode id : JsonExchange.json(exchange)) {
                JsonNode element = StoreHandler.of(server).element(collection, id.asText());
                if (element != null) {
                    found.add(element);
                }
            }
            JsonExchange.send(exchange, 200, found);
        } else if ("GET".equals(method) && path.equals(RESERVATION + "reservations/info")) {
            List<JsonNode> infos = new ArrayList<>();
            for (JsonNode reservation : StoreHandler.of(server).elements(RESERVATION + "reservations")) {
                infos.add(JsonExchange.MAPPER.createObjectNode().put("id", reservation.path("id").asText())
                        .put("name", reservation.path("name").asText()));
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(infos, query));
        } else if ("GET".equals(method) && path.startsWith(RESERVATION + "preferences/service/")) {
            String serviceTypeId = path.substring(path.lastIndexOf('/') + 1);
            JsonNode found = null;
            for (JsonNode preferences : StoreHandler.of(server).elements(RESERVATION + "preferences")) {
                found = serviceTypeId.equals(preferences.path("serviceTypeId").asText()) ? preferences : found;
            }
            sendOrNotFound(exchange, found, path);
        } else if ("GET".equals(method) && (m = ENDPOINTS_OF.matcher(path)).matches()) {
            StoreHandler store = StoreHandler.of(server);
            List<JsonNode> selected = new ArrayList<>();
            boolean associations = "associationtypes".equals(m.group(3));
            for (JsonNode element : store.elements(ENDPOINTS + (associations ? "associationtypes" : "endpoints"))) {
                String typeId = element.path("typeId").asText();
                JsonNode type = store.element(ENDPOINTS + "types", typeId);
                boolean of = associations ? m.group(2).equals(element.path("fromType").asText()) || m.group(2).equals(element.path("toType").asText())
                        : "types".equals(m.group(1)) ? m.group(2).equals(typeId)
                        : (type != null) && m.group(2).equals(type.path("category").asText());
                if (of) {
                    selected.add(element);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(associations ? selected : secured(selected, query), query));
        } else if ("GET".equals(method) && (m = ENDPOINT.matcher(path)).matches()) {
            endpoint(exchange, m.group(1), m.group(2), query);
        } else if (path.equals(BRANDING + "messageboard") && ("GET".equals(method) || "POST".equals(method))) {
            if ("POST".equals(method)) {
                JsonNode messageBoard = JsonExchange.json(exchange);
                messageBoards.put(tenant(exchange), messageBoard);
                exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + path + "/");
                JsonExchange.send(exchange, 201, messageBoard);
            } else {
                sendOrNotFound(exchange, messageBoards.get(tenant(exchange)), path);
            }
        } else if ("GET".equals(method) && path.startsWith(DESIGNER + "scriptActions")
                && !path.equals(DESIGNER + "scriptActions/categories")) {
            scriptActions(exchange, path.substring((DESIGNER + "scriptActions").length()).replaceFirst("^/", ""), query);
        } else if ((m = FORM.matcher(path)).matches() && method.equals((m.group(3) == null) && (m.group(4) == null) ? "GET" : "POST")) {
            form(exchange, m.group(1), m.group(2), m.group(4), "update".equals(m.group(3)));
        } else if ("GET".equals(method) && (m = SCHEMA.matcher(path)).matches()) {
            JsonNode element = designerElement(exchange, m.group(1), m.group(2));
            sendOrNotFound(exchange, (element == null) ? null : schema(element), path);
        } else if ("POST".equals(method) && (m = SCHEMA_VALUES.matcher(path)).matches()) {
            JsonNode request = JsonExchange.json(exchange);
            ObjectNode values = JsonExchange.MAPPER.createObjectNode();
            values.set("value", inventoryValues(m.group(1), request.path("tenantId").asText(tenant(exchange)), request.path("text").asText("")));
            boolean held = StoreHandler.of(server).element(DESIGNER + "inventory/types", m.group(1)) != null;
            sendOrNotFound(exchange, held ? values : null, path);
        } else if ("GET".equals(method) && (m = WORKFLOW_BLUEPRINT.matcher(path)).matches()) {
            JsonNode workflow = StoreHandler.of(server).element(DESIGNER + "workflows", m.group(1));
            sendOrNotFound(exchange, (workflow == null) ? null : blueprintOf(workflow), path);
        } else if ("POST".equals(method) && (m = VALUE.matcher(path)).matches()) {
            scriptActionValues(exchange, decode(m.group(1)), m.group(2) != null);
        } else if ("GET".equals(method) && path.equals(DESIGNER + "inventory/types")) {
            List<JsonNode> types = new ArrayList<>();
            for (JsonNode type : StoreHandler.of(server).elements(path)) {
                String plugin = type.path("pluginType").asText();
                if ((plugin.isEmpty() ? "true".equals(query.get("includeSimpleTypes")) : plugin.equals(query.getOrDefault("endpointType", plugin)))
                        && holds(type.path("name").asText(), query.get("typeName"))) {
                    types.add(type);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(types, query));
        } else if (path.startsWith(DESIGNER) && ("POST".equals(method) || "PUT".equals(method))) {
            tenanted(exchange, path, "POST".equals(method));
        } else if ((path.equals(LICENSING + "dlfs") || path.startsWith(LICENSING + "dlfs/")) && !method.matches("GET|HEAD")) {
            JsonExchange.sendError(exchange, 403, 403, "The licence file was refused.");
        } else if (path.startsWith(LICENSING + "dlfs/")) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: no licence file is held, " + path);
        } else if ("GET".equals(method) && path.matches(SOFTWARE + "softwarecomponenttypes/[^/]+")) {
            sendOrNotFound(exchange, StoreHandler.of(server).element(SOFTWARE + "softwarecomponenttypes",
                    path.substring(path.lastIndexOf('/') + 1)), path);
        } else {
            StoreHandler.of(server).handle(exchange);
        }
    }

    /** The node, or JSON null where it is missing. */
    private static JsonNode value(JsonNode node) {
        return node.isMissingNode() ? NullNode.getInstance() : node;
    }

    /** A path segment that the client encoded before the URI template encoded it again. */
    private static String decode(String segment) {
        return (segment == null) ? null : URLDecoder.decode(segment, StandardCharsets.UTF_8);
    }

    private static boolean accepts(HttpExchange exchange, String type) {
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        return (accept != null) && accept.contains(type);
    }

    private static void sendOrNotFound(HttpExchange exchange, JsonNode body, String path) throws IOException {
        if (body == null) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
        } else {
            JsonExchange.send(exchange, 200, body);
        }
    }

    private void scriptActions(HttpExchange exchange, String rest, Map<String, String> query) throws IOException {
        List<JsonNode> actions = StoreHandler.of(server).elements(DESIGNER + "scriptActions");
        if (!rest.isEmpty() && !rest.startsWith("categories/")) {
            JsonNode found = null;
            for (JsonNode action : actions) {
                found = rest.equals(action.path("fqn").asText()) ? action : found;
            }
            sendOrNotFound(exchange, found, exchange.getRequestURI().getPath());
            return;
        }
        String category = rest.startsWith("categories/")
                ? rest.substring("categories/".length()).replaceFirst("/scriptActions$", "") : query.get("categoryName");
        List<JsonNode> selected = new ArrayList<>();
        for (JsonNode action : actions) {
            if (((category == null) || category.equals(action.path("categoryName").asText()))
                    && holds(action.path("name").asText(), query.get("name"))
                    && holds(action.path("description").asText(), query.get("description"))) {
                selected.add(action);
            }
        }
        JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
    }

    private static boolean holds(String text, String part) {
        return (part == null) || text.toLowerCase().contains(part.toLowerCase());
    }

    /** Stores an element with a tenanted id; any other element goes to the store as it is. */
    private void tenanted(HttpExchange exchange, String path, boolean post) throws IOException {
        byte[] body = JsonExchange.body(exchange);
        JsonNode element = (body.length == 0) ? null : JsonExchange.MAPPER.readTree(body);
        if ((element == null) || !element.path("id").isObject()) {
            exchange.setStreams(new ByteArrayInputStream(body), null);
            StoreHandler.of(server).handle(exchange);
            return;
        }
        ObjectNode uuid = (ObjectNode) element.get("id");
        String id = post ? uuid.path("id").asText(UUID.randomUUID().toString()) : path.substring(path.lastIndexOf('/') + 1);
        uuid.put("id", id);
        String collection = post ? path : path.substring(0, path.lastIndexOf('/'));
        StoreHandler.of(server).put(collection, id, element);
        if (post) {
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + collection + "/" + id);
        }
        JsonExchange.send(exchange, post ? 201 : 200, element);
    }

    private void blueprintDocument(HttpExchange exchange, String id) throws IOException {
        ObjectNode document = (ObjectNode) JsonExchange.json(exchange);
        document.put("id", id);
        ObjectNode blueprint = JsonExchange.MAPPER.createObjectNode().put("id", id);
        blueprint.set("name", value(document.path("name")));
        blueprint.set("description", value(document.path("description")));
        ObjectNode components = blueprint.putObject("components");
        document.path("components").fields().forEachRemaining(component -> {
            ObjectNode declaration = components.putObject(component.getKey());
            declaration.set("type", value(component.getValue().path("type")));
            declaration.set("dependson", value(component.getValue().path("dependsOn")));
        });
        StoreHandler store = StoreHandler.of(server);
        store.put(COMPOSITION + "blueprintdocuments", id, document);
        store.put(COMPOSITION + "blueprints", id, blueprint);
        JsonExchange.send(exchange, 200, document);
    }

    private static ObjectNode hierarchy(JsonNode blueprint) {
        ObjectNode root = JsonExchange.MAPPER.createObjectNode();
        root.set("label", value(blueprint.path("name")));
        root.put("fieldPath", "");
        root.put("mandatory", true);
        ArrayNode children = root.putArray("children");
        blueprint.path("components").fields().forEachRemaining(component -> children.addObject()
                .put("label", component.getKey()).put("fieldPath", component.getKey())
                .put("componentTypeId", component.getValue().path("type").asText()).putArray("children"));
        return root;
    }

    private void registerDeployment(HttpExchange exchange, String tenantId) throws IOException {
        JsonNode request = JsonExchange.json(exchange);
        ObjectNode deployment = JsonExchange.MAPPER.createObjectNode();
        String id = UUID.randomUUID().toString();
        deployment.put("id", id);
        deployment.set("name", value(request.path("deploymentName")));
        deployment.set("blueprintId", value(request.path("blueprintId")));
        deployment.put("cafeResourceId", UUID.randomUUID().toString());
        ArrayNode data = deployment.putArray("componentResourceData");
        for (JsonNode component : request.path("componentResources")) {
            ObjectNode datum = data.addObject();
            datum.setAll((ObjectNode) component);
            datum.put("cafeResourceId", UUID.randomUUID().toString());
        }
        StoreHandler.of(server).put(DEPLOYMENTS, id, deployment);
        ObjectNode detail = JsonExchange.MAPPER.createObjectNode();
        detail.put("id", id);
        detail.set("name", deployment.get("name"));
        detail.put("tenantId", tenantId);
        detail.set("subTenantId", value(request.path("subtenantId")));
        detail.set("blueprintId", deployment.get("blueprintId"));
        detail.set("cafeResourceId", deployment.get("cafeResourceId"));
        detail.put("status", "ACTIVE");
        detail.put("registered", System.currentTimeMillis());
        details.put(id, detail);
        JsonExchange.send(exchange, 200, deployment);
    }

    private void rootDeployments(HttpExchange exchange) throws IOException {
        JsonNode bindings = JsonExchange.json(exchange);
        ArrayNode roots = JsonExchange.MAPPER.createArrayNode();
        for (JsonNode deployment : StoreHandler.of(server).elements(DEPLOYMENTS)) {
            for (JsonNode binding : bindings) {
                boolean held = false;
                for (JsonNode component : deployment.path("componentResourceData")) {
                    held |= component.path("resourceProviderId").asText().equals(binding.path("providerId").asText())
                            && component.path("resourceProviderBindingId").asText().equals(binding.path("bindingId").asText());
                }
                if (held) {
                    roots.addObject().put("provider_id", binding.path("providerId").asText())
                            .put("provider_binding_id", binding.path("bindingId").asText())
                            .put("dep_id", deployment.path("id").asText()).put("dep_name", deployment.path("name").asText());
                }
            }
        }
        JsonExchange.send(exchange, 200, roots);
    }

    private JsonNode deploymentOf(String cafeResourceId) {
        for (JsonNode deployment : StoreHandler.of(server).elements(DEPLOYMENTS)) {
            if (cafeResourceId.equals(deployment.path("cafeResourceId").asText())) {
                return deployment;
            }
        }
        return null;
    }

    private void document(HttpExchange exchange, String cafeResourceId, boolean request) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonNode deployment = deploymentOf(cafeResourceId);
        if (deployment == null) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
        } else if (!request && "GET".equals(exchange.getRequestMethod())) {
            ObjectNode document = JsonExchange.MAPPER.createObjectNode();
            document.set("id", deployment.get("id"));
            document.set("name", deployment.get("name"));
            ObjectNode components = document.putObject("components");
            for (JsonNode component : deployment.path("componentResourceData")) {
                components.set(component.path("componentId").asText(), component);
            }
            JsonExchange.send(exchange, 200, document);
        } else if (request && "GET".equals(exchange.getRequestMethod())) {
            sendOrNotFound(exchange, updateRequests.get(cafeResourceId), path);
        } else if (request && "POST".equals(exchange.getRequestMethod())) {
            ObjectNode update = (ObjectNode) JsonExchange.json(exchange);
            String requestId = update.hasNonNull("requestId") ? update.get("requestId").asText() : UUID.randomUUID().toString();
            update.put("requestId", requestId).put("cafeResourceId", cafeResourceId);
            updateRequests.put(cafeResourceId, update);
            ObjectNode status = JsonExchange.MAPPER.createObjectNode().put("id", requestId).put("status", "SUBMITTED");
            status.set("blueprintId", deployment.get("blueprintId"));
            status.set("blueprintName", deployment.get("name"));
            statuses.put(requestId, status);
            exchange.getResponseHeaders().set("Location",
                    JsonExchange.baseUrl(exchange) + COMPOSITION + "requests/external/" + requestId + "/status");
            JsonExchange.send(exchange, 201, update);
        } else {
            JsonExchange.send(exchange, 405, null);
        }
    }

    private void exportPackage(HttpExchange exchange, String packageId, boolean validate) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonNode pkg = store.element(CONTENT + "packages", packageId);
        if (pkg == null) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: package " + packageId);
            return;
        }
        ObjectNode info = JsonExchange.MAPPER.createObjectNode().put("operationType", "EXPORT_DRY_RUN");
        ArrayNode results = info.putArray("operationResults");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        boolean complete = true;
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (JsonNode contentId : pkg.path("contents")) {
                JsonNode content = store.element(CONTENTS, contentId.asText());
                ObjectNode result = results.addObject().put("contentId", contentId.asText());
                if (content == null) {
                    complete = false;
                    result.put("operationStatus", "FAILED").putArray("messages").add("No content " + contentId.asText());
                    continue;
                }
                result.set("contentName", value(content.path("name")));
                result.set("contentTypeId", value(content.path("contentTypeId")));
                result.put("operationStatus", "SUCCESS");
                out.putNextEntry(new ZipEntry(content.path("contentTypeId").asText() + "/"
                        + content.path("contentId").asText(contentId.asText()) + ".json"));
                out.write(JsonExchange.MAPPER.writeValueAsBytes(content));
                out.closeEntry();
            }
        }
        info.put("operationStatus", complete ? "SUCCESS" : "FAILED");
        if (validate) {
            JsonExchange.send(exchange, 200, info);
        } else if (!complete) {
            JsonExchange.send(exchange, 409, info);
        } else {
            byte[] bytes = zip.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(bytes);
            }
            exchange.close();
        }
    }

    private void importPackage(HttpExchange exchange, boolean validate, boolean skip) throws IOException {
        byte[] zip = filePart(exchange);
        StoreHandler store = StoreHandler.of(server);
        ObjectNode info = JsonExchange.MAPPER.createObjectNode().put("operationType", validate ? "IMPORT_DRY_RUN" : "IMPORT");
        ArrayNode results = info.putArray("operationResults");
        String status = "SUCCESS";
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (entry.isDirectory() || !entry.getName().endsWith(".json")) {
                    continue;
                }
                ObjectNode content = (ObjectNode) JsonExchange.MAPPER.readTree(in.readAllBytes());
                if (!content.hasNonNull("id")) {
                    content.put("id", UUID.randomUUID().toString());
                }
                String id = content.get("id").asText();
                ObjectNode result = results.addObject();
                result.set("contentId", value(content.path("contentId")));
                result.set("contentName", value(content.path("name")));
                result.set("contentTypeId", value(content.path("contentTypeId")));
                if (skip && (store.element(CONTENTS, id) != null)) {
                    result.put("operationStatus", "WARNING").putArray("messages").add("Skipped: content " + id + " is there");
                    status = "WARNING";
                } else {
                    result.put("operationStatus", "SUCCESS");
                    if (!validate) {
                        store.put(CONTENTS, id, content);
                    }
                }
            }
        }
        info.put("operationStatus", status);
        JsonExchange.send(exchange, 200, info);
    }

    /** The bytes of the part named "file" of a multipart/form-data body. */
    private static byte[] filePart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = JsonExchange.body(exchange);
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!m.find()) {
            return body;
        }
        byte[] boundary = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String separator = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : ("\r\n" + text).split(Pattern.quote(separator))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if ((headersEnd > 0) && part.substring(0, headersEnd).contains("name=\"file\"")) {
                return part.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return new byte[0];
    }

    private void node(HttpExchange exchange, String path, String unregisterId) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        String nodes = (unregisterId == null) ? path : path.substring(0, path.indexOf("/" + unregisterId + "/"));
        if (unregisterId != null) {
            JsonNode node = store.element(nodes, unregisterId);
            if (node == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: node " + unregisterId);
            } else {
                ((ObjectNode) node).put("registrationState", "UNREGISTERED");
                JsonExchange.send(exchange, 204, null);
            }
            return;
        }
        ObjectNode node = (ObjectNode) JsonExchange.json(exchange);
        if (!node.hasNonNull("id")) {
            node.put("id", UUID.randomUUID().toString());
        }
        node.put("registrationState", "PRE_REGISTERED");
        store.put(nodes, node.get("id").asText(), node);
        ObjectNode response = JsonExchange.MAPPER.createObjectNode();
        response.set("node", node);
        response.putArray("machineCustomProperties");
        response.putArray("propertyFileEntries");
        JsonExchange.send(exchange, 200, response);
    }

    private void resourceRequest(HttpExchange exchange, String tenantId, String typeId) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonNode type = store.element(SOFTWARE + "softwarecomponenttypes", typeId);
        if (type == null) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: software component type " + typeId);
            return;
        }
        ObjectNode request = JsonExchange.MAPPER.createObjectNode();
        String id = UUID.randomUUID().toString();
        request.put("id", id);
        request.putObject("softwareComponentTypeRef").put("id", typeId).set("label", value(type.path("name")));
        request.set("requestData", JsonExchange.json(exchange));
        request.put("state", "SUBMITTED");
        request.put("tenantId", tenantId);
        request.put("dateSubmitted", System.currentTimeMillis());
        store.put(SOFTWARE + "resourcerequests", id, request);
        JsonExchange.send(exchange, 200, request);
    }

    private void inventory(HttpExchange exchange, String tenantId, String type, String id, String criteria)
            throws IOException {
        StoreHandler store = StoreHandler.of(server);
        String resources = VCO + "tenants/" + tenantId + "/inventory/";
        String path = exchange.getRequestURI().getPath();
        if ("objectUri".equals(type) && (id != null)) {
            JsonNode found = null;
            for (String name : seeded) {
                for (JsonNode resource : name.startsWith(resources) ? store.elements(name) : List.<JsonNode>of()) {
                    found = id.equals(resource.path("objectUri").asText()) ? resource : found;
                }
            }
            sendOrNotFound(exchange, found, path);
        } else if (id != null) {
            sendOrNotFound(exchange, store.element(resources + type, id), path);
        } else {
            ArrayNode list = JsonExchange.MAPPER.createArrayNode();
            for (JsonNode resource : store.elements(resources + type)) {
                if ((criteria == null) || resource.path("name").asText().toLowerCase().contains(criteria.toLowerCase())) {
                    list.add(resource);
                }
            }
            JsonExchange.send(exchange, 200, list);
        }
    }

    /** The tenant of the caller's token. */
    private static String tenant(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return IdentityHandler.subject(header.substring("Bearer ".length())).path("tenant").asText();
    }

    /** The deployments' details registered between the query's fromTime and toTime (ms). */
    private List<JsonNode> registeredIn(Map<String, String> query) {
        long from = Long.parseLong(query.get("fromTime"));
        long to = Long.parseLong(query.get("toTime"));
        List<JsonNode> selected = new ArrayList<>();
        for (ObjectNode detail : details.values()) {
            long registered = detail.path("registered").asLong();
            if ((registered >= from) && (registered <= to)) {
                selected.add(detail);
            }
        }
        return selected;
    }

    /** The component resources of the deployments, as ResourceDetails. */
    private List<JsonNode> resourcesOf(List<JsonNode> deployments) {
        List<JsonNode> resources = new ArrayList<>();
        for (JsonNode detail : deployments) {
            JsonNode deployment = StoreHandler.of(server).element(DEPLOYMENTS, detail.path("id").asText());
            for (JsonNode datum : (deployment == null) ? List.<JsonNode>of() : deployment.path("componentResourceData")) {
                ObjectNode resource = JsonExchange.MAPPER.createObjectNode();
                resource.set("resourceId", datum.get("cafeResourceId"));
                resource.set("cafeResourceId", datum.get("cafeResourceId"));
                resource.set("resourceName", value(datum.path("componentId")));
                resource.set("blueprintComponentId", value(datum.path("componentId")));
                resource.set("componentTypeId", value(datum.path("resourceTypeId")));
                resource.set("providerId", value(datum.path("resourceProviderId")));
                resource.set("providerBindingId", value(datum.path("resourceProviderBindingId")));
                resource.set("deploymentId", detail.get("id"));
                resource.set("deploymentName", detail.get("name"));
                for (String field : new String[] { "tenantId", "subTenantId", "blueprintId" }) {
                    resource.set(field, detail.get(field));
                }
                resources.add(resource);
            }
        }
        return resources;
    }

    /** The endpoints, without their secure fields' values unless the query asks for secureFields. */
    private static List<JsonNode> secured(List<JsonNode> endpoints, Map<String, String> query) {
        if ("true".equals(query.get("secureFields"))) {
            return endpoints;
        }
        List<JsonNode> secured = new ArrayList<>();
        for (JsonNode endpoint : endpoints) {
            JsonNode copy = endpoint.deepCopy();
            for (Iterator<JsonNode> entries = copy.path("extensionData").path("entries").elements(); entries.hasNext();) {
                if ("secureString".equals(entries.next().path("value").path("type").asText())) {
                    entries.remove();
                }
            }
            secured.add(copy);
        }
        return secured;
    }

    /**
     * GET endpoints and endpoints/{id}; endpoints/{id}/canedit (held) and candelete (no other
     * endpoint's association points at it).
     */
    private void endpoint(HttpExchange exchange, String id, String ask, Map<String, String> query) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        List<JsonNode> endpoints = store.elements(ENDPOINTS + "endpoints");
        JsonNode endpoint = (id == null) ? null : store.element(ENDPOINTS + "endpoints", id);
        if (id == null) {
            JsonExchange.send(exchange, 200, StoreHandler.page(secured(endpoints, query), query));
        } else if ((endpoint == null) || (ask == null)) {
            sendOrNotFound(exchange, (endpoint == null) ? null : secured(List.of(endpoint), query).get(0), exchange.getRequestURI().getPath());
        } else {
            boolean associated = false;
            for (JsonNode other : endpoints) {
                for (JsonNode association : other.path("associations")) {
                    associated |= id.equals(association.path("toEndpointId").asText());
                }
            }
            JsonExchange.send(exchange, 200, "canedit".equals(ask) || !associated);
        }
    }

    /** The designer's element of the schema class with the id, in the caller's tenant, or null. */
    private JsonNode designerElement(HttpExchange exchange, String classId, String id) {
        String collection = CLASSES.get(classId);
        return (collection == null) ? null
                : StoreHandler.of(server).element(DESIGNER + collection.replace("{t}", tenant(exchange)), id);
    }

    /** The form scenarios that a designer's element holds: its "forms" and its "detailsForm". */
    private static List<JsonNode> scenarios(JsonNode element) {
        List<JsonNode> scenarios = new ArrayList<>();
        if (element != null) {
            element.path("forms").forEach(scenarios::add);
            if (element.path("detailsForm").isObject()) {
                scenarios.add(element.get("detailsForm"));
            }
        }
        return scenarios;
    }

    /** The fields of a form scenario's layout, by their ids. */
    private static Map<String, JsonNode> fields(JsonNode scenario) {
        Map<String, JsonNode> fields = new LinkedHashMap<>();
        for (JsonNode page : (scenario == null) ? NullNode.getInstance() : scenario.path("form").path("designerLayout").path("pages")) {
            for (JsonNode section : page.path("sections")) {
                for (JsonNode row : section.path("rows")) {
                    for (JsonNode item : row.path("items")) {
                        if ("field".equals(item.path("type").asText())) {
                            fields.put(item.path("id").asText(), item);
                        }
                    }
                }
            }
        }
        return fields;
    }

    /** The schema of a designer's element: the fields of its forms. */
    private static ObjectNode schema(JsonNode element) {
        Map<String, JsonNode> all = new LinkedHashMap<>();
        for (JsonNode scenario : scenarios(element)) {
            all.putAll(fields(scenario));
        }
        ObjectNode schema = JsonExchange.MAPPER.createObjectNode();
        ArrayNode fields = schema.putArray("fields");
        for (JsonNode field : all.values()) {
            ObjectNode copy = fields.addObject();
            for (String name : new String[] { "id", "label", "description", "dataType", "permissibleValues", "state", "isMultiValued" }) {
                if (field.has(name)) {
                    copy.set(name, field.get(name));
                }
            }
        }
        return schema;
    }

    /**
     * The form (formId a form scenario) of a binding (a blueprint, resource type or operation of the
     * caller's tenant): GET the form, its layout and its fields' default values; POST update the
     * requested elements' values and constant facets; POST {elementId}/values the element's values
     * that hold the request's text.
     */
    private void form(HttpExchange exchange, String formId, String bindingId, String elementId, boolean update) throws IOException {
        JsonNode scenario = null;
        for (String classId : CLASSES.keySet()) {
            for (JsonNode candidate : scenarios(designerElement(exchange, classId, bindingId))) {
                scenario = formId.equals(candidate.path("id").asText()) ? candidate : scenario;
            }
        }
        Map<String, JsonNode> fields = fields(scenario);
        String tenant = tenant(exchange);
        ObjectNode answer = JsonExchange.MAPPER.createObjectNode();
        if ((scenario == null) || ((elementId != null) && !fields.containsKey(elementId))) {
            answer = null;
        } else if (elementId != null) {
            JsonNode request = JsonExchange.json(exchange);
            answer.set("value", values(fields.get(elementId), request.path("tenantId").asText(tenant), request.path("text").asText("")));
        } else if (update) {
            ArrayNode updates = answer.putArray("elementUpdates");
            for (JsonNode id : JsonExchange.json(exchange).path("element")) {
                JsonNode field = fields.get(id.asText());
                if (field != null) {
                    ObjectNode entry = updates.addObject().put("id", id.asText());
                    ArrayNode facets = entry.putObject("facetValues").putArray("facets");
                    for (JsonNode facet : field.path("state").path("facets")) {
                        if ("constant".equals(facet.path("value").path("type").asText())) {
                            facets.addObject().put("type", facet.path("type").asText()).set("value", facet.path("value").path("value"));
                        }
                    }
                    entry.set("permissibleValues", values(field, tenant, ""));
                }
            }
        } else {
            answer.set("layout", scenario.path("form").path("designerLayout"));
            ArrayNode entries = answer.putObject("values").putArray("entries");
            for (JsonNode field : fields.values()) {
                for (JsonNode facet : field.path("state").path("facets")) {
                    if ("defaultValue".equals(facet.path("type").asText()) && "constant".equals(facet.path("value").path("type").asText())) {
                        entries.addObject().put("key", field.path("id").asText()).set("value", facet.path("value").path("value"));
                    }
                }
            }
        }
        sendOrNotFound(exchange, answer, exchange.getRequestURI().getPath());
    }

    /** A field's values whose labels hold the text: its static ones, or the inventory objects of its type. */
    private ArrayNode values(JsonNode field, String tenant, String text) {
        JsonNode listed = field.path("permissibleValues");
        if (!"static".equals(listed.path("type").asText())) {
            return inventoryValues(field.path("dataType").path("classId").asText(), tenant, text);
        }
        ArrayNode values = JsonExchange.MAPPER.createArrayNode();
        for (JsonNode value : listed.path("values")) {
            if (holds(value.path("label").path("messageKey").asText(value.path("label").asText()), text)) {
                values.add(value);
            }
        }
        return values;
    }

    /** The tenant's inventory objects of the type whose names hold the text, as entity references. */
    private ArrayNode inventoryValues(String classId, String tenant, String text) {
        ArrayNode values = JsonExchange.MAPPER.createArrayNode();
        for (JsonNode resource : StoreHandler.of(server).elements(VCO + "tenants/" + tenant + "/inventory/" + classId)) {
            String name = resource.path("name").asText();
            if (holds(name, text)) {
                ObjectNode value = values.addObject().put("label", name);
                value.putObject("underlyingValue").put("type", "entityRef").put("classId", classId)
                        .put("id", resource.path("id").asText()).put("label", name);
            }
        }
        return values;
    }

    /** A service blueprint made from a workflow: its name, description, and a request form of a field an input. */
    private static ObjectNode blueprintOf(JsonNode workflow) {
        ObjectNode blueprint = JsonExchange.MAPPER.createObjectNode();
        blueprint.set("workflowId", workflow.get("id"));
        blueprint.set("name", value(workflow.path("name")));
        blueprint.set("description", value(workflow.path("description")));
        ObjectNode scenario = blueprint.putArray("forms").addObject().put("id", workflow.path("id").asText() + "-request");
        ArrayNode items = scenario.putObject("form").put("name", "Request").putObject("designerLayout").putArray("pages").addObject()
                .put("id", "general").put("label", "General").putArray("sections").addObject().put("id", "inputs")
                .putArray("rows").addObject().putArray("items");
        for (JsonNode parameter : workflow.path("inputParameters")) {
            String name = parameter.path("name").asText();
            String type = parameter.path("type").asText();
            ObjectNode field = items.addObject().put("type", "field").put("id", name).put("label", name);
            ObjectNode dataType = field.putObject("dataType");
            if (PRIMITIVES.containsKey(type)) {
                dataType.put("type", "primitive").put("typeId", PRIMITIVES.get(type));
            } else {
                dataType.put("type", "ref").put("classId", type);
            }
            ObjectNode state = field.putObject("state");
            state.putArray("dependencies");
            state.putArray("facets");
        }
        return blueprint;
    }

    /**
     * The value (or values) of the script action value definition of the key for the posted context:
     * the results of the held runs of its script action (scriptActions/runs) whose inputs the context
     * holds.
     */
    private void scriptActionValues(HttpExchange exchange, String key, boolean list) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonNode definition = null;
        for (JsonNode candidate : store.elements(DESIGNER + "valueDefinitions")) {
            definition = key.equals(candidate.path("key").asText()) ? candidate : definition;
        }
        Map<String, String> context = new HashMap<>();
        for (JsonNode entry : JsonExchange.json(exchange).path("entries")) {
            JsonNode literal = entry.path("value");
            context.put(entry.path("key").asText(), literal.path("value").asText(literal.path("id").asText()));
        }
        ArrayNode values = JsonExchange.MAPPER.createArrayNode();
        for (JsonNode run : store.elements(DESIGNER + "scriptActions/runs")) {
            boolean matches = (definition != null) && run.path("fqn").asText().equals(definition.path("scriptActionFqn").asText());
            for (Iterator<Map.Entry<String, JsonNode>> inputs = run.path("inputs").fields(); inputs.hasNext();) {
                Map.Entry<String, JsonNode> input = inputs.next();
                matches &= input.getValue().asText().equals(context.get(input.getKey()));
            }
            if (matches) {
                values.addObject().set("underlyingValue", run.get("result"));
            }
        }
        ObjectNode resources = JsonExchange.MAPPER.createObjectNode();
        resources.putArray("links");
        resources.set("content", values);
        String path = exchange.getRequestURI().getPath();
        sendOrNotFound(exchange, (definition == null) ? null : list ? resources : values.get(0), path);
    }
}
