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
 * POST deploymentresources/{t}?dryRun=true   the deployment, not registered
 * POST deploymentresources/{t}/upgrade         re-registers in place the deployment that holds the
 *                                              request's provider binding: its blueprint, its data
 * GET  componentresources/providers/{p}/bindings/{b}/schema  the schema of the values of that
 *                                              resource's blueprint component
 * GET  schema/{class}/default, types/{t}, instances/{crid}  the schema of a component type of
 *                                              that class: its first, type t, the instance's type
 * PUT  blueprints/{id}/status                  the blueprint's publish status
 * PATCH blueprints/{id}/properties, .../components/{c}/properties  merges the values sent
 * POST|GET|DELETE blueprints/{id}/forms/{type} a form of the blueprint (GET .../enable, .../disable)
 * GET  requests/catalog/{requestId}/hierarchy  the nodes of the blueprint of that (update)
 *                                              request; under it [{component}/]schema, typeSchema
 *                                              (of the component type), {component}/form/{type}
 *                                              (the blueprint's form), POST .../update and
 *                                              .../{element}/values their elements' updates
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
 * GET  packages/{id}/contents                   a page of the package's contents
 * GET  content, POST content and content/validation (multipart)  all contents as a zip, an import
 *                                              of one, whether one can be imported (VALID, INVALID)
 * POST content/bundles/filters (multipart)     the contents that the part "filter" names, as such a zip
 * POST provider/contents                       creates or replaces the content of that type and
 *                                              content id; GET, DELETE provider/contents/{type}/{cid}
 * GET  contents/{id}/data                       the content's data (else the content as JSON);
 *                                              POST contents/{type}/{cid}/data keeps the bytes sent
 * Software (/software-service/api):
 * POST tenants/{t}/nodes/                       pre-registers the node: {"node"} PRE_REGISTERED
 * POST tenants/{t}/nodes/{id}/unregister         marks the node UNREGISTERED
 * POST tenants/{t}/softwarecomponenttypes/{typeId}/resources  a resource request of that type for
 *                                              the posted state, SUBMITTED (nothing runs it), kept
 *                                              under resourcerequests/; .../status/ answers its state
 * PUT  softwarecomponenttypes/{id}/status       the type's publish status
 * GET  composition/requests/{id}/statusdetails  a resource request's state, a detail each task of
 *                                              its type
 * GET  scripttypes/fileextension/{ext}          the script type one of whose systems takes files of
 *                                              that extension
 * Orchestration gateway (/vco-service/api): GET tenants/{t}/inventory/{type} answers the
 * resources of that type as a list (criteria: those whose name holds it), and
 * tenants/{t}/inventory/objectUri/{uri} the resource of that object URI.
 * Composition categories/ answer as a plain list.
 * Properties (/properties-service/api): POST propertydefinitions/ids/ and propertygroups/ids/
 * answer the stored elements of the posted ids, as a list; POST propertydefinitions/{id}/values
 * the definition's permissible values whose labels hold the request's text.
 * Reservations (/reservation-service/api): GET reservations/info answers a page of the
 * reservations' ids and names; reservations/tenants and reservations/subtenants (?tenantId) the
 * tenants and subtenants that the reservations are of, subtenants/{id} one of them;
 * GET preferences/service/{serviceTypeId} the provider preferences of that service type.
 * Endpoint configuration (/endpoint-config-service/api): GET types/{t}/endpoints answers a page of
 * the endpoints of type t, categories/{c}/endpoints of the endpoints whose type is of category c,
 * types/{t}/associationtypes/ of the association types from or to type t; endpoints and
 * endpoints/{id} answer the endpoints, and these lists theirs, without their secure values unless
 * asked with secureFields=true; endpoints/{id}/canedit is true for a held endpoint, candelete
 * false where another endpoint's association points at it; POST endpoints/validate checks that the
 * endpoint's type is held and that it has an address.
 * Branding (/branding-service/api): the message board of the caller's tenant, which POST
 * messageboard/ replaces and GET answers (404 before the first POST).
 * Designer (/advanced-designer-service/api): GET scriptActions answers the script actions that the
 * query's name and description (parts of theirs, any case) and categoryName select;
 * scriptActions/categories/{c}/scriptActions those of category c; scriptActions/{fqn} the one of
 * that name. inventory/types answers the types of the endpointType (plug-in type) and typeName
 * asked, simple types (those of no plug-in) only with includeSimpleTypes=true.
 * workflows/{id}/blueprint answers a service blueprint made from the workflow: its name and a
 * request form of a field each input parameter (an inventory type's parameter a reference to it);
 * PUT .../resourceOperation a resource operation so made for the input parameter sent, GET
 * .../fields and .../outputs the fields of its inputs and outputs, .../form?typeName a form.
 * PUT {blueprint or resource operation}/status sets its status, POST .../clone copies it under a
 * new id. PUT tenants/{t}/types/detailsForm answers the details form of the inventory type sent
 * (a field each property); GET types/{id}/resourceCount how many inventory objects of its
 * orchestrator type the tenant holds; inventory/tenant/{t}/resource/{id}/tags the object's tags.
 * PUT tenants/{t}/configurations keeps a configuration, PUT .../default has the tenant use the
 * default one, PUT .../status and .../default/status test one (its port, its host, whether it
 * names this server). POST vco/import keeps the workflow file sent (JSON) and answers its id.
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
import java.util.Objects;
import java.util.Set;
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
    private static final Pattern PACKAGE = Pattern.compile(CONTENT + "packages/([^/]+)(/validate)?(?:/(contents))?");
    private static final Pattern PROVIDER_CONTENT = Pattern.compile(CONTENT + "provider/contents(?:/([^/]+)/([^/]+))?");
    private static final Pattern CONTENT_DATA = Pattern.compile(CONTENT + "contents/([^/]+)(?:/([^/]+))?/data");
    private static final Pattern NODE = Pattern.compile(SOFTWARE + "tenants/([^/]+)/nodes(?:/([^/]+)/unregister)?");
    private static final Pattern RESOURCES = Pattern.compile(SOFTWARE + "tenants/([^/]+)/softwarecomponenttypes/([^/]+)/resources");
    private static final Pattern REQUEST_STATUS = Pattern.compile(SOFTWARE + "resourcerequests/([^/]+)/status");
    private static final Pattern INVENTORY = Pattern.compile(VCO + "tenants/([^/]+)/inventory/([^/]+)(?:/(.+))?");
    private static final Pattern MEMBER_TYPE = Pattern.compile(COMPOSITION + "blueprints/memberComponentTypes/([^/]+)");
    private static final Pattern BLUEPRINT_PART = Pattern.compile(COMPOSITION
            + "blueprints/([^/]+)/(status|properties|components/([^/]+)/properties|forms/([^/]+)(/enable|/disable)?)");
    private static final Pattern REQUEST_NODE = Pattern.compile(COMPOSITION + "requests/catalog/([^/]+)/hierarchy(/.+)?");
    private static final Pattern CLASS_SCHEMA = Pattern.compile(COMPOSITION + "schema/([^/]+)/(default|types/([^/]+)|instances/([^/]+))");
    private static final Pattern EFFECTIVE_SCHEMA = Pattern.compile(COMPOSITION + "componentresources/providers/([^/]+)/bindings/([^/]+)/schema");
    private static final Pattern ENDPOINT = Pattern.compile(ENDPOINTS + "endpoints(?:/([^/]+)(?:/(canedit|candelete))?)?");
    private static final Pattern FORM = Pattern.compile(DESIGNER + "forms/([^/]+)/([^/]+)(?:/(update)|/([^/]+)/values)?");
    private static final Pattern SCHEMA = Pattern.compile(DESIGNER + "data-service/schema/([^/]+)/types/([^/]+)");
    private static final Pattern SCHEMA_VALUES = Pattern.compile(DESIGNER + "schema-service/([^/]+)/schema/values");
    private static final Pattern WORKFLOW_PART = Pattern.compile(DESIGNER + "workflows/([^/]+)/(blueprint|resourceOperation|fields|outputs|form)");
    private static final Pattern DESIGNER_PART = Pattern.compile(DESIGNER + "(tenants/[^/]+/blueprints|resourceOperations)/([^/]+)/(status|clone)");
    private static final Pattern RESOURCE_TYPE_PART = Pattern.compile(DESIGNER + "tenants/([^/]+)/types/(detailsForm|([^/]+)/resourceCount)");
    private static final Pattern TAGS = Pattern.compile(DESIGNER + "inventory/tenant/([^/]+)/resource/([^/]+)/tags");
    private static final Pattern CONFIGURATIONS = Pattern.compile(DESIGNER + "tenants/([^/]+)/configurations(/default|/status|/default/status)?");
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
    /** The tenants that use the default orchestrator configuration. */
    private final Set<String> defaultConfigurations = ConcurrentHashMap.newKeySet();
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
                COMPOSITION + "categories", COMPOSITION + "blueprintdocuments/", CONTENT + "packages", CONTENT + "content", CONTENT + "provider/contents",
                CONTENT + "contents/", LICENSING + "dlfs", SOFTWARE + "tenants/", SOFTWARE + "resourcerequests/",
                SOFTWARE + "scripttypes/fileextension/", SOFTWARE + "softwarecomponenttypes/", VCO + "tenants/", DESIGNER,
                PROPERTIES + "propertydefinitions/", PROPERTIES + "propertygroups/ids",
                SOFTWARE + "composition/requests/", RESERVATION + "reservations/tenants", RESERVATION + "reservations/subtenants",
                RESERVATION + "reservations/info", RESERVATION + "preferences/service/", ENDPOINTS + "types/",
                ENDPOINTS + "categories/", BRANDING + "messageboard", COMPOSITION + "blueprints/",
                COMPOSITION + "componentresources/", COMPOSITION + "schema/", ENDPOINTS + "endpoints" }) {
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
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "").replaceAll("//+", "/");
        String method = exchange.getRequestMethod();
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        Matcher m;
        if ("PUT".equals(method) && (m = DOCUMENT_PUT.matcher(path)).matches()) {
            blueprintDocument(exchange, m.group(1));
        } else if ("GET".equals(method) && (m = HIERARCHY.matcher(path)).matches()) {
            JsonNode blueprint = StoreHandler.of(server).element(COMPOSITION + "blueprints", m.group(1));
            JsonExchange.sendOrNotFound(exchange, (blueprint == null) ? null : hierarchy(blueprint), path);
        } else if ("POST".equals(method) && (m = REGISTER.matcher(path)).matches()) {
            registerDeployment(exchange, m.group(1), "true".equals(query.get("dryRun")));
        } else if ("POST".equals(method) && path.matches(DEPLOYMENTS + "/[^/]+/upgrade")) {
            JsonNode update = JsonExchange.json(exchange);
            JsonNode found = null;
            for (JsonNode deployment : StoreHandler.of(server).elements(DEPLOYMENTS)) {
                for (JsonNode datum : deployment.path("componentResourceData")) {
                    found = datum.path("resourceProviderId").asText().equals(update.path("resourceProviderId").asText())
                            && datum.path("resourceProviderBindingId").asText().equals(update.path("resourceProviderBindingId").asText())
                            ? deployment : found;
                }
            }
            if (found != null) {
                ((ObjectNode) found).set("blueprintId", value(update.path("blueprintId")));
                componentData(((ObjectNode) found).putArray("componentResourceData"), update.path("componentResources"));
                details.get(found.path("id").asText()).set("blueprintId", found.get("blueprintId"));
            }
            JsonExchange.sendOrNotFound(exchange, found, path);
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
        } else if ((m = BLUEPRINT_PART.matcher(path)).matches() && !method.matches("HEAD|OPTIONS")) {
            blueprintPart(exchange, m.group(1), m.group(2), m.group(3), m.group(4), m.group(5));
        } else if ((m = REQUEST_NODE.matcher(path)).matches()) {
            requestNode(exchange, m.group(1), (m.group(2) == null) ? "" : m.group(2).substring(1));
        } else if ("GET".equals(method) && (m = CLASS_SCHEMA.matcher(path)).matches()) {
            JsonExchange.sendOrNotFound(exchange, classSchema(m.group(1), m.group(3), m.group(4)), path);
        } else if ("GET".equals(method) && (m = EFFECTIVE_SCHEMA.matcher(path)).matches()) {
            JsonNode component = null;
            for (JsonNode deployment : StoreHandler.of(server).elements(DEPLOYMENTS)) {
                for (JsonNode datum : deployment.path("componentResourceData")) {
                    if (m.group(1).equals(datum.path("resourceProviderId").asText())
                            && m.group(2).equals(datum.path("resourceProviderBindingId").asText())) {
                        component = blueprintComponent(deployment.path("blueprintId").asText(), datum.path("componentId").asText());
                    }
                }
            }
            JsonExchange.sendOrNotFound(exchange, (component == null) ? null : fieldsSchema(component.path("data")), path);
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
            JsonExchange.sendOrNotFound(exchange, statuses.get(m.group(1)), path);
        } else if ((m = PROVIDER_CONTENT.matcher(path)).matches() && ((m.group(1) == null) == "POST".equals(method))) {
            providerContent(exchange, m.group(1), m.group(2));
        } else if ((m = CONTENT_DATA.matcher(path)).matches() && ((m.group(2) == null) == "GET".equals(method))) {
            contentData(exchange, m.group(1), m.group(2));
        } else if ("GET".equals(method) && (m = PACKAGE.matcher(path)).matches()
                && ((m.group(2) != null) || JsonExchange.accepts(exchange, "zip") || "contents".equals(m.group(3)))) {
            JsonNode pkg = StoreHandler.of(server).element(CONTENT + "packages", m.group(1));
            List<JsonNode> contents = new ArrayList<>();
            for (JsonNode contentId : value(pkg).path("contents")) {
                contents.add(StoreHandler.of(server).element(CONTENTS, contentId.asText()));
            }
            contents.removeIf(Objects::isNull);
            if (pkg == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: package " + m.group(1));
            } else if (m.group(3) != null) {
                JsonExchange.send(exchange, 200, StoreHandler.page(contents, query));
            } else {
                exportPackage(exchange, pkg.path("contents"), m.group(2) != null);
            }
        } else if ("GET".equals(method) && path.equals(CONTENT + "content")) {
            ArrayNode ids = JsonExchange.MAPPER.createArrayNode();
            StoreHandler.of(server).elements(CONTENTS).forEach(content -> ids.add(content.path("id").asText()));
            exportPackage(exchange, ids, false);
        } else if ("POST".equals(method) && path.equals(CONTENT + "content/bundles/filters")) {
            exportFiltered(exchange);
        } else if ("POST".equals(method) && (path.equals(CONTENT + "packages") || path.equals(CONTENT + "packages/validate")
                || path.equals(CONTENT + "content") || path.equals(CONTENT + "content/validation"))
                && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            ObjectNode info = importPackage(exchange, path.endsWith("validate") || path.endsWith("validation"),
                    "SKIP".equals(query.get("resolutionMode")));
            JsonExchange.send(exchange, 200, path.endsWith("validation") ? JsonExchange.MAPPER.createObjectNode().put("@type", "ImportValidationInfo")
                    .put("status", "FAILED".equals(info.path("operationStatus").asText()) || info.path("operationResults").isEmpty()
                    ? "INVALID" : "VALID") : info);
        } else if ("GET".equals(method) && path.equals(COMPOSITION + "categories")) {
            JsonExchange.send(exchange, 200, StoreHandler.of(server).elements(path));
        } else if ("POST".equals(method) && (m = NODE.matcher(path)).matches()) {
            node(exchange, path, m.group(2));
        } else if ("POST".equals(method) && (m = RESOURCES.matcher(path)).matches()) {
            resourceRequest(exchange, m.group(1), m.group(2));
        } else if ("GET".equals(method) && (m = REQUEST_STATUS.matcher(path)).matches()) {
            JsonNode request = StoreHandler.of(server).element(SOFTWARE + "resourcerequests", m.group(1));
            JsonExchange.sendOrNotFound(exchange, (request == null) ? null : request.path("state"), path);
        } else if ("GET".equals(method) && path.startsWith(SOFTWARE + "scripttypes/fileextension/")) {
            String extension = path.substring(path.lastIndexOf('/') + 1);
            JsonNode found = null;
            for (JsonNode type : StoreHandler.of(server).elements(SOFTWARE + "scripttypes")) {
                for (JsonNode os : type.path("supportedOsDetails")) {
                    found = ((found == null) && extension.equals(os.path("fileExtension").asText())) ? type : found;
                }
            }
            JsonExchange.sendOrNotFound(exchange, found, path);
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
            JsonExchange.sendOrNotFound(exchange, found, path);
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
                JsonExchange.sendOrNotFound(exchange, messageBoards.get(tenant(exchange)), path);
            }
        } else if ("GET".equals(method) && path.startsWith(DESIGNER + "scriptActions")
                && !path.equals(DESIGNER + "scriptActions/categories")) {
            scriptActions(exchange, path.substring((DESIGNER + "scriptActions").length()).replaceFirst("^/", ""), query);
        } else if ((m = FORM.matcher(path)).matches() && method.equals((m.group(3) == null) && (m.group(4) == null) ? "GET" : "POST")) {
            form(exchange, m.group(1), m.group(2), m.group(4), "update".equals(m.group(3)));
        } else if ("GET".equals(method) && (m = SCHEMA.matcher(path)).matches()) {
            JsonNode element = designerElement(exchange, m.group(1), m.group(2));
            JsonExchange.sendOrNotFound(exchange, (element == null) ? null : schema(element), path);
        } else if ("POST".equals(method) && (m = SCHEMA_VALUES.matcher(path)).matches()) {
            JsonNode request = JsonExchange.json(exchange);
            ObjectNode values = JsonExchange.MAPPER.createObjectNode();
            values.set("value", inventoryValues(m.group(1), request.path("tenantId").asText(tenant(exchange)), request.path("text").asText("")));
            boolean held = StoreHandler.of(server).element(DESIGNER + "inventory/types", m.group(1)) != null;
            JsonExchange.sendOrNotFound(exchange, held ? values : null, path);
        } else if ((m = WORKFLOW_PART.matcher(path)).matches()) {
            JsonNode workflow = StoreHandler.of(server).element(DESIGNER + "workflows", m.group(1));
            JsonExchange.sendOrNotFound(exchange, (workflow == null) ? null : workflowPart(exchange, workflow, m.group(2), query), path);
        } else if ((m = DESIGNER_PART.matcher(path)).matches()) {
            designerPart(exchange, DESIGNER + m.group(1), m.group(2), "clone".equals(m.group(3)));
        } else if ((m = RESOURCE_TYPE_PART.matcher(path)).matches()) {
            resourceTypePart(exchange, m.group(1), m.group(3));
        } else if ("GET".equals(method) && (m = TAGS.matcher(path)).matches()) {
            JsonNode found = null;
            for (String name : seeded) {
                boolean held = name.startsWith(VCO + "tenants/" + m.group(1) + "/inventory/");
                for (JsonNode resource : held ? StoreHandler.of(server).elements(name) : List.<JsonNode>of()) {
                    found = m.group(2).equals(resource.path("id").asText()) ? resource : found;
                }
            }
            ObjectNode tags = JsonExchange.MAPPER.createObjectNode().put("id", m.group(2));
            ArrayNode entries = tags.putObject("globalTags").putArray("entries");
            tags.putObject("userTags").putArray("entries");
            for (Iterator<Map.Entry<String, JsonNode>> held = value(found).path("tags").fields(); held.hasNext();) {
                Map.Entry<String, JsonNode> tag = held.next();
                entries.addObject().put("key", tag.getKey()).putObject("value").put("type", "string").put("value", tag.getValue().asText());
            }
            JsonExchange.sendOrNotFound(exchange, (found == null) ? null : tags, path);
        } else if (method.matches("PUT|GET") && (m = CONFIGURATIONS.matcher(path)).matches()
                && ("PUT".equals(method) || (m.group(2) == null))) {
            configurations(exchange, m.group(1), m.group(2));
        } else if ("POST".equals(method) && path.equals(DESIGNER + "vco/import")) {
            JsonNode file;
            try {
                file = JsonExchange.MAPPER.readTree(filePart(exchange, "fileupload"));
            } catch (IOException e) {
                file = null;
            }
            if (!(file instanceof ObjectNode)) {
                JsonExchange.sendError(exchange, 400, 400, "The file is not a workflow (JSON).");
                return;
            }
            ObjectNode workflow = (ObjectNode) file;
            String id = workflow.path("id").asText(UUID.randomUUID().toString());
            StoreHandler.of(server).put(DESIGNER + "workflows", id, workflow.put("id", id));
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            byte[] body = id.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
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
        } else if ("PUT".equals(method) && path.matches(SOFTWARE + "softwarecomponenttypes/[^/]+/status")) {
            JsonNode type = StoreHandler.of(server).element(SOFTWARE + "softwarecomponenttypes", path.split("/")[4]);
            if (type != null) {
                ((ObjectNode) type).set("publishStatus", JsonExchange.json(exchange));
            }
            JsonExchange.sendOrNotFound(exchange, type, path);
        } else if ("GET".equals(method) && path.matches(SOFTWARE + "composition/requests/[^/]+/statusdetails")) {
            JsonExchange.sendOrNotFound(exchange, statusDetails(path.split("/")[5]), path);
        } else if ("POST".equals(method) && path.matches(PROPERTIES + "propertydefinitions/[^/]+/values")) {
            JsonNode definition = StoreHandler.of(server).element(PROPERTIES + "propertydefinitions", path.split("/")[4]);
            JsonNode request = JsonExchange.json(exchange);
            ObjectNode values = JsonExchange.MAPPER.createObjectNode();
            if (definition != null) {
                values.set("value", values(definition, request.path("tenantId").asText(tenant(exchange)), request.path("text").asText("")));
            }
            JsonExchange.sendOrNotFound(exchange, (definition == null) ? null : values, path);
        } else if ("GET".equals(method) && path.matches(RESERVATION + "reservations/(tenants|subtenants(/[^/]+)?)")) {
            reservationTenants(exchange, path, query);
        } else if ("POST".equals(method) && path.equals(ENDPOINTS + "endpoints/validate")) {
            JsonNode endpoint = JsonExchange.json(exchange);
            String typeId = endpoint.path("typeId").asText();
            boolean address = false;
            for (JsonNode entry : endpoint.path("extensionData").path("entries")) {
                address |= "address".equals(entry.path("key").asText()) && !entry.path("value").path("value").asText().isEmpty();
            }
            ObjectNode result = JsonExchange.MAPPER.createObjectNode();
            if (StoreHandler.of(server).element(ENDPOINTS + "types", typeId) == null) {
                result.put("status", "UNKNOWN_FAILURE").put("message", "No endpoint type " + typeId);
            } else {
                result.put("status", address ? "SUCCESS" : "HOST_NOT_REACHABLE").put("message", address ? "Valid" : "No address");
            }
            JsonExchange.send(exchange, 200, result);
        } else if ("GET".equals(method) && path.matches(SOFTWARE + "softwarecomponenttypes/[^/]+")) {
            JsonExchange.sendOrNotFound(exchange, StoreHandler.of(server).element(SOFTWARE + "softwarecomponenttypes",
                    path.substring(path.lastIndexOf('/') + 1)), path);
        } else {
            StoreHandler.of(server).handle(exchange);
        }
    }

    /** The node, or JSON null where it is missing. */
    private static JsonNode value(JsonNode node) {
        return ((node == null) || node.isMissingNode()) ? NullNode.getInstance() : node;
    }

    /** A path segment that the client encoded before the URI template encoded it again. */
    private static String decode(String segment) {
        return (segment == null) ? null : URLDecoder.decode(segment, StandardCharsets.UTF_8);
    }

    private void scriptActions(HttpExchange exchange, String rest, Map<String, String> query) throws IOException {
        List<JsonNode> actions = StoreHandler.of(server).elements(DESIGNER + "scriptActions");
        if (!rest.isEmpty() && !rest.startsWith("categories/")) {
            JsonNode found = null;
            for (JsonNode action : actions) {
                found = rest.equals(action.path("fqn").asText()) ? action : found;
            }
            JsonExchange.sendOrNotFound(exchange, found, exchange.getRequestURI().getPath());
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

    private void registerDeployment(HttpExchange exchange, String tenantId, boolean dryRun) throws IOException {
        JsonNode request = JsonExchange.json(exchange);
        ObjectNode deployment = JsonExchange.MAPPER.createObjectNode();
        String id = UUID.randomUUID().toString();
        deployment.put("id", id);
        deployment.set("name", value(request.path("deploymentName")));
        deployment.set("blueprintId", value(request.path("blueprintId")));
        deployment.put("cafeResourceId", UUID.randomUUID().toString());
        componentData(deployment.putArray("componentResourceData"), request.path("componentResources"));
        if (dryRun) {
            JsonExchange.send(exchange, 200, deployment);
            return;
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

    /** One resource datum a requested component, with a new catalog resource id. */
    private static void componentData(ArrayNode data, JsonNode components) {
        for (JsonNode component : components) {
            ObjectNode datum = data.addObject();
            datum.setAll((ObjectNode) component);
            datum.put("cafeResourceId", UUID.randomUUID().toString());
        }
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
            JsonExchange.sendOrNotFound(exchange, updateRequests.get(cafeResourceId), path);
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

    private void exportPackage(HttpExchange exchange, JsonNode contentIds, boolean validate) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        ObjectNode info = JsonExchange.MAPPER.createObjectNode().put("operationType", "EXPORT_DRY_RUN");
        ArrayNode results = info.putArray("operationResults");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        boolean complete = true;
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (JsonNode contentId : contentIds) {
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

    /**
     * The contents that the filter's data name, each by its id and entityType (a content's
     * contentId and contentTypeId; its id where entityType is left out), exported as GET content
     * exports them; 404 for a content that is not held, 400 for a part "filter" that is no filter.
     */
    private void exportFiltered(HttpExchange exchange) throws IOException {
        JsonNode filter;
        try {
            filter = JsonExchange.MAPPER.readTree(filePart(exchange, "filter"));
        } catch (IOException e) {
            filter = null;
        }
        if ((filter == null) || !filter.path("data").isArray()) {
            JsonExchange.sendError(exchange, 400, 400, "The part \"filter\" is not a filter (JSON).");
            return;
        }
        ArrayNode ids = JsonExchange.MAPPER.createArrayNode();
        for (JsonNode data : filter.get("data")) {
            String id = data.path("id").asText();
            JsonNode content = data.hasNonNull("entityType") ? content(data.get("entityType").asText(), id)
                    : StoreHandler.of(server).element(CONTENTS, id);
            if (content == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: content " + id);
                return;
            }
            ids.add(content.path("id").asText());
        }
        exportPackage(exchange, ids, false);
    }

    private ObjectNode importPackage(HttpExchange exchange, boolean validate, boolean skip) throws IOException {
        byte[] zip = filePart(exchange, "file");
        StoreHandler store = StoreHandler.of(server);
        ObjectNode info = JsonExchange.MAPPER.createObjectNode().put("operationType", validate ? "IMPORT_DRY_RUN" : "IMPORT");
        ArrayNode results = info.putArray("operationResults");
        String status = "SUCCESS";
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (entry.isDirectory() || !entry.getName().endsWith(".json")) {
                    continue;
                }
                JsonNode read;
                try {
                    read = JsonExchange.MAPPER.readTree(in.readAllBytes());
                } catch (IOException e) {
                    read = null;
                }
                if (!(read instanceof ObjectNode)) {
                    results.addObject().put("contentName", entry.getName()).put("operationStatus", "FAILED");
                    status = "FAILED";
                    continue;
                }
                ObjectNode content = (ObjectNode) read;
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
                    status = "FAILED".equals(status) ? status : "WARNING";
                } else {
                    result.put("operationStatus", "SUCCESS");
                    if (!validate) {
                        store.put(CONTENTS, id, content);
                    }
                }
            }
        }
        return info.put("operationStatus", status);
    }

    /** The bytes of the part of that name of a multipart/form-data body. */
    private static byte[] filePart(HttpExchange exchange, String name) throws IOException {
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
            if ((headersEnd > 0) && part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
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
            JsonExchange.sendOrNotFound(exchange, found, path);
        } else if (id != null) {
            JsonExchange.sendOrNotFound(exchange, store.element(resources + type, id), path);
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
        return IdentityHandler.subject(exchange).path("tenant").asText();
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
            JsonExchange.sendOrNotFound(exchange, (endpoint == null) ? null : secured(List.of(endpoint), query).get(0), exchange.getRequestURI().getPath());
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

    /** The layout of a form scenario. */
    private static JsonNode layout(JsonNode scenario) {
        return (scenario == null) ? NullNode.getInstance() : scenario.path("form").path("designerLayout");
    }

    /** The fields of a layout, by their ids. */
    private static Map<String, JsonNode> fields(JsonNode layout) {
        Map<String, JsonNode> fields = new LinkedHashMap<>();
        for (JsonNode page : layout.path("pages")) {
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
            all.putAll(fields(layout(scenario)));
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
        Map<String, JsonNode> fields = fields(layout(scenario));
        String tenant = tenant(exchange);
        ObjectNode answer = JsonExchange.MAPPER.createObjectNode();
        if ((scenario == null) || ((elementId != null) && !fields.containsKey(elementId))) {
            answer = null;
        } else if (elementId != null) {
            JsonNode request = JsonExchange.json(exchange);
            answer.set("value", values(fields.get(elementId), request.path("tenantId").asText(tenant), request.path("text").asText("")));
        } else if (update) {
            answer = elementUpdates(fields, JsonExchange.json(exchange).path("element"), tenant);
        } else {
            answer.set("layout", layout(scenario));
            ArrayNode entries = answer.putObject("values").putArray("entries");
            for (JsonNode field : fields.values()) {
                for (JsonNode facet : field.path("state").path("facets")) {
                    if ("defaultValue".equals(facet.path("type").asText()) && "constant".equals(facet.path("value").path("type").asText())) {
                        entries.addObject().put("key", field.path("id").asText()).set("value", facet.path("value").path("value"));
                    }
                }
            }
        }
        JsonExchange.sendOrNotFound(exchange, answer, exchange.getRequestURI().getPath());
    }

    /** The updates of the fields of those ids: their values and constant facets. */
    private ObjectNode elementUpdates(Map<String, JsonNode> fields, JsonNode ids, String tenant) {
        ObjectNode answer = JsonExchange.MAPPER.createObjectNode();
        ArrayNode updates = answer.putArray("elementUpdates");
        for (JsonNode id : ids) {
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
        return answer;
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

    /**
     * What is made from a workflow: a service blueprint (its name, description and a request form
     * of a field an input), a resource operation (the same, its input parameter the one sent and
     * left out of the form), the fields of its inputs or outputs, a form (?typeName, less the
     * ?excludedField).
     */
    private static JsonNode workflowPart(HttpExchange exchange, JsonNode workflow, String part, Map<String, String> query)
            throws IOException {
        String id = workflow.path("id").asText();
        if ("fields".equals(part) || "outputs".equals(part)) {
            ObjectNode fields = JsonExchange.MAPPER.createObjectNode();
            fields.putArray("links");
            fields.set("content", fields(workflow.path("fields".equals(part) ? "inputParameters" : "outputParameters"), null));
            return fields;
        } else if ("form".equals(part)) {
            String type = query.getOrDefault("typeName", "BASE_FORM");
            return scenario(id + "-" + type, type, fields(workflow.path("inputParameters"), query.get("excludedField")));
        }
        JsonNode parameter = "resourceOperation".equals(part) ? JsonExchange.json(exchange) : NullNode.getInstance();
        ObjectNode made = JsonExchange.MAPPER.createObjectNode().put("workflowId", id);
        made.set("name", value(workflow.path("name")));
        made.set("description", value(workflow.path("description")));
        if (parameter.isObject()) {
            made.set("inputParameter", parameter);
        }
        ArrayNode fields = fields(workflow.path("inputParameters"), parameter.path("name").asText(null));
        made.putArray("forms").add(scenario(id + "-request", "Request", fields));
        return made;
    }

    /** A layout field a workflow parameter but the one excluded: a primitive or a reference to its type. */
    private static ArrayNode fields(JsonNode parameters, String excluded) {
        ArrayNode fields = JsonExchange.MAPPER.createArrayNode();
        for (JsonNode parameter : parameters) {
            String name = parameter.path("name").asText();
            String type = parameter.path("type").asText();
            if (name.equals(excluded)) {
                continue;
            }
            ObjectNode field = fields.addObject().put("type", "field").put("id", name).put("label", name);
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
        return fields;
    }

    /** A form scenario of one page, section and row holding the fields. */
    private static ObjectNode scenario(String id, String name, ArrayNode fields) {
        ObjectNode scenario = JsonExchange.MAPPER.createObjectNode().put("id", id);
        scenario.putObject("form").put("name", name).putObject("designerLayout").putArray("pages").addObject()
                .put("id", "general").put("label", "General").putArray("sections").addObject().put("id", "inputs")
                .putArray("rows").addObject().set("items", fields);
        return scenario;
    }

    /** PUT {element}/status sets a blueprint's or operation's status; POST {element}/clone copies it under a new id. */
    private void designerPart(HttpExchange exchange, String collection, String id, boolean clone) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonNode element = store.element(collection, id);
        String method = exchange.getRequestMethod();
        if (element == null) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + exchange.getRequestURI().getPath());
        } else if (!clone && "PUT".equals(method)) {
            ((ObjectNode) element).set("status", JsonExchange.json(exchange));
            JsonExchange.send(exchange, 204, null);
        } else if (clone && "POST".equals(method)) {
            ObjectNode copy = element.deepCopy();
            String copyId = UUID.randomUUID().toString();
            copy.with("id").put("id", copyId);
            copy.put("name", "Copy of " + element.path("name").asText());
            store.put(collection, copyId, copy);
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + collection + "/" + copyId);
            JsonExchange.send(exchange, 201, copy);
        } else {
            JsonExchange.send(exchange, 405, null);
        }
    }

    /**
     * PUT types/detailsForm: the details form of the inventory type sent, a field each of its
     * properties (or the held type's); GET types/{id}/resourceCount: how many inventory objects
     * of the resource type's orchestrator type the tenant holds.
     */
    private void resourceTypePart(HttpExchange exchange, String tenant, String typeId) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonNode answer = null;
        if ((typeId == null) && "PUT".equals(exchange.getRequestMethod())) {
            JsonNode type = JsonExchange.json(exchange);
            JsonNode held = store.element(DESIGNER + "inventory/types", type.path("id").asText());
            JsonNode properties = type.path("properties").size() > 0 ? type.path("properties") : value(held).path("properties");
            ArrayNode fields = JsonExchange.MAPPER.createArrayNode();
            for (JsonNode property : properties) {
                ObjectNode field = fields.addObject().put("type", "field").put("id", property.path("name").asText());
                field.put("label", property.path("displayName").asText(property.path("name").asText()));
                field.putObject("dataType").put("type", "primitive").put("typeId", "STRING");
                field.putObject("state").putArray("facets");
            }
            answer = scenario("detailsForm", type.path("name").asText(), fields);
        } else if ((typeId != null) && "GET".equals(exchange.getRequestMethod())) {
            JsonNode type = store.element(DESIGNER + "tenants/" + tenant + "/types", typeId);
            int count = (type == null) ? 0 : store.elements(VCO + "tenants/" + tenant + "/inventory/" + type.path("vcoType").asText()).size();
            answer = (type == null) ? null : JsonExchange.MAPPER.createObjectNode();
            if (type != null) {
                ((ObjectNode) answer).putArray("links");
                ((ObjectNode) answer).putObject("content").put("type", "integer").put("value", count);
            }
        }
        JsonExchange.sendOrNotFound(exchange, answer, exchange.getRequestURI().getPath());
    }

    /**
     * PUT configurations keeps the configuration sent under its id, GET lists them; PUT default
     * has the tenant use the default (embedded) configuration, PUT default/status tests it (a
     * success where the tenant uses it); PUT status tests the configuration sent: its port, its
     * host, and whether it names this server.
     */
    private void configurations(HttpExchange exchange, String tenant, String part) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        String collection = DESIGNER + "tenants/" + tenant + "/configurations";
        if ("GET".equals(exchange.getRequestMethod())) {
            JsonExchange.send(exchange, 200, StoreHandler.page(store.elements(collection),
                    JsonExchange.parameters(exchange.getRequestURI().getRawQuery())));
        } else if (part == null) {
            ObjectNode configuration = (ObjectNode) JsonExchange.json(exchange);
            String id = configuration.path("id").asText(UUID.randomUUID().toString());
            store.put(collection, id, configuration.put("id", id).put("tenantId", tenant));
            JsonExchange.send(exchange, 204, null);
        } else if ("/default".equals(part)) {
            defaultConfigurations.add(tenant);
            JsonExchange.send(exchange, 204, null);
        } else if ("/default/status".equals(part)) {
            JsonExchange.send(exchange, 200, defaultConfigurations.contains(tenant) ? "SUCCESS" : "FAILURE_VCO_NO_ENDPOINT");
        } else {
            JsonNode configuration = JsonExchange.json(exchange);
            int port = configuration.path("port").asInt();
            String host = configuration.path("host").asText("");
            String self = exchange.getRequestHeaders().getFirst("Host");
            JsonExchange.send(exchange, 200, ((port < 1) || (port > 65535)) ? "FAILURE_BAD_PORT"
                    : host.isEmpty() ? "FAILURE_UNKNOWN_HOST"
                    : (host + ":" + port).equals(self) ? "SUCCESS" : "FAILURE_VCO_CONNECTION_FAILURE");
        }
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
        JsonExchange.sendOrNotFound(exchange, (definition == null) ? null : list ? resources : values.get(0), path);
    }

    /**
     * PUT status sets the blueprint's publish status; PATCH properties (or a component's) merges
     * the properties sent and answers the blueprint; POST forms/{type} keeps the form sent, GET
     * answers it, GET .../enable and .../disable mark it, DELETE removes it.
     */
    private void blueprintPart(HttpExchange exchange, String id, String part, String componentId, String formType, String toggle)
            throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonNode blueprint = store.element(COMPOSITION + "blueprints", id);
        String method = exchange.getRequestMethod();
        String forms = COMPOSITION + "blueprints/" + id + "/forms";
        JsonNode form = (formType == null) ? null : store.element(forms, formType);
        JsonNode properties = (blueprint == null) ? null
                : (componentId == null) ? blueprint.path("properties") : blueprint.path("components").path(componentId).path("data");
        if ((blueprint == null) || ((formType != null) && (form == null) && !"POST".equals(method))
                || ((componentId != null) && properties.isMissingNode())) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + exchange.getRequestURI().getPath());
        } else if ("status".equals(part) && "PUT".equals(method)) {
            ((ObjectNode) blueprint).set("publishStatus", JsonExchange.json(exchange));
            JsonExchange.send(exchange, 204, null);
        } else if (part.endsWith("properties") && "PATCH".equals(method)) {
            if (!properties.isObject()) {
                properties = (componentId == null) ? ((ObjectNode) blueprint).putObject("properties")
                        : ((ObjectNode) blueprint.path("components").path(componentId)).putObject("data");
            }
            ((ObjectNode) properties).setAll((ObjectNode) JsonExchange.json(exchange));
            JsonExchange.send(exchange, 200, blueprint);
        } else if ((formType != null) && (toggle == null) && "POST".equals(method)) {
            ObjectNode kept = JsonExchange.MAPPER.createObjectNode().put("enabled", true);
            kept.set("content", JsonExchange.json(exchange));
            store.put(forms, formType, kept);
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + forms + "/" + formType);
            JsonExchange.send(exchange, 201, null);
        } else if ((formType != null) && "GET".equals(method)) {
            if (toggle != null) {
                ((ObjectNode) form).put("enabled", "/enable".equals(toggle));
            }
            JsonExchange.send(exchange, 200, (toggle == null) ? form.get("content") : null);
        } else if ((formType != null) && (toggle == null) && "DELETE".equals(method)) {
            store.remove(forms, formType);
            JsonExchange.send(exchange, 204, null);
        } else {
            JsonExchange.send(exchange, 405, null);
        }
    }

    /** The component of the blueprint, or null. */
    private JsonNode blueprintComponent(String blueprintId, String componentId) {
        JsonNode blueprint = StoreHandler.of(server).element(COMPOSITION + "blueprints", blueprintId);
        return (blueprint == null) ? null : blueprint.path("components").get(componentId);
    }

    /** The schema of a blueprint's (or component's) field values: a field each, its facets its state. */
    private static ObjectNode fieldsSchema(JsonNode values) {
        ObjectNode schema = JsonExchange.MAPPER.createObjectNode();
        ArrayNode fields = schema.putArray("fields");
        values.fields().forEachRemaining(value -> {
            ObjectNode field = fields.addObject().put("id", value.getKey()).put("label", value.getKey());
            ObjectNode state = field.putObject("state");
            state.putArray("dependencies");
            ArrayNode facets = state.putArray("facets");
            String type = "STRING";
            for (Iterator<Map.Entry<String, JsonNode>> held = value.getValue().path("facets").fields(); held.hasNext();) {
                Map.Entry<String, JsonNode> facet = held.next();
                facets.addObject().put("type", facet.getKey()).set("value", facet.getValue());
                String literal = facet.getValue().path("value").path("type").asText().toUpperCase();
                type = List.of("INTEGER", "DECIMAL", "BOOLEAN").contains(literal) ? literal : type;
            }
            field.putObject("dataType").put("type", "primitive").put("typeId", type);
        });
        return schema;
    }

    /** The schema of the component type (of that class, when one is given), or null. */
    private JsonNode typeSchema(String typeId, String classId) {
        JsonNode type = StoreHandler.of(server).element(COMPOSITION + "componenttypes", typeId);
        boolean of = (type != null) && ((classId == null) || classId.equals(type.path("classId").asText()));
        return of && type.path("schema").isObject() ? type.get("schema") : null;
    }

    /**
     * The schema of a resource class: of its type typeFilter, of the type of its instance (a
     * deployment's component resource), or by default of its first type that has one.
     */
    private JsonNode classSchema(String classId, String typeFilter, String instanceId) {
        StoreHandler store = StoreHandler.of(server);
        if (typeFilter != null) {
            return typeSchema(typeFilter, classId);
        }
        JsonNode found = null;
        if (instanceId != null) {
            for (JsonNode deployment : store.elements(DEPLOYMENTS)) {
                for (JsonNode datum : deployment.path("componentResourceData")) {
                    JsonNode component = instanceId.equals(datum.path("cafeResourceId").asText())
                            ? blueprintComponent(deployment.path("blueprintId").asText(), datum.path("componentId").asText()) : null;
                    found = (component == null) ? found : typeSchema(component.path("type").asText(), classId);
                }
            }
            return found;
        }
        for (JsonNode type : store.elements(COMPOSITION + "componenttypes")) {
            found = (found == null) ? typeSchema(type.path("id").asText(), classId) : found;
        }
        return found;
    }

    /**
     * The hierarchy of the blueprint of a catalog request (an update request held), and under it
     * the schema, type schema and their updates of the blueprint or of one component, and the
     * blueprint's form of a type (as set on it) with its updates and an element's values.
     */
    private void requestNode(HttpExchange exchange, String requestId, String rest) throws IOException {
        JsonNode status = statuses.get(requestId);
        JsonNode blueprint = (status == null) ? null
                : StoreHandler.of(server).element(COMPOSITION + "blueprints", status.path("blueprintId").asText());
        List<String> parts = new ArrayList<>(List.of(rest.isEmpty() ? new String[0] : rest.split("/")));
        JsonNode node = blueprint;
        if ((blueprint != null) && !parts.isEmpty() && blueprint.path("components").has(parts.get(0))) {
            node = blueprint.path("components").get(parts.remove(0));
        }
        boolean component = node != blueprint;
        String what = String.join("/", parts);
        JsonNode answer = null;
        Map<String, JsonNode> fields = new LinkedHashMap<>();
        if (node == null) {
            answer = null;
        } else if (what.isEmpty() && !component) {
            answer = hierarchy(blueprint);
        } else if (what.equals("schema") || what.equals("schema/update")) {
            answer = fieldsSchema(component ? node.path("data") : blueprint.path("properties"));
            answer.path("fields").forEach(field -> fields.put(field.path("id").asText(), field));
        } else if (what.equals("typeSchema")) {
            answer = typeSchema(component ? node.path("type").asText() : blueprint.path("catalogItemTypeId").asText(), null);
        } else if (component && what.startsWith("form/")) {
            JsonNode form = StoreHandler.of(server).element(COMPOSITION + "blueprints/" + blueprint.path("id").asText() + "/forms", parts.get(1));
            answer = (form == null) ? null : form.get("content");
            fields.putAll(fields((form == null) ? NullNode.getInstance() : form.path("content").path("layout")));
        }
        String tenant = tenant(exchange);
        if ((answer != null) && what.endsWith("/update")) {
            answer = elementUpdates(fields, JsonExchange.json(exchange).path("element"), tenant);
        } else if ((answer != null) && (parts.size() == 4) && what.endsWith("/values")) {
            ArrayNode element = JsonExchange.MAPPER.createArrayNode().add(parts.get(2));
            answer = fields.containsKey(parts.get(2)) ? elementUpdates(fields, element, tenant) : null;
        } else if ((answer != null) && (parts.size() > 2)) {
            answer = null;
        }
        JsonExchange.sendOrNotFound(exchange, answer, exchange.getRequestURI().getPath());
    }

    /** The content of that type and content id, or null. */
    private JsonNode content(String contentTypeId, String contentId) {
        JsonNode found = null;
        for (JsonNode content : StoreHandler.of(server).elements(CONTENTS)) {
            found = contentTypeId.equals(content.path("contentTypeId").asText()) && contentId.equals(content.path("contentId").asText())
                    ? content : found;
        }
        return found;
    }

    /**
     * POST provider/contents creates or replaces the content of the type and content id sent;
     * GET and DELETE provider/contents/{type}/{contentId} read and remove it.
     */
    private void providerContent(HttpExchange exchange, String contentTypeId, String contentId) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        String method = exchange.getRequestMethod();
        if ("POST".equals(method)) {
            ObjectNode content = (ObjectNode) JsonExchange.json(exchange);
            JsonNode held = content(content.path("contentTypeId").asText(), content.path("contentId").asText());
            String id = (held == null) ? UUID.randomUUID().toString() : held.path("id").asText();
            store.put(CONTENTS, id, content.put("id", id));
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + CONTENT + "provider/contents/"
                    + content.path("contentTypeId").asText() + "/" + content.path("contentId").asText());
            JsonExchange.send(exchange, 201, content);
            return;
        }
        JsonNode content = content(contentTypeId, contentId);
        if ((content != null) && "DELETE".equals(method)) {
            store.remove(CONTENTS, content.path("id").asText());
            JsonExchange.send(exchange, 204, null);
        } else {
            JsonExchange.sendOrNotFound(exchange, content, exchange.getRequestURI().getPath());
        }
    }

    /**
     * GET contents/{id}/data answers the content's data (its contentData, else the content as
     * JSON); POST contents/{type}/{contentId}/data keeps the bytes sent as the data of that content
     * (made when there is none) and answers the operation's result.
     */
    private void contentData(HttpExchange exchange, String id, String contentId) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        if (contentId == null) {
            JsonNode content = store.element(CONTENTS, id);
            if (content == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: content " + id);
                return;
            }
            JsonNode data = content.path("contentData");
            byte[] bytes = data.hasNonNull("data") ? data.get("data").binaryValue() : JsonExchange.MAPPER.writeValueAsBytes(content);
            exchange.getResponseHeaders().set("Content-Type", data.path("mimeType").asText("application/json"));
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        JsonNode held = content(id, contentId);
        ObjectNode content = (held == null)
                ? JsonExchange.MAPPER.createObjectNode().put("id", UUID.randomUUID().toString()).put("contentId", contentId)
                        .put("name", contentId).put("contentTypeId", id)
                : (ObjectNode) held;
        String mimeType = exchange.getRequestHeaders().getFirst("Content-Type");
        content.put("mimeType", mimeType);
        content.putObject("contentData").put("data", JsonExchange.body(exchange)).put("mimeType", mimeType);
        store.put(CONTENTS, content.get("id").asText(), content);
        ObjectNode result = JsonExchange.MAPPER.createObjectNode().put("contentId", contentId).put("contentTypeId", id);
        result.set("contentName", content.get("name"));
        result.put("operationStatus", "SUCCESS");
        JsonExchange.send(exchange, 200, result);
    }

    /** The status details of a software resource request: its state, a detail each lifecycle task of its type. */
    private JsonNode statusDetails(String requestId) {
        StoreHandler store = StoreHandler.of(server);
        JsonNode request = store.element(SOFTWARE + "resourcerequests", requestId);
        if (request == null) {
            return null;
        }
        ObjectNode details = JsonExchange.MAPPER.createObjectNode().put("requestId", requestId);
        details.set("status", request.get("state"));
        details.set("dateStarted", request.get("dateSubmitted"));
        ArrayNode tasks = details.putArray("details");
        JsonNode type = store.element(SOFTWARE + "softwarecomponenttypes", request.path("softwareComponentTypeRef").path("id").asText());
        for (JsonNode task : value(type).path("lifecycleTasks")) {
            tasks.addObject().put("label", task.path("taskDescriptorRef").path("id").asText()).set("status", request.get("state"));
        }
        return details;
    }

    /**
     * The tenants that the reservations are of, and their subtenants (those of the ?tenantId
     * asked), each by its id; subtenants/{id} one of them.
     */
    private void reservationTenants(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        Map<String, ObjectNode> tenants = new LinkedHashMap<>();
        Map<String, ObjectNode> subtenants = new LinkedHashMap<>();
        for (JsonNode reservation : StoreHandler.of(server).elements(RESERVATION + "reservations")) {
            String tenant = reservation.path("tenantId").asText();
            String subtenant = reservation.path("subTenantId").asText();
            if (!tenant.isEmpty()) {
                tenants.put(tenant, JsonExchange.MAPPER.createObjectNode().put("id", tenant).put("name", tenant).put("urlName", tenant));
            }
            if (!subtenant.isEmpty() && tenant.equals(query.getOrDefault("tenantId", tenant))) {
                subtenants.put(subtenant, JsonExchange.MAPPER.createObjectNode().put("id", subtenant).put("name", subtenant).put("tenant", tenant));
            }
        }
        if (path.endsWith("/tenants") || path.endsWith("/subtenants")) {
            JsonExchange.send(exchange, 200, StoreHandler.page(new ArrayList<>((path.endsWith("/tenants") ? tenants : subtenants).values()), query));
        } else {
            JsonExchange.sendOrNotFound(exchange, subtenants.get(path.substring(path.lastIndexOf('/') + 1)), path);
        }
    }
}
