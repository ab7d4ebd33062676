/*
 * Part of the cloud-management server stand-in (see CloudServer): what the identity service's
 * directory paths need beyond the generic store (StoreHandler), which holds the tenants, principals,
 * groups, subtenants, custom groups and directories (seeded from identity-data.json) and answers
 * every other path of theirs. Under /identity/api/tenants/{tenant}/:
 * GET  principals?criteria&domain&localUsersOnly&parentGroup  the principals whose name, first or
 *                                              last name or e-mail holds the criteria ("*" any
 *                                              text), of the domain, created here (local) when
 *                                              asked, members of the group (404 for an unknown one)
 * POST principals                              creates a local user, known by "name@domain"
 * PUT  principals/{id}                         replaces a principal (a local user stays local)
 * PUT  principals                              validates the given principal ids: one wrapper each,
 *                                              with the principal's (or group's) data when it exists
 * GET  principals/{id}/groups?groupType        the groups that list the principal as a member (404
 *                                              for an unknown principal, as for its subtenants)
 * GET  principals/{id}/subtenants?role&expandGroups  the subtenants where the principal (or, with
 *                                              expandGroups, a group that lists it) holds a role
 *                                              (that role)
 * POST directories                             stores a directory under its domain
 * GET  directories/{id}/status                 the directory's sync status: completed, with the
 *                                              count of the tenant's principals of its domain
 * POST subtenants/{s}/roles                    stores each role of the list under its scope role
 * POST subtenants/{s}/roles/{r}/principals     stores each principal id of the list as the role's
 *                                              (with the principal's data when it exists)
 * GET  subtenants/{s}/principals?criteria&role the principals that hold a role (that role) in the
 *                                              subtenant and pass the criteria
 * PUT  subtenants/principals?criteria&role     the same for the subtenant ids of the list
 * PUT  subtenants/roles/{r}/principals         for each subtenant id of the list, its principals
 *                                              of the role
 * GET  subtenants/{s}/principals/{p}/roles     the roles the principal holds in the subtenant
 * PUT  customGroups                            the custom groups that list one of the given
 *                                              principals as a member
 * PUT  subtenants                              the subtenants where one of the principals holds a
 *                                              role, with the roles held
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
import java.util.LinkedHashMap;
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
    private static final Pattern PRINCIPAL = Pattern.compile(TENANTS + "/([^/]+)/principals/([^/]+)");
    private static final Pattern PRINCIPAL_OF = Pattern.compile(TENANTS + "/([^/]+)/principals/([^/]+)/(groups|subtenants)");
    private static final Pattern DIRECTORIES = Pattern.compile(TENANTS + "/([^/]+)/directories");
    private static final Pattern DIRECTORY_STATUS = Pattern.compile(TENANTS + "/([^/]+)/directories/([^/]+)/status");
    private static final Pattern SUBTENANT_PRINCIPALS = Pattern.compile(TENANTS + "/([^/]+)/subtenants/([^/]+)/principals(/([^/]+)/roles)?");
    private static final Pattern SUBTENANTS_PRINCIPALS = Pattern.compile(TENANTS + "/([^/]+)/subtenants/principals");
    private static final Pattern ROLE_PRINCIPALS = Pattern.compile(TENANTS + "/([^/]+)/subtenants/roles/([^/]+)/principals");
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
            if (query.containsKey("parentGroup") && (principal(TENANTS + "/" + m.group(1), query.get("parentGroup")) == null)) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: " + query.get("parentGroup"));
            } else {
                JsonExchange.send(exchange, 200, StoreHandler.page(search(path, query), query));
            }
        } else if (m.matches() && "POST".equals(method)) {
            ObjectNode user = (ObjectNode) JsonExchange.json(exchange);
            user.put("local", true);
            created(exchange, path, id(user.path("principalId")), user);
        } else if (m.matches() && "PUT".equals(method)) {
            List<JsonNode> wrappers = new ArrayList<>();
            for (JsonNode principalId : JsonExchange.json(exchange)) {
                ObjectNode wrapper = JsonExchange.MAPPER.createObjectNode();
                wrapper.set("inputPrincipalId", principalId);
                JsonNode principal = principal(TENANTS + "/" + m.group(1), id(principalId));
                if (principal != null) {
                    wrapper.set("principalData", principalData(principal));
                }
                wrappers.add(wrapper);
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(wrappers, query));
        } else if ((m = PRINCIPAL.matcher(path)).matches() && "PUT".equals(method)) {
            String principals = TENANTS + "/" + m.group(1) + "/principals";
            JsonNode stored = store.element(principals, m.group(2));
            if (stored == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
                return;
            }
            ObjectNode user = ((ObjectNode) JsonExchange.json(exchange)).put("id", m.group(2));
            user.put("local", stored.path("local").asBoolean());
            store.put(principals, m.group(2), user);
            JsonExchange.send(exchange, 200, user);
        } else if ((m = PRINCIPAL_OF.matcher(path)).matches() && "GET".equals(method)
                && (principal(TENANTS + "/" + m.group(1), m.group(2)) == null)) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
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
                List<String> ids = new ArrayList<>(List.of(m.group(2)));
                if ("true".equals(query.get("expandGroups"))) {
                    for (JsonNode group : store.elements(tenant + "/groups")) {
                        if (isMember(group, m.group(2))) {
                            ids.add(id(group.path("principalId")));
                        }
                    }
                }
                selected = subtenantsOf(tenant, ids, query.get("role"));
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
        } else if ((m = DIRECTORIES.matcher(path)).matches() && "POST".equals(method)) {
            JsonNode directory = JsonExchange.json(exchange);
            created(exchange, path, directory.path("domain").asText(UUID.randomUUID().toString()), directory);
        } else if ((m = DIRECTORY_STATUS.matcher(path)).matches() && "GET".equals(method)) {
            JsonNode directory = store.element(TENANTS + "/" + m.group(1) + "/directories", m.group(2));
            if (directory == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
                return;
            }
            int count = 0;
            for (JsonNode principal : store.elements(TENANTS + "/" + m.group(1) + "/principals")) {
                count += directory.path("domain").asText().equalsIgnoreCase(principal.path("principalId").path("domain").asText()) ? 1 : 0;
            }
            ObjectNode status = JsonExchange.MAPPER.createObjectNode();
            status.putObject("syncStatus").put("status", "COMPLETED")
                    .put("message", count + " principals of " + directory.path("domain").asText());
            JsonExchange.send(exchange, 200, status);
        } else if ((m = ROLE_PRINCIPALS.matcher(path)).matches() && "PUT".equals(method)) {
            List<JsonNode> entries = new ArrayList<>();
            for (JsonNode subtenant : JsonExchange.json(exchange)) {
                ObjectNode entry = JsonExchange.MAPPER.createObjectNode().put("subtenantId", subtenant.asText());
                entry.putArray("principals").addAll(store.elements(TENANTS + "/" + m.group(1) + "/subtenants/"
                        + subtenant.asText() + "/roles/" + m.group(2) + "/principals"));
                entries.add(entry);
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(entries, query));
        } else if ((m = SUBTENANTS_PRINCIPALS.matcher(path)).matches() && "PUT".equals(method)) {
            List<JsonNode> holders = new ArrayList<>();
            for (JsonNode subtenant : JsonExchange.json(exchange)) {
                holders.addAll(holders(TENANTS + "/" + m.group(1), subtenant.asText(), query));
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(holders, query));
        } else if ((m = SUBTENANT_PRINCIPALS.matcher(path)).matches() && "GET".equals(method)) {
            String tenant = TENANTS + "/" + m.group(1);
            if (store.element(tenant + "/subtenants", m.group(2)) == null) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
            } else if (m.group(3) == null) {
                JsonExchange.send(exchange, 200, StoreHandler.page(holders(tenant, m.group(2), query), query));
            } else {
                String roles = tenant + "/subtenants/" + m.group(2) + "/roles";
                List<JsonNode> held = new ArrayList<>();
                for (JsonNode role : store.elements(roles)) {
                    if (store.element(roles + "/" + roleRef(role) + "/principals", m.group(4)) != null) {
                        held.add(role);
                    }
                }
                JsonExchange.send(exchange, 200, StoreHandler.page(held, query));
            }
        } else if ((m = ROLES.matcher(path)).matches() && "GET".equals(method)
                && (store.element(TENANTS + "/" + m.group(1) + "/subtenants", m.group(2)) == null)) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
        } else if ((m = ROLES.matcher(path)).matches() && "POST".equals(method)) {
            for (JsonNode element : JsonExchange.json(exchange)) {
                if (m.group(3) == null) {
                    store.put(path, roleRef(element), element);
                } else {
                    JsonNode known = principal(TENANTS + "/" + m.group(1), id(element));
                    ObjectNode data = (known != null) ? principalData(known) : JsonExchange.MAPPER.createObjectNode();
                    data.set("principalId", element);
                    data.put("name", data.path("name").asText(id(element)));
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
                JsonExchange.send(exchange, 200, StoreHandler.page(heldSubtenants(tenant, ids), query));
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
        membership.putArray("subtenants").addAll(heldSubtenants(path, ids));
        return membership;
    }

    /** {"id", "name", "subtenantRoles"} of each subtenant where one of the principals holds a role, with the roles held. */
    private List<JsonNode> heldSubtenants(String path, List<String> ids) {
        List<JsonNode> subtenants = new ArrayList<>();
        for (JsonNode subtenant : subtenantsOf(path, ids, null)) {
            ObjectNode held = JsonExchange.MAPPER.createObjectNode().put("id", subtenant.path("id").asText())
                    .put("name", subtenant.path("name").asText());
            ArrayNode roles = held.putArray("subtenantRoles");
            String rolesPath = path + "/subtenants/" + subtenant.path("id").asText() + "/roles";
            for (JsonNode role : store.elements(rolesPath)) {
                if (ids.stream().anyMatch(id -> store.element(rolesPath + "/" + roleRef(role) + "/principals", id) != null)) {
                    roles.addObject().put("id", roleRef(role)).put("name", role.path("name").asText(roleRef(role)));
                }
            }
            subtenants.add(held);
        }
        return subtenants;
    }

    /** The data of the principals that hold a role (the query's role) in the subtenant and pass its criteria. */
    private List<JsonNode> holders(String tenant, String subtenant, Map<String, String> query) {
        String roles = tenant + "/subtenants/" + subtenant + "/roles";
        Map<String, JsonNode> holders = new LinkedHashMap<>();
        for (JsonNode role : store.elements(roles)) {
            if (!query.containsKey("role") || query.get("role").equals(roleRef(role))) {
                for (JsonNode data : store.elements(roles + "/" + roleRef(role) + "/principals")) {
                    JsonNode principal = principal(tenant, id(data.path("principalId")));
                    if (matches(query, (principal == null) ? data : principal)) {
                        holders.putIfAbsent(id(data.path("principalId")), data);
                    }
                }
            }
        }
        return new ArrayList<>(holders.values());
    }

    /** The user, group or custom group of the tenant known by the id ("name@domain"), or null. */
    private JsonNode principal(String tenant, String id) {
        for (String collection : new String[] { "/principals", "/groups", "/customGroups" }) {
            JsonNode principal = store.element(tenant + collection, id);
            if (principal != null) {
                return principal;
            }
        }
        return null;
    }

    /** {"name", "domain"} of "name@domain" (a name without "@" has no domain). */
    private static ObjectNode principalId(String text) {
        int at = text.lastIndexOf('@');
        ObjectNode id = JsonExchange.MAPPER.createObjectNode().put("name", (at < 0) ? text : text.substring(0, at));
        return (at < 0) ? id : id.put("domain", text.substring(at + 1));
    }

    /** Whether the principal's name, first or last name or e-mail holds the query's criteria. */
    private static boolean matches(Map<String, String> query, JsonNode principal) {
        String criteria = query.getOrDefault("criteria", "*").toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile(".*" + Pattern.quote(criteria).replace("*", "\\E.*\\Q") + ".*", Pattern.DOTALL);
        boolean found = false;
        for (String field : new String[] { "name", "firstName", "lastName", "emailAddress" }) {
            found |= pattern.matcher(principal.path(field).asText().toLowerCase(Locale.ROOT)).matches();
        }
        return found;
    }

    /** The principals of the collection that pass the query's criteria, domain, localUsersOnly and parentGroup. */
    private List<JsonNode> search(String path, Map<String, String> query) {
        JsonNode group = query.containsKey("parentGroup")
                ? principal(path.substring(0, path.lastIndexOf('/')), query.get("parentGroup")) : null;
        List<JsonNode> selected = new ArrayList<>();
        for (JsonNode principal : store.elements(path)) {
            boolean found = matches(query, principal);
            found &= (group == null) || isMember(group, id(principal.path("principalId")));
            found &= !query.containsKey("domain")
                    || query.get("domain").equalsIgnoreCase(principal.path("principalId").path("domain").asText());
            found &= !"true".equals(query.get("localUsersOnly")) || principal.path("local").asBoolean();
            if (found) {
                selected.add(principal);
            }
        }
        return selected;
    }

    /** The subtenants of the tenant where one of the principals holds a role (that role, when given). */
    private List<JsonNode> subtenantsOf(String tenant, List<String> principals, String roleRef) {
        List<JsonNode> selected = new ArrayList<>();
        for (JsonNode subtenant : store.elements(tenant + "/subtenants")) {
            String roles = tenant + "/subtenants/" + subtenant.path("id").asText() + "/roles";
            boolean holds = false;
            for (JsonNode role : store.elements(roles)) {
                for (String principal : (roleRef == null) || roleRef.equals(roleRef(role)) ? principals : List.<String>of()) {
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

    /** {"name", "principalId", "principalType"} of a principal; one without a name (a local user) is named by its id. */
    private static ObjectNode principalData(JsonNode principal) {
        ObjectNode data = JsonExchange.MAPPER.createObjectNode();
        data.put("name", principal.path("name").asText(id(principal.path("principalId"))));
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
