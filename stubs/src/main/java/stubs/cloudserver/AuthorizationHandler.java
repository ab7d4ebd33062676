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
 * PUT  authorities/extended[/roles|/permissions]  the roles and permissions (or one of them) as
 *                                        stored, and the role and permission ids held in each scope
 *                                        (with its scope type)
 * GET  scopes/{s}/principals?roleId&permissionId  the principals that hold a role (that role, one
 *                                        with that permission) in the scope (404 for a scope that
 *                                        is neither stored nor held, as for its resources)
 * PUT  scopes-principals?roleId|permissionId  the same for each scope id of the list
 * POST scopes/{s}/resources, PUT ...     adds (replaces the collection with) each resource of the
 *                                        list
 * GET  resources/{r}/scopes              the scopes whose resources hold the resource
 * POST acl, PUT acl                      adds (replaces the list with) the given ACL entries
 * GET  acl?principalId&resourceRefId&roleId, DELETE acl?...  the entries that match, removed
 * A PUT under /authorization/api/ may send its element as XML (as JAXB writes the authorization
 * types, which the configuration import does): it is kept in the JSON form that the JSON clients
 * read, its lists as arrays and each role with its "@type".
 */
package stubs.cloudserver;

import java.io.ByteArrayInputStream;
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
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

class AuthorizationHandler implements HttpHandler {

    static final String API = "/authorization/api";
    private static final Pattern AUTHORITIES = Pattern.compile(API + "/tenants/([^/]+)/authorities/(roles|permissions)");
    private static final Pattern EXTENDED = Pattern.compile(API + "/tenants/([^/]+)/authorities/extended(/roles|/permissions)?");
    private static final Pattern SCOPE_PRINCIPALS = Pattern.compile(API + "/tenants/([^/]+)/scopes/([^/]+)/principals");
    private static final Pattern SCOPES_PRINCIPALS = Pattern.compile(API + "/tenants/([^/]+)/scopes-principals");
    private static final Pattern SCOPE_RESOURCES = Pattern.compile(API + "/tenants/([^/]+)/scopes/([^/]+)/resources");
    private static final Pattern RESOURCE_SCOPES = Pattern.compile(API + "/tenants/([^/]+)/resources/([^/]+)/scopes");
    private static final Pattern ACL = Pattern.compile(API + "/tenants/([^/]+)/acl");
    private static final String[] ACL_FIELDS = { "principalId", "resourceRefId", "roleId" };
    /** The XML elements that stand for one item of a list in the JSON form. */
    private static final Set<String> LISTS = Set.of("assignedPermissions", "prereqAdminPermissions", "systemRoles",
            "tenantRoles", "scopes", "principalScopeRole");
    /** The XML elements that hold a role, with the role's type. */
    private static final Map<String, String> ROLE_TYPES = Map.of("systemRole", "SystemRole", "tenantRole", "TenantRole",
            "scopeRole", "ScopeRole", "systemRoles", "SystemRole", "tenantRoles", "TenantRole", "principalScopeRole", "ScopeRole");

    private final StoreHandler store;

    AuthorizationHandler(StoreHandler store) {
        this.store = store;
    }

