/*
 * Part of the cloud-management server stand-in (see CloudServer): what the catalog area's services
 * need beyond the generic store (StoreHandler), which holds their elements and answers every other
 * path of theirs. A paging, $filter or number value that can't be read gives 400.
 * Catalog (/catalog-service/api):
 * GET  consumer/entitledCatalogItems/{id}/requests/template   a request of the entitled item, with
 *                                              the query's businessGroupId and requestedFor (404 for
 *                                              an item not entitled)
 * POST consumer/entitledCatalogItems/{id}/requests   submits a request of the entitled item: it is
 *                                              stored as a CatalogItemRequest in consumer/requests,
 *                                              state SUBMITTED (404 for an item not entitled)
 * GET  consumer/resources/{rid}/actions/{aid}/requests/template   a request of the action (404
 *                                              for an unknown resource)
 * POST consumer/resources/{rid}/actions/{aid}/requests   the same as a ResourceActionRequest (404
 *                                              for an unknown resource)
 * GET  consumer/catalogItems, consumer/entitledCatalogItems   the (entitled) catalog items, those of
 *                                              the service named by serviceId when it is given
 * GET  consumer/resources/types/{typeId}       the resources of that resource type
 * GET  consumer/calendarEvents                 the calendar events as a plain list, those that
 *                                              overlap the query's start and end when given
 *                                              (ISO dates or times, or milliseconds; else 400)
 * GET  icons/{id}/download                     the icon's image (base64 in the icon) as bytes
 * PUT  provider/icons/{id}                     the raw image (its content type, the query's tenant
 *                                              and subtenant) kept as an icon of icons
 * GET  provider/icons/{id}                     that icon
 * GET  services/{id}/catalogItems              the catalog items (catalogItems) of that service
 * GET  entitlements?tenantId=|userId=          the entitlements of the tenant (their organization's
 *                                              tenantRef), or those of all users or with the user
 *                                              among their principals
 * POST entitlements/order                      numbers the listed entitlements' priorityOrder
 * GET  catalogItems/{id}/entitlements, resourceOperations/{id}/entitlements   the entitlements
 *                                              that entitle the item (or its service, serviceId) or
 *                                              the operation
 * PUT  catalogItems/upgrade/{id}               replaces the catalog item
 * GET  catalogItems/available                  the catalog items of no service
 * PUT, GET, DELETE provider/providers/{pid}/resources/{id} (and the same under providers/): a
 *                                              provider's resources
 * GET  resources/{cafeResourceId}, resources?providerId=&requestId=   the providers' resource of
 *                                              that cafeResourceId, a provider's resources of that
 *                                              cafeRequestId or catalogItemRequestId
 * PUT, GET, DELETE provider/catalogItemTypes/{id}, provider/resourceTypes/{id}: the types that the
 *                                              administrator lists (catalogItemTypes, resourceTypes)
 * GET  provider/resourceTypes/{id}/resourceCount   the number of the providers' resources of it
 * GET  provider/resourceTypes/{id}/operations, .../lifecycleActions/{lifecycleAction}   the resource
 *                                              actions (provider/resourceActions) that target it
 * GET  consumer/services/{id}/icon, consumer/resources/{id}/icon   the image of its iconId
 * GET  consumer/resources/{id}/actions         404 for a resource not held (else the store's page)
 * GET  consumer/entitledCatalogItemViews[/{id}]  the entitled items as views (serviceId, subtenantId)
 * GET  consumer/resourceViews[/{id}], consumer/requests/{id}/resources, .../resourceViews   the
 *                                              resources (of the request) as resources or views
 * POST .../forms/{request|details|submission}/{elementId}/values, .../update   the permissible
 *                                              values of the stored form's field(s)
 * POST providers/{pid}/requests/{id}/complete  completes the request: its state follows the
 *                                              completion's (SUCCESSFUL, PARTIALLY_SUCCESSFUL, else
 *                                              PROVIDER_FAILED) and the completion is kept in it
 * Work items (/workitem-service/api):
 * PUT  workitems                               creates or updates each work item of the list
 * GET  workitems/statuses                      the statuses of the work items held, each once
 * POST workitems/{id}/actions/{actionId}       completes the work item (CANCELLED for "cancel")
 * POST assignees/{principal}/delegates[/reset] sets (or empties) the principal's delegates
 * GET  assignees/{principal}/delegates         those delegates; "user" is the token's user
 * GET  icons/images/{id}                       the action icon's image (base64 in the icon) as bytes
 * Event log (/eventlog-service/api):
 * GET  status                                  the service's registration and default end point type
 * POST events                                  stores the event, stamped with the time it came
 * DELETE events?upTo={ms}                      deletes the events stamped up to that time
 * GET  configuration                           the configuration put (else retention 0, nothing
 *                                              blacklisted), available: the held events' target types
 * GET  events/types/{eventType}                the events of that type
 * Notifications (/notification-service/api):
 * PUT, GET notifications/userPreference       the preference of the token's user (at first
 *                                              one with no mechanisms)
 * GET  notifications/userPreference/mechanisms the mechanisms of that preference
 * GET  notifications/userPreference/mechanisms/defaults   one enabled mechanism per notification
 *                                              provider (those of platform-data.json)
 * Approvals (/approval-service/api):
 * POST evaluations                             an approval of the evaluation spec: a requested item
 *                                              (or a 6.2 spec) whose policy is stored under policies
 *                                              is PENDING, one with no such policy APPROVED. Where
 *                                              the policy's phases have levels, the first (by
 *                                              levelNumber) is started: one PENDING approval request
 *                                              per approver of it; the later levels wait
 * GET  info/approvals/{id}                     the approval's information, each requested item's
 *                                              approval with its policy as a reference; the past,
 *                                              current and future levels with their requests (of
 *                                              each item, and of a 6.2 approval at the top)
 * GET  info/approvalrequests/{id}              the approval request with its level, approver and
 *                                              the approval of its item (the 6.2 form, "approval",
 *                                              for an Accept header with version=6.2)
 */
