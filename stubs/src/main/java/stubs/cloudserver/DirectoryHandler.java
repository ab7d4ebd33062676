/*
 * Part of the cloud-management server stand-in (see CloudServer): what the identity service's
 * directory paths need beyond the generic store (StoreHandler), which holds the tenants, principals,
 * groups, subtenants, custom groups and directories (seeded from identity-data.json) and answers
 * every other path of theirs. Under /identity/api/tenants/{tenant}/:
 * GET  principals?criteria&domain&localUsersOnly  the principals whose name, first or last name or
 *                                              e-mail holds the criteria ("*" any text), of the
 *                                              domain, created here (local) when asked
 * POST principals                              creates a local user, known by "name@domain"
 * PUT  principals                              validates the given principal ids: one wrapper each,
 *                                              with the principal's data when it exists
 * GET  principals/{id}/groups?groupType        the groups that list the principal as a member
 * GET  principals/{id}/subtenants              the subtenants where the principal holds a role
 * POST directories                             stores a directory under its domain
 * POST subtenants/{s}/roles                    stores each role of the list under its scope role
 * POST subtenants/{s}/roles/{r}/principals     stores each principal id of the list as the role's
 * PUT  customGroups                            the custom groups that list one of the given
 *                                              principals as a member
 * PUT  subtenants                              the subtenants where one of the principals holds a role
 * PUT  membership                              the membership of the request's principals: they, the
 *                                              groups and custom groups that list one of them, and
 *                                              the subtenants where one of them holds a role
 * PUT  securityContext?includeRoles&includePermissions  that membership with the principals' roles
 *                                              or permissions (see AuthorizationHandler)
 * And GET /identity/api/tokens/{token}/securityContext: whom a valid token was issued to, as the
 * identity service tells it: the user, its groups and custom groups, its subtenants (with the roles
 * it holds there), its permissions (see AuthorizationHandler) and whether it is a solution.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class DirectoryHandler implements HttpHandler {

    static final String TENANTS = "/identity/api/tenants";
    private static final String DATA = "/stubs/cloudserver/identity-data.json";

    private static final Pattern PRINCIPALS = Pattern.compile(TENANTS + "/([^/]+)/principals");
    private static final Pattern PRINCIPAL_OF = Pattern.compile(TENANTS + "/([^/]+)/principals/([^/]+)/(groups|subtenants)");
    private static final Pattern DIRECTORIES = Pattern.compile(TENANTS + "/([^/]+)/directories");
    private static final Pattern ROLES = Pattern.compile(TENANTS + "/([^/]+)/subtenants/([^/]+)/roles(/([^/]+)/principals)?");
    private static final Pattern MEMBERSHIP = Pattern.compile(TENANTS + "/([^/]+)/(membership|securityContext)");
    private static final Pattern BY_PRINCIPALS = Pattern.compile(TENANTS + "/([^/]+)/(customGroups|subtenants)");

    private static final String SECURITY_CONTEXT = "/securityContext";

    private final HttpServer server;
    private final StoreHandler store;

    private DirectoryHandler(HttpServer server) {
        this.server = server;
        this.store = StoreHandler.of(server);
    }

    /** Registers the paths; the store (StoreHandler) is registered first and seeded here. */
    static void register(HttpServer server) throws IOException {
        StoreHandler store = StoreHandler.of(server);
        JsonExchange.MAPPER.readTree(DirectoryHandler.class.getResource(DATA)).fields().forEachRemaining(
                collection -> collection.getValue().forEach(e -> store.put(collection.getKey(), e.path("id").asText(), e)));
        DirectoryHandler handler = new DirectoryHandler(server);
        server.createContext(TENANTS + "/", handler);
        server.createContext(IdentityHandler.TOKENS_PATH + "/", handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        if (!(path + "/").startsWith(IdentityHandler.TOKENS_PATH + "/") && IdentityHandler.refuseUnauthorized(exchange)) {
            return;
        }
        String method = exchange.getRequestMethod();
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        Matcher m;
        if ((path + "/").startsWith(IdentityHandler.TOKENS_PATH + "/")) {
            if (path.endsWith(SECURITY_CONTEXT) && "GET".equals(method)) {
                JsonNode subject = IdentityHandler.subject(path.substring(IdentityHandler.TOKENS_PATH.length() + 1,
                        path.length() - SECURITY_CONTEXT.length()));
                if (subject == null) {
                    JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
                } else {
                    JsonExchange.send(exchange, 200, securityContext(subject));
                }
            } else {
                IdentityHandler.of(server).handle(exchange);
            }
        } else if ((m = PRINCIPALS.matcher(path)).matches() && "GET".equals(method)) {
            JsonExchange.send(exchange, 200, StoreHandler.page(search(path, query), query));
        } else if (m.matches() && "POST".equals(method)) {
            ObjectNode user = (ObjectNode) JsonExchange.json(exchange);
            user.put("local", true);
            created(exchange, path, id(user.path("principalId")), user);
        } else if (m.matches() && "PUT".equals(method)) {
            List<JsonNode> wrappers = new ArrayList<>();
            for (JsonNode principalId : JsonExchange.json(exchange)) {
                ObjectNode wrapper = JsonExchange.MAPPER.createObjectNode();
                wrapper.set("inputPrincipalId", principalId);
                JsonNode principal = store.element(path, id(principalId));
                if (principal != null) {
                    wrapper.set("principalData", principalData(principal));
                }
                wrappers.add(wrapper);
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(wrappers, query));
        } else if ((m = PRINCIPAL_OF.matcher(path)).matches() && "GET".equals(method)) {
            String tenant = TENANTS + "/" + m.group(1);
            List<JsonNode> selected = new ArrayList<>();
            if ("groups".equals(m.group(3))) {
                for (JsonNode group : store.elements(tenant + "/groups")) {
                    if (isMember(group, m.group(2)) && (!query.containsKey("groupType")
                            || query.get("groupType").equals(group.path("groupType").asText()))) {
                        selected.add(group);
                    }
                }
            } else {
                selected = subtenantsOf(tenant, List.of(m.group(2)));
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if ((m = DIRECTORIES.matcher(path)).matches() && "POST".equals(method)) {
            JsonNode directory = JsonExchange.json(exchange);
            created(exchange, path, directory.path("domain").asText(UUID.randomUUID().toString()), directory);
        } else if ((m = ROLES.matcher(path)).matches() && "POST".equals(method)) {
            for (JsonNode element : JsonExchange.json(exchange)) {
                if (m.group(3) == null) {
                    store.put(path, roleRef(element), element);
                } else {
                    ObjectNode data = JsonExchange.MAPPER.createObjectNode();
                    data.set("principalId", element);
                    data.put("name", id(element));
                    store.put(path, id(element), data);
                }
            }
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + path);
            JsonExchange.send(exchange, 201, null);
        } else if ((m = MEMBERSHIP.matcher(path)).matches() && "PUT".equals(method)) {
            JsonNode request = JsonExchange.json(exchange);
            List<JsonNode> given = new ArrayList<>();
            request.path("principals").forEach(given::add);
            JsonExchange.send(exchange, 200, "membership".equals(m.group(2))
                    ? membership(m.group(1), request.path("currentUserId"), given)
                    : securityContext(m.group(1), request.path("currentUserId"), given,
                            !"true".equals(query.get("includeRoles")) || "true".equals(query.get("includePermissions"))));
        } else if ((m = BY_PRINCIPALS.matcher(path)).matches() && "PUT".equals(method)) {
            String tenant = TENANTS + "/" + m.group(1);
            List<String> ids = new ArrayList<>();
            for (JsonNode principalId : JsonExchange.json(exchange)) {
                ids.add(id(principalId));
            }
            if ("subtenants".equals(m.group(2))) {
                JsonExchange.send(exchange, 200, StoreHandler.page(subtenantsOf(tenant, ids), query));
            } else {
                ArrayNode groups = JsonExchange.MAPPER.createArrayNode();
                for (JsonNode group : store.elements(path)) {
                    if (ids.stream().anyMatch(id -> isMember(group, id))) {
                        groups.add(group.path("principalId"));
                    }
                }
                JsonExchange.send(exchange, 200, groups);
            }
        } else {
            store.handle(exchange);
        }
    }

    /** {"membershipContext", "authoritiesContext", "solution", "suite"} of a token's subject. */
    private ObjectNode securityContext(JsonNode subject) {
        String tenant = subject.path("tenant").asText();
        ObjectNode user = principalId(subject.path("subject").asText());
        ObjectNode context = securityContext(tenant, user, List.of(user), true);
        context.put("solution", subject.path("solution").asBoolean());
        context.put("suite", false);
        return context;
    }

    /** The membership of the principals (see membership) and their permissions or roles. */
    private ObjectNode securityContext(String tenant, JsonNode current, List<JsonNode> given, boolean permissions) {
        ObjectNode membership = membership(tenant, current, given);
        ObjectNode context = JsonExchange.MAPPER.createObjectNode();
        context.set("membershipContext", membership);
        context.set("authoritiesContext",
                new AuthorizationHandler(store).authorities(tenant, membership.path("principals"), permissions));
        return context;
    }

    /**
     * {"currentUserPrincipal", "principals", "subtenants"}: the given principals with the groups and
     * custom groups that list one of them, and the subtenants where one of them holds a role (with
     * the roles held).
     */
    private ObjectNode membership(String tenant, JsonNode current, List<JsonNode> given) {
        String path = TENANTS + "/" + tenant;
        List<String> ids = new ArrayList<>();
        ObjectNode membership = JsonExchange.MAPPER.createObjectNode();
        membership.set("currentUserPrincipal", current);
        ArrayNode principals = membership.putArray("principals");
        for (JsonNode principal : given) {
            principals.add(principal);
            ids.add(id(principal));
        }
        for (String groups : new String[] { "/groups", "/customGroups" }) {
            for (JsonNode group : store.elements(path + groups)) {
                if (ids.stream().anyMatch(id -> isMember(group, id))) {
                    principals.add(group.path("principalId"));
                }
            }
        }
        ArrayNode subtenants = membership.putArray("subtenants");
        for (JsonNode subtenant : subtenantsOf(path, ids)) {
            ObjectNode held = subtenants.addObject().put("id", subtenant.path("id").asText())
                    .put("name", subtenant.path("name").asText());
            ArrayNode roles = held.putArray("subtenantRoles");
            String rolesPath = path + "/subtenants/" + subtenant.path("id").asText() + "/roles";
            for (JsonNode role : store.elements(rolesPath)) {
                if (ids.stream().anyMatch(id -> store.element(rolesPath + "/" + roleRef(role) + "/principals", id) != null)) {
                    roles.addObject().put("id", roleRef(role)).put("name", role.path("name").asText(roleRef(role)));
                }
            }
        }
        return membership;
    }

    /** {"name", "domain"} of "name@domain" (a name without "@" has no domain). */
    private static ObjectNode principalId(String text) {
        int at = text.lastIndexOf('@');
        ObjectNode id = JsonExchange.MAPPER.createObjectNode().put("name", (at < 0) ? text : text.substring(0, at));
        return (at < 0) ? id : id.put("domain", text.substring(at + 1));
    }

    /** The principals of the collection that pass the query's criteria, domain and localUsersOnly. */
    private List<JsonNode> search(String path, Map<String, String> query) {
        String criteria = query.getOrDefault("criteria", "*").toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile(".*" + Pattern.quote(criteria).replace("*", "\\E.*\\Q") + ".*", Pattern.DOTALL);
        List<JsonNode> selected = new ArrayList<>();
        for (JsonNode principal : store.elements(path)) {
            boolean found = false;
            for (String field : new String[] { "name", "firstName", "lastName", "emailAddress" }) {
                found |= pattern.matcher(principal.path(field).asText().toLowerCase(Locale.ROOT)).matches();
            }
            found &= !query.containsKey("domain")
                    || query.get("domain").equalsIgnoreCase(principal.path("principalId").path("domain").asText());
            found &= !"true".equals(query.get("localUsersOnly")) || principal.path("local").asBoolean();
            if (found) {
                selected.add(principal);
            }
        }
        return selected;
    }

    /** The subtenants of the tenant where one of the principals holds a role. */
    private List<JsonNode> subtenantsOf(String tenant, List<String> principals) {
        List<JsonNode> selected = new ArrayList<>();
        for (JsonNode subtenant : store.elements(tenant + "/subtenants")) {
            String roles = tenant + "/subtenants/" + subtenant.path("id").asText() + "/roles";
            boolean holds = false;
            for (JsonNode role : store.elements(roles)) {
                for (String principal : principals) {
                    holds |= store.element(roles + "/" + roleRef(role) + "/principals", principal) != null;
                }
            }
            if (holds) {
                selected.add(subtenant);
            }
        }
        return selected;
    }

    /** A subtenant role is known in the paths by its scope role. */
    private static String roleRef(JsonNode role) {
        return role.path("scopeRoleRef").asText(role.path("id").asText());
    }

    private static boolean isMember(JsonNode group, String principal) {
        for (JsonNode member : group.path("members")) {
            if (principal.equalsIgnoreCase(member.asText())) {
                return true;
            }
        }
        return false;
    }

    /** A principal id as its text: "name@domain" (or the name alone). */
    private static String id(JsonNode principalId) {
        String domain = principalId.path("domain").asText(null);
        return principalId.path("name").asText() + ((domain == null) ? "" : "@" + domain);
    }

    private static ObjectNode principalData(JsonNode principal) {
        ObjectNode data = JsonExchange.MAPPER.createObjectNode();
        data.put("name", principal.path("name").asText());
        data.set("principalId", principal.path("principalId"));
        data.put("principalType", principal.has("groupType") ? "GROUP" : "USER");
        return data;
    }

    private void created(HttpExchange exchange, String path, String id, JsonNode element) throws IOException {
        ((ObjectNode) element).put("id", id);
        store.put(path, id, element);
        exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + path + "/" + id);
        JsonExchange.send(exchange, 201, element);
    }
}