    /** Registers the paths; the store (StoreHandler) is registered first. */
    static void register(HttpServer server) {
        server.createContext(API + "/", new AuthorizationHandler(StoreHandler.of(server)));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (IdentityHandler.refuseUnauthorized(exchange)) {
            return;
        }
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        String method = exchange.getRequestMethod();
        Map<String, String> query = JsonExchange.parameters(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if ("PUT".equals(method) && (type != null) && type.contains("xml")) {
            exchange.setStreams(new ByteArrayInputStream(JsonExchange.MAPPER.writeValueAsBytes(fromXml(JsonExchange.body(exchange)))), null);
        }
        Matcher m;
        if ((m = AUTHORITIES.matcher(path)).matches() && "PUT".equals(method)) {
            JsonExchange.send(exchange, 200, authorities(m.group(1), JsonExchange.json(exchange),
                    "permissions".equals(m.group(2))));
        } else if ((m = EXTENDED.matcher(path)).matches() && "PUT".equals(method)) {
            JsonExchange.send(exchange, 200, extended(m.group(1), JsonExchange.json(exchange), m.group(2)));
        } else if (((m = SCOPE_PRINCIPALS.matcher(path)).matches() || (m = SCOPE_RESOURCES.matcher(path)).matches())
                && "GET".equals(method) && !isScope(m.group(1), m.group(2))) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
        } else if ((m = SCOPE_PRINCIPALS.matcher(path)).matches() && "GET".equals(method)) {
            JsonExchange.send(exchange, 200, StoreHandler.page(principalsIn(m.group(1), m.group(2), query), query));
        } else if ((m = SCOPES_PRINCIPALS.matcher(path)).matches() && "PUT".equals(method)) {
            List<JsonNode> entries = new ArrayList<>();
            for (JsonNode scope : JsonExchange.json(exchange)) {
                ObjectNode entry = JsonExchange.MAPPER.createObjectNode().put("scopeId", scope.asText());
                entry.putArray("principals").addAll(principalsIn(m.group(1), scope.asText(), query));
                entries.add(entry);
            }
            JsonExchange.send(exchange, 200, StoreHandler.page(entries, query));
        } else if ((m = SCOPE_RESOURCES.matcher(path)).matches() && ("POST".equals(method) || "PUT".equals(method))) {
            if ("PUT".equals(method)) {
                store.elements(path).forEach(resource -> store.remove(path, resource.path("id").asText()));
            }
            for (JsonNode resource : JsonExchange.json(exchange)) {
                store.put(path, resource.path("id").asText(), resource);
            }
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + path);
            JsonExchange.send(exchange, "POST".equals(method) ? 201 : 200, null);
        } else if ((m = RESOURCE_SCOPES.matcher(path)).matches() && "GET".equals(method)) {
            String tenant = API + "/tenants/" + m.group(1);
            List<JsonNode> scopes = new ArrayList<>();
            for (JsonNode scope : store.elements(tenant + "/scopes")) {
                if (store.element(tenant + "/scopes/" + scope.path("id").asText() + "/resources", m.group(2)) != null) {
                    scopes.add(scope);
                }
            }
            if (scopes.isEmpty() && (store.element(tenant + "/resources", m.group(2)) == null)) {
                JsonExchange.sendError(exchange, 404, 404, "Not found: " + path);
            } else {
                JsonExchange.send(exchange, 200, StoreHandler.page(scopes, query));
            }
        } else if (ACL.matcher(path).matches()) {
            acl(exchange, path, method, query);
        } else {
            store.handle(exchange);
        }
    }

    private List<JsonNode> principals(String tenant) {
        return store.elements(API + "/tenants/" + tenant + "/principals");
    }

    /** The refs of the principals that hold a role in the scope (the query's roleId, one with its permissionId). */
    private List<JsonNode> principalsIn(String tenant, String scopeId, Map<String, String> query) {
        List<JsonNode> refs = new ArrayList<>();
        for (JsonNode principal : principals(tenant)) {
            for (JsonNode scope : principal.path("scopes")) {
                if (scope.path("id").asText().equals(scopeId) && holds(scope, query.get("roleId"), query.get("permissionId"))) {
                    refs.add(principal.path("principalRef"));
                }
            }
        }
        return refs;
    }

    /** Whether the tenant holds the scope, or one of its principals holds a role there. */
    private boolean isScope(String tenant, String scopeId) {
        boolean held = store.element(API + "/tenants/" + tenant + "/scopes", scopeId) != null;
        for (JsonNode principal : principals(tenant)) {
            for (JsonNode scope : principal.path("scopes")) {
                held |= scope.path("id").asText().equals(scopeId);
            }
        }
        return held;
    }

    private boolean holds(JsonNode scope, String roleId, String permissionId) {
        for (JsonNode role : scope.path("principalScopeRole")) {
            if (((roleId == null) || roleId.equals(role.path("id").asText()))
                    && ((permissionId == null) || authoritiesOf(role, true).contains(permissionId))) {
                return true;
            }
        }
        return false;
    }

    /** The tenant's principals that the refs name. */
    private List<JsonNode> asked(String tenant, JsonNode refs) {
        List<JsonNode> asked = new ArrayList<>();
        for (JsonNode principal : principals(tenant)) {
            JsonNode ref = principal.path("principalRef");
            for (JsonNode given : refs) {
                if (given.path("name").asText().equalsIgnoreCase(ref.path("name").asText())
                        && given.path("domain").asText().equalsIgnoreCase(ref.path("domain").asText())) {
                    asked.add(principal);
                    break;
                }
            }
        }
        return asked;
    }

    /**
     * {"roles", "permissions", "scopeAuthoritiesExtended": [{"scope", "scopeType", "authorities"}]}
     * of the principals: the roles they hold outside scopes and their permissions, as stored, and
     * the ids of both in each scope; "/roles" or "/permissions" gives only the one.
     */
    private ObjectNode extended(String tenant, JsonNode refs, String only) {
        boolean roles = !"/permissions".equals(only);
        boolean permissions = !"/roles".equals(only);
        Map<String, JsonNode> rootRoles = new LinkedHashMap<>();
        Map<String, JsonNode> rootPermissions = new LinkedHashMap<>();
        Map<String, Set<String>> scoped = new LinkedHashMap<>();
        for (JsonNode principal : asked(tenant, refs)) {
            for (String held : new String[] { "systemRoles", "tenantRoles" }) {
                for (JsonNode role : principal.path(held)) {
                    JsonNode stored = store.element(API + "/roles", role.path("id").asText());
                    rootRoles.put(role.path("id").asText(), (stored == null) ? role : stored);
                    for (String id : authoritiesOf(role, true)) {
                        JsonNode permission = store.element(API + "/permissions", id);
                        rootPermissions.put(id, (permission == null) ? JsonExchange.MAPPER.createObjectNode().put("id", id) : permission);
                    }
                }
            }
            for (JsonNode scope : principal.path("scopes")) {
                Set<String> inScope = scoped.computeIfAbsent(scope.path("id").asText(), s -> new LinkedHashSet<>());
                for (JsonNode role : scope.path("principalScopeRole")) {
                    inScope.addAll(roles ? List.of(role.path("id").asText()) : List.of());
                    inScope.addAll(permissions ? authoritiesOf(role, true) : List.of());
                }
            }
        }
        ObjectNode context = JsonExchange.MAPPER.createObjectNode();
        context.putArray("roles").addAll(roles ? rootRoles.values() : List.of());
        context.putArray("permissions").addAll(permissions ? rootPermissions.values() : List.of());
        ArrayNode entries = context.putArray("scopeAuthoritiesExtended");
        scoped.forEach((scope, inScope) -> {
            JsonNode stored = store.element(API + "/tenants/" + tenant + "/scopes", scope);
            ObjectNode entry = entries.addObject().put("scope", scope)
                    .put("scopeType", (stored == null) ? null : stored.path("scopeType").path("id").asText(null));
            ArrayNode list = entry.putArray("authorities");
            inScope.forEach(list::add);
        });
        return context;
    }

    /** {"authorities": [...], "scopeAuthorities": [{"scope", "authorities"}]} of the principals. */
    ObjectNode authorities(String tenant, JsonNode refs, boolean permissions) {
        Set<String> root = new LinkedHashSet<>();
        Map<String, Set<String>> scoped = new LinkedHashMap<>();
        for (JsonNode principal : asked(tenant, refs)) {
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

    /** The JSON form of an XML body. */
    private static ObjectNode fromXml(byte[] body) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return fromXml(factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement());
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException("Not an XML body", e);
        }
    }

    private static ObjectNode fromXml(Element element) {
        ObjectNode node = JsonExchange.MAPPER.createObjectNode();
        if (ROLE_TYPES.containsKey(element.getNodeName())) {
            node.put("@type", ROLE_TYPES.get(element.getNodeName()));
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                String name = child.getNodeName();
                boolean leaf = ((Element) child).getElementsByTagName("*").getLength() == 0;
                JsonNode value = leaf ? TextNode.valueOf(child.getTextContent()) : fromXml((Element) child);
                if (LISTS.contains(name)) {
                    node.withArray(name).add(value);
                } else {
                    // a role extension names its role by the role's type
                    node.set(ROLE_TYPES.containsKey(name) ? "role" : name, value);
                }
            }
        }
        return node;
    }

    private static String key(JsonNode entry) {
        StringBuilder key = new StringBuilder();
        for (String field : ACL_FIELDS) {
            key.append(entry.path(field).asText()).append('|');
        }
        return key.toString();
    }
}