package stubs.cloudserver;

import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class CatalogHandler implements HttpHandler {

    static final String CATALOG = "/catalog-service/api/";
    static final String WORKITEM = "/workitem-service/api/";
    static final String EVENTLOG = "/eventlog-service/api/";
    static final String NOTIFICATION = "/notification-service/api/";
    static final String APPROVAL = "/approval-service/api/";

    private static final String ENTITLED_ITEMS = CATALOG + "consumer/entitledCatalogItems";
    private static final String CATALOG_ITEMS = CATALOG + "consumer/catalogItems";
    private static final String RESOURCES = CATALOG + "consumer/resources";
    private static final String REQUESTS = CATALOG + "consumer/requests";
    private static final String WORKITEMS = WORKITEM + "workitems";
    private static final String EVENTS = EVENTLOG + "events";
    private static final String EVALUATIONS = APPROVAL + "evaluations";
    private static final String ICONS = CATALOG + "icons";
    private static final String ENTITLEMENTS = CATALOG + "entitlements";
    private static final String PREFERENCE = NOTIFICATION + "notifications/userPreference";
    private static final String PROVIDERS = CATALOG + "provider/providers";
    private static final String ASSIGNEES = WORKITEM + "assignees";
    private static final String NOTIFICATION_PROVIDERS = NOTIFICATION + "providers";
    private static final String APPROVAL_REQUESTS = APPROVAL + "approvalrequests";

    private static final Pattern ITEM_REQUEST = Pattern.compile(ENTITLED_ITEMS + "/([^/]+)/requests(/template)?");
    private static final Pattern ACTION_REQUEST = Pattern.compile(RESOURCES + "/([^/]+)/actions/([^/]+)/requests(/template)?");
    private static final Pattern RESOURCES_BY_TYPE = Pattern.compile(RESOURCES + "/types/([^/]+)");
    private static final Pattern ICON = Pattern.compile(ICONS + "/([^/]+)/download");
    private static final Pattern PROVIDER_ICON = Pattern.compile(CATALOG + "provider/icons/([^/]+)");
    private static final Pattern SERVICE_ITEMS = Pattern.compile(CATALOG + "services/([^/]+)/catalogItems");
    private static final Pattern ACTION_ICON = Pattern.compile(WORKITEM + "icons/images/([^/]+)");
    private static final Pattern COMPLETE = Pattern.compile(CATALOG + "providers/[^/]+/requests/([^/]+)/complete");
    private static final Pattern WORKITEM_ACTION = Pattern.compile(WORKITEMS + "/([^/]+)/actions/([^/]+)");
    private static final Pattern DELEGATES = Pattern.compile(ASSIGNEES + "/([^/]+)/delegates(/reset)?");
    private static final Pattern PROVIDER_RESOURCE = Pattern.compile(CATALOG
            + "(?:provider/)?providers/([^/]+)/resources(?:/([^/]+))?");
    private static final Pattern CAFE_RESOURCE = Pattern.compile(CATALOG + "resources/([^/]+)");
    private static final Pattern TYPE_ACTIONS = Pattern.compile(CATALOG
            + "provider/resourceTypes/([^/]+)/(resourceCount|operations|lifecycleActions/([^/]+))");
    private static final Pattern PROVIDER_TYPE = Pattern.compile(CATALOG + "provider/(catalogItemTypes|resourceTypes)/([^/]+)");
    private static final Pattern UPGRADE = Pattern.compile(CATALOG + "catalogItems/upgrade/([^/]+)");
    private static final Pattern ENTITLEMENTS_OF = Pattern.compile(CATALOG
            + "(catalogItems|resourceOperations)/([^/]+)/entitlements");
    private static final Pattern RESOURCE_ACTIONS = Pattern.compile(RESOURCES + "/([^/]+)/actions");
    private static final Pattern OWN_ICON = Pattern.compile(CATALOG + "consumer/(services|resources)/([^/]+)/icon");
    private static final Pattern VIEWS = Pattern.compile(CATALOG
            + "consumer/(entitledCatalogItemViews|resourceViews|requests/([^/]+)/(resources|resourceViews))(?:/([^/]+))?");
    private static final Pattern FORM_PART = Pattern.compile("(" + CATALOG
            + "consumer/.+/forms/(?:request|details|submission))/(?:([^/]+)/values|update)");
    private static final Pattern EVENTS_BY_TYPE = Pattern.compile(EVENTS + "/types/([^/]+)");
    private static final Pattern APPROVAL_INFO = Pattern.compile(APPROVAL + "info/approvals/([^/]+)");
    private static final Pattern APPROVAL_REQUEST_INFO = Pattern.compile(APPROVAL + "info/approvalrequests/([^/]+)");

    private final HttpServer server;
    private final AtomicLong requestNumbers = new AtomicLong();

    private CatalogHandler(HttpServer server) {
        this.server = server;
    }

    static void register(HttpServer server, JsonNode platformData) {
        CatalogHandler handler = new CatalogHandler(server);
        for (JsonNode provider : platformData.path("notificationProviders")) {
            StoreHandler.of(server).put(NOTIFICATION_PROVIDERS, provider.path("id").asText(), provider);
        }
        for (String path : new String[] { ENTITLED_ITEMS, CATALOG_ITEMS, RESOURCES + "/", REQUESTS + "/",
                CATALOG + "consumer/calendarEvents", CATALOG + "consumer/services/",
                CATALOG + "consumer/entitledCatalogItemViews", CATALOG + "consumer/resourceViews", ICONS + "/",
                CATALOG + "providers/", CATALOG + "provider/", CATALOG + "services/", ENTITLEMENTS, CATALOG + "resources",
                CATALOG + "catalogItems/", CATALOG + "resourceOperations/", WORKITEMS, ASSIGNEES + "/",
                WORKITEM + "icons/images/", EVENTS, EVENTLOG + "status", EVENTLOG + "configuration", PREFERENCE,
                EVALUATIONS, APPROVAL + "info/" }) {
            server.createContext(path, handler);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (IdentityHandler.refuseUnauthorized(exchange)) {
            return;
        }
        answer(exchange);
    }

    private void answer(HttpExchange exchange) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        Matcher m;
        if (path.startsWith(CATALOG) && serveCatalog(exchange, store, path, method, query)) {
            return;
        }
        if ((get || post) && (m = ITEM_REQUEST.matcher(path)).matches() && (get == (m.group(2) != null))) {
            JsonNode item = store.element(ENTITLED_ITEMS, m.group(1));
            if (item == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not entitled to the catalog item " + m.group(1));
            } else if (get) {
                JsonExchange.send(exchange, 200, JsonExchange.MAPPER.createObjectNode().put("catalogItemId", m.group(1))
                        .put("businessGroupId", query.get("businessGroupId")).put("requestedFor", query.get("requestedFor")));
            } else {
                ObjectNode request = submit(exchange, "CatalogItemRequest");
                request.putObject("catalogItemRef").put("id", m.group(1)).set("label", item.path("catalogItem").path("name"));
                request.putObject("organization").set("subtenantRef", request.remove("businessGroupId"));
                stored(exchange, request);
            }
        } else if ((get || post) && (m = ACTION_REQUEST.matcher(path)).matches() && (get == (m.group(3) != null))) {
            JsonNode resource = store.element(RESOURCES, m.group(1));
            if (resource == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: resource " + m.group(1));
            } else if (get) {
                JsonExchange.send(exchange, 200, JsonExchange.MAPPER.createObjectNode().put("resourceId", m.group(1))
                        .put("actionId", m.group(2)));
            } else {
                ObjectNode request = submit(exchange, "ResourceActionRequest");
                request.remove("businessGroupId");
                request.putObject("resourceRef").put("id", m.group(1)).set("label", resource.path("name"));
                JsonNode action = store.element(RESOURCES + "/" + m.group(1) + "/actions", m.group(2));
                request.putObject("resourceActionRef").put("id", m.group(2))
                        .set("label", (action == null) ? null : action.path("name"));
                stored(exchange, request);
            }
        } else if (get && (path.equals(CATALOG_ITEMS) || path.equals(ENTITLED_ITEMS)) && query.containsKey("serviceId")) {
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode item : store.elements(path)) {
                JsonNode catalogItem = path.equals(ENTITLED_ITEMS) ? item.path("catalogItem") : item;
                if (query.get("serviceId").equals(catalogItem.path("serviceRef").path("id").asText())) {
                    selected.add(item);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if (get && (m = RESOURCES_BY_TYPE.matcher(path)).matches()) {
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode resource : store.elements(RESOURCES)) {
                if (m.group(1).equals(resource.path("resourceTypeRef").path("id").asText())) {
                    selected.add(resource);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if (get && path.equals(CATALOG + "consumer/calendarEvents")) {
            long start;
            long end;
            try {
                start = time(query.get("start"), Long.MIN_VALUE);
                end = time(query.get("end"), Long.MAX_VALUE);
            } catch (DateTimeParseException e) {
                JsonExchange.sendError(exchange, 400, 400, "Not a date: " + e.getParsedString());
                return;
            }
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode event : store.elements(path)) {
                long eventStart = time(event.path("start").asText(null), Long.MIN_VALUE);
                if ((eventStart <= end) && (time(event.path("end").asText(null), eventStart) >= start)) {
                    selected.add(event);
                }
            }
            JsonExchange.send(exchange, 200, selected);
        } else if (get && (m = ICON.matcher(path)).matches()) {
            sendIcon(exchange, store.element(ICONS, m.group(1)), path);
        } else if ("PUT".equals(method) && (m = PROVIDER_ICON.matcher(path)).matches()) {
            ObjectNode icon = JsonExchange.MAPPER.createObjectNode().put("id", m.group(1))
                    .put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"))
                    .put("image", Base64.getEncoder().encodeToString(JsonExchange.body(exchange)));
            if (query.containsKey("tenant")) {
                icon.putObject("organization").put("tenantRef", query.get("tenant"))
                        .put("subtenantRef", query.get("subtenant"));
            }
            store.put(ICONS, m.group(1), icon);
            JsonExchange.send(exchange, 200, icon);
        } else if (get && (m = PROVIDER_ICON.matcher(path)).matches()) {
            JsonNode icon = store.element(ICONS, m.group(1));
            if (icon == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: icon " + m.group(1));
            } else {
                JsonExchange.send(exchange, 200, icon);
            }
        } else if (get && (m = SERVICE_ITEMS.matcher(path)).matches()) {
            if (store.element(CATALOG + "services", m.group(1)) == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: service " + m.group(1));
                return;
            }
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode item : store.elements(CATALOG + "catalogItems")) {
                if (m.group(1).equals(item.path("serviceRef").path("id").asText())) {
                    selected.add(item);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if (get && path.equals(ENTITLEMENTS) && (query.containsKey("tenantId") || query.containsKey("userId"))) {
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode entitlement : store.elements(ENTITLEMENTS)) {
                boolean principal = false;
                for (JsonNode each : entitlement.path("principals")) {
                    principal |= each.path("ref").asText().equals(query.get("userId"));
                }
                if (query.containsKey("tenantId") ? query.get("tenantId").equals(
                        entitlement.path("organization").path("tenantRef").asText())
                        : (principal || entitlement.path("allUsers").asBoolean())) {
                    selected.add(entitlement);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if (get && (m = ACTION_ICON.matcher(path)).matches()) {
            sendIcon(exchange, store.element(WORKITEM + "icons", m.group(1)), path);
        } else if (post && (m = COMPLETE.matcher(path)).matches()) {
            JsonNode request = store.element(REQUESTS, m.group(1));
            if (request == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: request " + m.group(1));
            } else {
                JsonNode completion = JsonExchange.json(exchange);
                String state = completion.path("requestCompletionState").asText();
                ((ObjectNode) request).put("state", state.equals("SUCCESSFUL") || state.equals("PARTIALLY_SUCCESSFUL")
                        ? state : "PROVIDER_FAILED").put("dateCompleted", System.currentTimeMillis())
                        .set("requestCompletion", completion);
                store.put(REQUESTS, m.group(1), request);
                JsonExchange.send(exchange, 204, null);
            }
        } else if (get && path.equals(WORKITEMS + "/statuses")) {
            Set<String> statuses = new LinkedHashSet<>();
            for (JsonNode item : store.elements(WORKITEMS)) {
                if (item.hasNonNull("status")) {
                    statuses.add(item.get("status").asText());
                }
            }
            List<JsonNode> texts = new ArrayList<>();
            statuses.forEach(status -> texts.add(TextNode.valueOf(status)));
            JsonExchange.send(exchange, 200, StoreHandler.page(texts, query));
        } else if ("PUT".equals(method) && path.equals(WORKITEMS)) {
            ArrayNode items = JsonExchange.MAPPER.createArrayNode();
            for (JsonNode item : JsonExchange.json(exchange).path("content")) {
                String id = item.hasNonNull("id") ? item.get("id").asText() : UUID.randomUUID().toString();
                store.put(WORKITEMS, id, ((ObjectNode) item).put("id", id));
                items.add(item);
            }
            ObjectNode resources = JsonExchange.MAPPER.createObjectNode();
            resources.putArray("links");
            resources.set("content", items);
            JsonExchange.send(exchange, 200, resources);
        } else if (post && (m = WORKITEM_ACTION.matcher(path)).matches()) {
            JsonNode item = store.element(WORKITEMS, m.group(1));
            if (item == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: work item " + m.group(1));
            } else {
                long now = System.currentTimeMillis();
                ((ObjectNode) item).put("status", "cancel".equals(m.group(2)) ? "CANCELLED" : "COMPLETED")
                        .put("completedDate", now).put("assignedOrCompletedDate", now);
                store.put(WORKITEMS, m.group(1), item);
                JsonExchange.send(exchange, 204, null);
            }
        } else if ((post || get) && (m = DELEGATES.matcher(path)).matches() && (post || (m.group(2) == null))) {
            String principal = "user".equals(m.group(1)) ? user(exchange) : m.group(1);
            JsonNode none = JsonExchange.MAPPER.createObjectNode().set("delegates", JsonExchange.MAPPER.createArrayNode());
            if (get) {
                JsonNode delegates = store.element(ASSIGNEES, principal);
                JsonExchange.send(exchange, 200, (delegates != null) ? delegates : none);
            } else {
                store.put(ASSIGNEES, principal, (m.group(2) != null) ? none : JsonExchange.json(exchange));
                JsonExchange.send(exchange, 204, null);
            }
        } else if (post && path.equals(EVENTS)) {
            ObjectNode event = (ObjectNode) JsonExchange.json(exchange);
            if (!event.hasNonNull("id")) {
                event.put("id", UUID.randomUUID().toString());
            }
            event.put("timeStamp", System.currentTimeMillis());
            store.put(EVENTS, event.get("id").asText(), event);
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + EVENTS + "/" + event.get("id").asText());
            JsonExchange.send(exchange, 201, event);
        } else if ("DELETE".equals(method) && path.equals(EVENTS) && query.containsKey("upTo")) {
            long upTo = Long.parseLong(query.get("upTo"));
            for (JsonNode event : store.elements(EVENTS)) {
                if (event.path("timeStamp").asLong() <= upTo) {
                    store.remove(EVENTS, event.path("id").asText());
                }
            }
            JsonExchange.send(exchange, 204, null);
        } else if (get && (m = EVENTS_BY_TYPE.matcher(path)).matches()) {
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode event : store.elements(EVENTS)) {
                if (m.group(1).equals(event.path("eventType").asText())) {
                    selected.add(event);
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if (get && path.equals(EVENTLOG + "configuration")) {
            JsonNode stored = store.element(EVENTLOG.substring(0, EVENTLOG.length() - 1), "configuration");
            ObjectNode configuration = (stored != null) ? (ObjectNode) stored.deepCopy()
                    : JsonExchange.MAPPER.createObjectNode().put("retentionPeriod", 0);
            if (!configuration.has("blacklistedTargettypes")) {
                configuration.putArray("blacklistedTargettypes");
            }
            Set<String> targetTypes = new LinkedHashSet<>();
            store.elements(EVENTS).forEach(event -> targetTypes.add(event.path("targetType").asText(null)));
            targetTypes.remove(null);
            ArrayNode available = configuration.putArray("availableTargettypes");
            targetTypes.forEach(available::add);
            JsonExchange.send(exchange, 200, configuration);
        } else if (get && path.equals(EVENTLOG + "status")) {
            JsonExchange.send(exchange, 200, JsonExchange.MAPPER.createObjectNode()
                    .put("serviceRegistrationId", "7f2a4c6e-eventlog")
                    .put("defaultServiceEndpointType", "com.vmware.csp.cafe.eventlog.api"));
        } else if ("PUT".equals(method) && path.equals(PREFERENCE)) {
            JsonNode preference = JsonExchange.json(exchange);
            store.put(PREFERENCE, user(exchange), preference);
            JsonExchange.send(exchange, 200, preference);
        } else if (get && path.equals(PREFERENCE)) {
            JsonExchange.send(exchange, 200, preference(store, exchange));
        } else if (get && path.equals(PREFERENCE + "/mechanisms")) {
            List<JsonNode> mechanisms = new ArrayList<>();
            preference(store, exchange).path("notificationDeliveryMechanisms").forEach(mechanisms::add);
            JsonExchange.send(exchange, 200, StoreHandler.page(mechanisms, query));
        } else if (get && path.equals(PREFERENCE + "/mechanisms/defaults")) {
            List<JsonNode> mechanisms = new ArrayList<>();
            for (JsonNode provider : store.elements(NOTIFICATION_PROVIDERS)) {
                mechanisms.add(JsonExchange.MAPPER.createObjectNode().put("enabled", true)
                        .set("notificationProvider", provider));
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(mechanisms, query));
        } else if (post && path.equals(EVALUATIONS)) {
            JsonExchange.send(exchange, 200, evaluate(store, JsonExchange.json(exchange),
                    IdentityHandler.subject(exchange).path("tenant").asText()));
        } else if (get && (m = APPROVAL_INFO.matcher(path)).matches()) {
            JsonNode approval = store.element(EVALUATIONS, m.group(1));
            if (approval == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: approval " + m.group(1));
            } else {
                JsonExchange.send(exchange, 200, info(approval));
            }
        } else if (get && (m = APPROVAL_REQUEST_INFO.matcher(path)).matches()) {
            JsonNode request = store.element(APPROVAL_REQUESTS, m.group(1));
            JsonExchange.sendOrNotFound(exchange, requestInfo(store, request,
                    JsonExchange.accepts(exchange, "version=6.2")), path);
        } else {
            store.handle(exchange);
        }
    }

    /**
     * Answers the catalog's paths that show what the store holds under other paths (entitlements,
     * provider resources and actions, views, icons, forms); false for any other path.
     */
    private boolean serveCatalog(HttpExchange exchange, StoreHandler store, String path, String method,
            Map<String, String> query) throws IOException {
        boolean get = "GET".equals(method);
        Matcher m;
        if (((m = PROVIDER_RESOURCE.matcher(path)).matches()) && (get || ((m.group(2) != null)
                && ("PUT".equals(method) || "DELETE".equals(method))))) {
            String resources = PROVIDERS + "/" + m.group(1) + "/resources";
            if ("PUT".equals(method)) {
                JsonNode resource = ((ObjectNode) JsonExchange.json(exchange)).put("id", m.group(2));
                store.put(resources, m.group(2), resource);
                store.put(PROVIDERS, m.group(1), JsonExchange.MAPPER.createObjectNode().put("id", m.group(1)));
                JsonExchange.send(exchange, 200, resource);
            } else if (m.group(2) == null) {
                JsonExchange.send(exchange, 200, StoreHandler.page(store.elements(resources), query));
            } else if (get || (store.element(resources, m.group(2)) == null)) {
                JsonExchange.sendOrNotFound(exchange, store.element(resources, m.group(2)), path);
            } else {
                store.remove(resources, m.group(2));
                JsonExchange.send(exchange, 204, null);
            }
        } else if (get && (m = CAFE_RESOURCE.matcher(path)).matches()) {
            String id = m.group(1);
            JsonExchange.sendOrNotFound(exchange, first(providerResources(store), r -> id.equals(r.path("cafeResourceId").asText())), path);
        } else if (get && path.equals(CATALOG + "resources")) {
            String request = query.getOrDefault("requestId", "");
            JsonExchange.send(exchange, 200, StoreHandler.page(select(store.elements(PROVIDERS + "/"
                    + query.get("providerId") + "/resources"), r -> request.equals(r.path("cafeRequestId").asText())
                    || request.equals(r.path("catalogItemRequestId").asText())), query));
        } else if (get && (m = TYPE_ACTIONS.matcher(path)).matches()) {
            String type = m.group(1);
            JsonNode resourceType = store.element(CATALOG + "resourceTypes", type);
            List<JsonNode> actions = new ArrayList<>();
            for (JsonNode action : select(store.elements(CATALOG + "provider/resourceActions"),
                    a -> type.equals(a.path("targetResourceTypeId").asText()))) {
                ObjectNode resourceAction = ((ObjectNode) action.deepCopy()).put("@type", "ResourceAction");
                resourceAction.putObject("targetResourceTypeRef").put("id", type)
                        .set("label", (resourceType == null) ? null : resourceType.path("name"));
                actions.add(resourceAction);
            }
            if (resourceType == null) {
                JsonExchange.sendOrNotFound(exchange, null, path);
            } else if (m.group(2).equals("resourceCount")) {
                ObjectNode count = JsonExchange.MAPPER.createObjectNode();
                count.putArray("links");
                count.putObject("content").put("type", "integer").put("value", select(providerResources(store),
                        r -> type.equals(r.path("resourceTypeId").asText())).size());
                JsonExchange.send(exchange, 200, count);
            } else if (m.group(3) == null) {
                JsonExchange.send(exchange, 200, StoreHandler.page(actions, query));
            } else {
                String lifecycle = m.group(3);
                JsonExchange.sendOrNotFound(exchange, first(actions, a -> lifecycle.equals(a.path("lifecycleAction").asText())), path);
            }
        } else if ((m = PROVIDER_TYPE.matcher(path)).matches() && !"POST".equals(method)) {
            String types = CATALOG + m.group(1);
            if ("PUT".equals(method)) {
                JsonNode type = ((ObjectNode) JsonExchange.json(exchange)).put("id", m.group(2));
                store.put(types, m.group(2), type);
                JsonExchange.send(exchange, 200, type);
            } else if (get || (store.element(types, m.group(2)) == null)) {
                JsonExchange.sendOrNotFound(exchange, store.element(types, m.group(2)), path);
            } else {
                store.remove(types, m.group(2));
                JsonExchange.send(exchange, 204, null);
            }
        } else if ("PUT".equals(method) && (m = UPGRADE.matcher(path)).matches()) {
            if (store.element(CATALOG + "catalogItems", m.group(1)) == null) {
                JsonExchange.sendOrNotFound(exchange, null, path);
            } else {
                JsonNode item = ((ObjectNode) JsonExchange.json(exchange)).put("id", m.group(1));
                store.put(CATALOG + "catalogItems", m.group(1), item);
                JsonExchange.send(exchange, 200, item);
            }
        } else if (get && path.equals(CATALOG + "catalogItems/available")) {
            JsonExchange.send(exchange, 200, StoreHandler.page(select(store.elements(CATALOG + "catalogItems"),
                    item -> !item.path("serviceRef").hasNonNull("id")), query));
        } else if (get && (m = ENTITLEMENTS_OF.matcher(path)).matches()) {
            boolean items = m.group(1).equals("catalogItems");
            String id = m.group(2);
            String service = query.getOrDefault("serviceId", "");
            if (store.element(CATALOG + m.group(1), id) == null) {
                JsonExchange.sendOrNotFound(exchange, null, path);
            } else {
                JsonExchange.send(exchange, 200, StoreHandler.page(select(store.elements(ENTITLEMENTS), e -> !select(
                        e.findValues(items ? "catalogItemRef" : "resourceOperationRef"),
                        ref -> id.equals(ref.path("id").asText())).isEmpty() || (items && !service.isEmpty() && !select(
                                e.findValues("serviceRef"), ref -> service.equals(ref.path("id").asText())).isEmpty())),
                        query));
            }
        } else if ("POST".equals(method) && path.matches(ENTITLEMENTS + "/+order")) {
            List<String> ids = new ArrayList<>();
            JsonExchange.json(exchange).path("items").forEach(literal -> ids.add(literal.path("value").asText()));
            if (ids.stream().anyMatch(id -> store.element(ENTITLEMENTS, id) == null)) {
                JsonExchange.sendOrNotFound(exchange, null, "an entitlement of " + ids);
            } else {
                for (int i = 0; i < ids.size(); i++) {
                    ((ObjectNode) store.element(ENTITLEMENTS, ids.get(i))).put("priorityOrder", i + 1);
                }
                JsonExchange.send(exchange, 204, null);
            }
        } else if (get && (m = RESOURCE_ACTIONS.matcher(path)).matches() && (store.element(RESOURCES, m.group(1)) == null)) {
            JsonExchange.sendOrNotFound(exchange, null, path);
        } else if (get && (m = OWN_ICON.matcher(path)).matches()) {
            JsonNode owner = store.element(CATALOG + "consumer/" + m.group(1), m.group(2));
            sendIcon(exchange, (owner == null) ? null : store.element(ICONS, owner.path("iconId").asText()), path);
        } else if (get && (m = VIEWS.matcher(path)).matches()) {
            List<JsonNode> views = new ArrayList<>();
            if (m.group(1).equals("entitledCatalogItemViews")) {
                for (JsonNode entitled : store.elements(ENTITLED_ITEMS)) {
                    JsonNode item = entitled.path("catalogItem");
                    ObjectNode view = JsonExchange.MAPPER.createObjectNode().put("catalogItemId", item.path("id").asText());
                    for (String field : new String[] { "name", "description", "iconId", "serviceRef", "catalogItemTypeRef",
                            "outputResourceTypeRef", "dateCreated", "lastUpdatedDate", "isNoteworthy" }) {
                        view.set(field, item.get(field));
                    }
                    view.set("entitledOrganizations", entitled.get("entitledOrganizations"));
                    if (query.getOrDefault("serviceId", item.path("serviceRef").path("id").asText()).equals(
                            item.path("serviceRef").path("id").asText()) && (!query.containsKey("subtenantId")
                                    || !select(entitled.path("entitledOrganizations").findValues("subtenantRef"),
                                            s -> s.asText().equals(query.get("subtenantId"))).isEmpty())) {
                        views.add(view);
                    }
                }
            } else if ((m.group(2) != null) && (store.element(REQUESTS, m.group(2)) == null)) {
                JsonExchange.sendOrNotFound(exchange, null, path);
                return true;
            } else {
                for (JsonNode resource : store.elements(RESOURCES)) {
                    if ((m.group(2) == null) || m.group(2).equals(resource.path("requestId").asText())) {
                        views.add("resources".equals(m.group(3)) ? resource : view(resource));
                    }
                }
            }
            String id = m.group(4);
            if (id == null) {
                JsonExchange.send(exchange, 200, StoreHandler.page(views, query));
            } else {
                JsonExchange.sendOrNotFound(exchange, first(views, v -> id.equals(v.path("catalogItemId").asText())
                        || id.equals(v.path("resourceId").asText()) || id.equals(v.path("id").asText())), path);
            }
        } else if ("POST".equals(method) && (m = FORM_PART.matcher(path)).matches()) {
            int slash = m.group(1).lastIndexOf('/');
            JsonNode form = store.element(m.group(1).substring(0, slash), m.group(1).substring(slash + 1));
            ObjectNode answer = JsonExchange.MAPPER.createObjectNode();
            if (form == null) {
                JsonExchange.sendOrNotFound(exchange, null, m.group(1));
                return true;
            } else if (m.group(2) != null) {
                answer.set("value", permissibleValues(form, m.group(2)));
            } else {
                ArrayNode updates = answer.putArray("elementUpdates");
                for (JsonNode element : JsonExchange.json(exchange).path("element")) {
                    updates.addObject().put("id", element.asText()).set("permissibleValues",
                            permissibleValues(form, element.asText()));
                }
            }
            JsonExchange.send(exchange, 200, answer);
        } else {
            return false;
        }
        return true;
    }

    /** The resources of every provider that has put one. */
    private static List<JsonNode> providerResources(StoreHandler store) {
        List<JsonNode> resources = new ArrayList<>();
        for (JsonNode provider : store.elements(PROVIDERS)) {
            resources.addAll(store.elements(PROVIDERS + "/" + provider.path("id").asText() + "/resources"));
        }
        return resources;
    }

    private static List<JsonNode> select(List<JsonNode> elements, Predicate<JsonNode> test) {
        return elements.stream().filter(test).collect(Collectors.toList());
    }

    private static JsonNode first(List<JsonNode> elements, Predicate<JsonNode> test) {
        return elements.stream().filter(test).findFirst().orElse(null);
    }

    /** The consumer's resource as a CatalogResourceView. */
    private static JsonNode view(JsonNode resource) {
        ObjectNode view = JsonExchange.MAPPER.createObjectNode().put("resourceId", resource.path("id").asText());
        for (String field : new String[] { "name", "description", "iconId", "requestId", "requestState", "status",
                "hasChildren", "dateCreated", "lastUpdated", "lease", "costs", "costToDate", "totalCost" }) {
            view.set(field, resource.get(field));
        }
        view.set("resourceType", resource.path("resourceTypeRef").get("id"));
        view.set("catalogItemId", resource.path("catalogItem").get("id"));
        view.set("catalogItemLabel", resource.path("catalogItem").get("label"));
        view.set("parentResourceId", resource.path("parentResourceRef").get("id"));
        view.set("businessGroupId", resource.path("organization").get("subtenantRef"));
        view.set("tenantId", resource.path("organization").get("tenantRef"));
        view.putArray("owners").addAll(resource.path("owners").findValues("ref"));
        return view;
    }

    /** The permissible values (of a static list) of the form's field with the id. */
    private static JsonNode permissibleValues(JsonNode form, String id) {
        JsonNode field = first(form.findParents("id"), f -> id.equals(f.path("id").asText()));
        JsonNode values = (field == null) ? null : field.path("permissibleValues").get("values");
        return (values != null) ? values : JsonExchange.MAPPER.createArrayNode();
    }

    /** The tenant and name of the user (or client) of the request's token. */
    private static String user(HttpExchange exchange) {
        JsonNode subject = IdentityHandler.subject(exchange);
        return subject.path("tenant").asText() + "\\" + subject.path("subject").asText();
    }

    /** The notification preference saved by the token's user, or one with no mechanisms. */
    private static JsonNode preference(StoreHandler store, HttpExchange exchange) {
        JsonNode preference = store.element(PREFERENCE, user(exchange));
        return (preference != null) ? preference : JsonExchange.MAPPER.createObjectNode()
                .set("notificationDeliveryMechanisms", JsonExchange.MAPPER.createArrayNode());
    }

    /** The time of a date or time (ISO, or milliseconds), or the default for none. */
    private static long time(String text, long none) {
        if ((text == null) || text.isEmpty()) {
            return none;
        } else if (text.matches("-?\\d+")) {
            return Long.parseLong(text);
        } else if (text.length() == 10) {
            return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
        return OffsetDateTime.parse(text.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant().toEpochMilli();
    }

    /** A submitted request of the given type from the consumer's request in the exchange. */
    private ObjectNode submit(HttpExchange exchange, String type) throws IOException {
        JsonNode sent = JsonExchange.json(exchange);
        long now = System.currentTimeMillis();
        ObjectNode request = JsonExchange.MAPPER.createObjectNode().put("@type", type)
                .put("id", UUID.randomUUID().toString()).put("requestNumber", requestNumbers.incrementAndGet())
                .put("state", "SUBMITTED").put("dateCreated", now).put("dateSubmitted", now).put("lastUpdated", now);
        for (String field : new String[] { "description", "reasons", "requestedFor", "businessGroupId" }) {
            request.set(field, sent.get(field));
        }
        request.set("requestData", sent.get("data"));
        return request;
    }

    /** Stores the request in consumer/requests and answers 201 with its location. */
    private void stored(HttpExchange exchange, ObjectNode request) throws IOException {
        String id = request.get("id").asText();
        StoreHandler.of(server).put(REQUESTS, id, request);
        exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + REQUESTS + "/" + id);
        JsonExchange.send(exchange, 201, request);
    }

    private static void sendIcon(HttpExchange exchange, JsonNode icon, String path) throws IOException {
        if ((icon == null) || !icon.hasNonNull("image")) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
            return;
        }
        byte[] image = Base64.getDecoder().decode(icon.get("image").asText());
        exchange.getResponseHeaders().set("Content-Type", icon.path("contentType").asText("application/octet-stream"));
        exchange.sendResponseHeaders(200, (image.length == 0) ? -1 : image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(image);
        }
        exchange.close();
    }

    /** The information of an approval: its requested items' approvals as RequestedItemApprovalInfo. */
    private static JsonNode info(JsonNode approval) {
        ObjectNode info = ((ObjectNode) approval.deepCopy()).put("@type", "ApprovalInfo");
        ArrayNode itemInfos = info.putArray("requestedItemApprovals");
        for (JsonNode itemApproval : approval.path("requestedItemApprovals")) {
            itemInfos.add(statusInfo(itemApproval, "type", "RequestedItemApprovalInfo"));
        }
        return info;
    }

    /** A copy of the (requested item's) approval named as the type, its policy as a reference. */
    private static ObjectNode statusInfo(JsonNode approval, String typeProperty, String type) {
        ObjectNode info = ((ObjectNode) approval.deepCopy()).put(typeProperty, type);
        JsonNode policy = info.remove("policy");
        if ((policy != null) && policy.isObject()) {
            ObjectNode reference = info.putObject("policy");
            reference.set("id", policy.path("id"));
            reference.set("description", policy.path("description"));
        }
        return info;
    }

    /**
     * The approval request's information: the request with the approval of its item (the approval
     * itself for a 6.2 one), as "approval" in the 6.2 form, else as "requestedItemApproval"; null
     * for no request, or one whose approval is gone.
     */
    private static JsonNode requestInfo(StoreHandler store, JsonNode request, boolean v6) {
        JsonNode approval = (request == null) ? null : store.element(EVALUATIONS, request.path("approvalId").asText());
        if (approval == null) {
            return null;
        }
        List<JsonNode> approvals = new ArrayList<>(List.of(approval));
        approval.path("requestedItemApprovals").forEach(approvals::add);
        String id = request.path("itemApprovalId").asText();
        ObjectNode info = request.deepCopy();
        info.remove(List.of("approvalId", "itemApprovalId"));
        JsonNode itemApproval = first(approvals, a -> id.equals(a.path("id").asText()));
        if (v6) {
            info.set("approval", statusInfo(itemApproval, "@type", "ApprovalStatusInfo"));
        } else {
            info.set("requestedItemApproval", statusInfo(itemApproval, "type", "RequestedItemApprovalStatusInfo"));
        }
        return info;
    }

    /** The policy (under policies) that the spec or requested item names, or null. */
    private static JsonNode policy(StoreHandler store, JsonNode named) {
        return named.hasNonNull("policyId") ? store.element(APPROVAL + "policies", named.get("policyId").asText())
                : null;
    }

    /**
     * Starts the first of the policy's levels (its phases' levels, by levelNumber) for the approval
     * (of a requested item, or a 6.2 one): one PENDING request per approver of it, kept under
     * approvalrequests; the later levels wait. A policy without levels leaves the approval as it is.
     */
    private static void startLevels(StoreHandler store, String approvalId, ObjectNode approval, JsonNode policy,
            String tenant, long now) {
        List<JsonNode> levels = new ArrayList<>();
        policy.path("phases").forEach(phase -> phase.path("levels").forEach(levels::add));
        levels.sort(Comparator.comparingInt(level -> level.path("levelNumber").asInt()));
        if (levels.isEmpty()) {
            return;
        }
        approval.putArray("pastLevel");
        ArrayNode future = approval.putArray("futureLevel");
        for (int i = 0; i < levels.size(); i++) {
            JsonNode level = levels.get(i);
            ObjectNode status = JsonExchange.MAPPER.createObjectNode().put("id", UUID.randomUUID().toString())
                    .put("mode", level.path("approvalMode").asText(null))
                    .put("state", (i == 0) ? "PENDING" : "UNINITIATED");
            ObjectNode reference = status.putObject("level");
            for (String field : new String[] { "id", "name", "description" }) {
                reference.set(field, level.get(field));
            }
            ArrayNode requests = status.putArray("request");
            if (i > 0) {
                future.add(status);
            } else {
                status.put("startTime", now).set("currentApprover", level.path("approvers"));
                for (JsonNode approver : level.path("approvers")) {
                    String id = UUID.randomUUID().toString();
                    requests.addObject().put("id", id).put("state", "PENDING").put("assignDate", now)
                            .putArray("approvers").add(approver);
                    ObjectNode request = JsonExchange.MAPPER.createObjectNode().put("id", id).put("tenantId", tenant)
                            .put("state", "PENDING").put("approvalId", approvalId)
                            .put("itemApprovalId", approval.path("id").asText());
                    request.set("level", reference);
                    request.putArray("approver").add(approver);
                    store.put(APPROVAL_REQUESTS, id, request);
                }
                approval.set("currentLevel", status);
            }
        }
    }

    /** The approval of the evaluation spec, stored under evaluations. */
    private static JsonNode evaluate(StoreHandler store, JsonNode spec, String tenant) {
        long now = System.currentTimeMillis();
        String id = UUID.randomUUID().toString();
        ObjectNode approval = ((ObjectNode) spec.deepCopy()).put("id", id).put("createdDate", now).put("startTime", now);
        approval.remove("requestedItems");
        ArrayNode itemApprovals = approval.putArray("requestedItemApprovals");
        JsonNode specPolicy = policy(store, spec);
        boolean pending = (specPolicy != null);
        if (pending) {
            startLevels(store, id, approval, specPolicy, tenant, now);
        }
        for (JsonNode item : spec.path("requestedItems")) {
            ObjectNode itemApproval = ((ObjectNode) item.deepCopy()).put("id", UUID.randomUUID().toString());
            JsonNode policy = policy(store, item);
            itemApproval.remove("policyId");
            itemApproval.set("policy", policy);
            itemApproval.put("state", (policy == null) ? "APPROVED" : "PENDING").put("startTime", now);
            if (policy != null) {
                pending = true;
                startLevels(store, id, itemApproval, policy, tenant, now);
            }
            itemApprovals.add(itemApproval);
        }
        approval.put("state", pending ? "PENDING" : "APPROVED");
        if (!pending) {
            approval.put("completionTime", now);
        }
        store.put(EVALUATIONS, approval.get("id").asText(), approval);
        return approval;
    }
}
