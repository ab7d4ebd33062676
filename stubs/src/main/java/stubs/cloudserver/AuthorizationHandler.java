/*
 * Part of the cloud-management server stand-in (see CloudServer): what the authorization service's
 * paths need beyond the generic store (StoreHandler), which holds the permissions, roles, scope
 * types, role extensions (under /authorization/api/) and each tenant's principals (their role
 * assignments) and scopes, and answers every other path of theirs. Under
 * /authorization/api/tenants/{tenant}/:
 * PUT  authorities/roles                 the roles the given principals hold: their system and
 *                                        tenant roles, and the roles of each of their scopes
 * PUT  authorities/permissions           the same with each role's permissions (its own and those
 *                                        its role extensions add)
 * GET  scopes/{s}/principals?roleId      the principals that hold a role (that role) in the scope
 * POST acl, PUT acl                      adds (replaces the list with) the given ACL entries
 * GET  acl?principalId&resourceRefId&roleId, DELETE acl?...  the entries that match, removed
 */
package stubs.cloudserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class AuthorizationHandler implements HttpHandler {

    static final String API = "/authorization/api";
    private static final Pattern AUTHORITIES = Pattern.compile(API + "/tenants/([^/]+)/authorities/(roles|permissions)");
    private static final Pattern SCOPE_PRINCIPALS = Pattern.compile(API + "/tenants/([^/]+)/scopes/([^/]+)/principals");
    private static final Pattern ACL = Pattern.compile(API + "/tenants/([^/]+)/acl");
    private static final String[] ACL_FIELDS = { "principalId", "resourceRefId", "roleId" };

    private final StoreHandler store;

    AuthorizationHandler(StoreHandler store) {
        this.store = store;
    }

    /** Registers the paths; the store (StoreHandler) is registered first. */
    static void register(HttpServer server) {
        server.createContext(API + "/tenants/", new AuthorizationHandler(StoreHandler.of(server)));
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
        if ((m = AUTHORITIES.matcher(path)).matches() && "PUT".equals(method)) {
            JsonExchange.send(exchange, 200, authorities(m.group(1), JsonExchange.json(exchange),
                    "permissions".equals(m.group(2))));
        } else if ((m = SCOPE_PRINCIPALS.matcher(path)).matches() && "GET".equals(method)) {
            List<JsonNode> refs = new ArrayList<>();
            for (JsonNode principal : principals(m.group(1))) {
                for (JsonNode scope : principal.path("scopes")) {
                    if (scope.path("id").asText().equals(m.group(2)) && holds(scope, query.get("roleId"))) {
                        refs.add(principal.path("principalRef"));
                    }
                }
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(refs, query));
        } else if (ACL.matcher(path).matches()) {
            acl(exchange, path, method, query);
        } else {
            store.handle(exchange);
        }
    }

    private List<JsonNode> principals(String tenant) {
        return store.elements(API + "/tenants/" + tenant + "/principals");
    }

    private static boolean holds(JsonNode scope, String roleId) {
        for (JsonNode role : scope.path("principalScopeRole")) {
            if ((roleId == null) || roleId.equals(role.path("id").asText())) {
                return true;
            }
        }
        return false;
    }

    /** {"authorities": [...], "scopeAuthorities": [{"scope", "authorities"}]} of the principals. */
    ObjectNode authorities(String tenant, JsonNode refs, boolean permissions) {
        Set<String> root = new LinkedHashSet<>();
        Map<String, Set<String>> scoped = new LinkedHashMap<>();
        for (JsonNode principal : principals(tenant)) {
            JsonNode ref = principal.path("principalRef");
            boolean asked = false;
            for (JsonNode given : refs) {
                asked |= given.path("name").asText().equalsIgnoreCase(ref.path("name").asText())
                        && given.path("domain").asText().equalsIgnoreCase(ref.path("domain").asText());
            }
            if (!asked) {
                continue;
            }
            for (String roles : new String[] { "systemRoles", "tenantRoles" }) {
                for (JsonNode role : principal.path(roles)) {
                    root.addAll(authoritiesOf(role, permissions));
                }
            }
            for (JsonNode scope : principal.path("scopes")) {
                Set<String> inScope = scoped.computeIfAbsent(scope.path("id").asText(), s -> new LinkedHashSet<>());
                for (JsonNode role : scope.path("principalScopeRole")) {
                    inScope.addAll(authoritiesOf(role, permissions));
                }
            }
        }
        ObjectNode context = JsonExchange.MAPPER.createObjectNode();
        ArrayNode authorities = context.putArray("authorities");
        root.forEach(authorities::add);
        ArrayNode entries = context.putArray("scopeAuthorities");
        scoped.forEach((scope, inScope) -> {
            ObjectNode entry = entries.addObject().put("scope", scope);
            ArrayNode list = entry.putArray("authorities");
            inScope.forEach(list::add);
        });
        return context;
    }

    /** The role's id, or the permissions of the stored role and of its role extensions. */
    private List<String> authoritiesOf(JsonNode role, boolean permissions) {
        String id = role.path("id").asText();
        List<String> authorities = new ArrayList<>();
        if (!permissions) {
            authorities.add(id);
            return authorities;
        }
        List<JsonNode> sources = new ArrayList<>();
        JsonNode stored = store.element(API + "/roles", id);
        sources.add((stored == null) ? role : stored);
        for (JsonNode extension : store.elements(API + "/role-extensions")) {
            if (id.equals(extension.path("role").path("id").asText())) {
                sources.add(extension);
            }
        }
        for (JsonNode source : sources) {
            for (JsonNode permission : source.path("assignedPermissions")) {
                authorities.add(permission.path("id").asText());
            }
        }
        return authorities;
    }

    private void acl(HttpExchange exchange, String path, String method, Map<String, String> query) throws IOException {
        switch (method) {
        case "PUT":
            for (JsonNode entry : store.elements(path)) {
                store.remove(path, key(entry));
            }
            // falls through: the given entries are then added
        case "POST":
            for (JsonNode entry : JsonExchange.json(exchange)) {
                store.put(path, key(entry), entry);
            }
            JsonExchange.send(exchange, "POST".equals(method) ? 201 : 200, null);
            break;
        case "GET":
        case "DELETE":
            List<JsonNode> selected = new ArrayList<>();
            for (JsonNode entry : store.elements(path)) {
                boolean matches = true;
                for (String field : ACL_FIELDS) {
                    matches &= !query.containsKey(field) || query.get(field).equals(entry.path(field).asText());
                }
                if (matches) {
                    selected.add(entry);
                }
            }
            if ("GET".equals(method)) {
                JsonExchange.send(exchange, 200, StoreHandler.page(selected, query));
            } else {
                selected.forEach(entry -> store.remove(path, key(entry)));
                JsonExchange.send(exchange, 204, null);
            }
            break;
        default:
            JsonExchange.send(exchange, 405, null);
        }
    }

    private static String key(JsonNode entry) {
        StringBuilder key = new StringBuilder();
        for (String field : ACL_FIELDS) {
            key.append(entry.path(field).asText()).append('|');
        }
        return key.toString();
    }
}
