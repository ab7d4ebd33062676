/*
 * Part of the cloud-management server stand-in (see CloudServer): the identity service, which
 * issues tokens to the users and clients of platform-data.json and checks them. Bearer tokens:
 * POST /identity/api/tokens with {"tenant", "username", "password"} gives {"id", "expires",
 * "tenant"}; HEAD and DELETE /identity/api/tokens/{id} check and revoke one. A caller with a valid
 * token gets one for another principal with POST /identity/api/tokens/suiteToken ({"principal",
 * "tenant", "validity" in seconds, else the usual lifetime}), and revokes every token of a
 * principal with DELETE /identity/api/tokens/principals/{principal} (404 for one never seen).
 * OAuth2: POST /SAAS/t/{tenant}/auth/oauthtoken with a form of grant_type "password" (username,
 * password) or "client_credentials", the client as HTTP basic credentials or
 * client_id/client_secret, gives {"access_token", "token_type", "expires_in"}; refused credentials
 * get the platform's error body (400, {"errors": [...]}), as on the bearer path. A client signed
 * in manages its tenant's OAuth2 clients under /SAAS/jersey/manager/api/oauth2clients (POST one,
 * GET, PUT and DELETE one by its clientId, 404 for an unknown one, GET all as {"items":
 * [summaries]}); those clients get tokens in that tenant with their secret. Any handler asks
 * refuseUnauthorized to check a request's "Authorization: Bearer ..." header.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class IdentityHandler implements HttpHandler {

    /** System property: how long a token is valid, in seconds (else tokenLifetimeSeconds of the data file). */
    static final String TOKEN_LIFETIME_PROPERTY = "cloudserver.tokenLifetimeSeconds";
    static final String TOKENS_PATH = "/identity/api/tokens";
    static final String OAUTH_PATH = "/SAAS/t/";
    private static final String OAUTH_SUFFIX = "/auth/oauthtoken";
    static final String CLIENTS_PATH = "/SAAS/jersey/manager/api/oauth2clients";

    /** Every token issued, by its id, with the time it expires. */
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    /** Whom each token was issued to: {"tenant", "subject" (user name or client id), "solution"}. */
    private static final Map<String, ObjectNode> SUBJECTS = new ConcurrentHashMap<>();
    /** The handler of each server, for the areas' handlers that serve paths below the tokens'. */
    private static final Map<HttpServer, IdentityHandler> HANDLERS = new ConcurrentHashMap<>();

    private final JsonNode data;
    /** The OAuth2 clients created through CLIENTS_PATH, by "tenant/clientId". */
    private final Map<String, ObjectNode> clients = Collections.synchronizedMap(new LinkedHashMap<>());

    IdentityHandler(JsonNode data) {
        this.data = data;
    }

    static void register(HttpServer server, JsonNode data) {
        IdentityHandler handler = new IdentityHandler(data);
        HANDLERS.put(server, handler);
        server.createContext(TOKENS_PATH, handler);
        server.createContext(OAUTH_PATH, handler);
        server.createContext(CLIENTS_PATH, handler);
    }

    /**
     * Unless the request carries "Authorization: Bearer <token>" of a token still valid, answers 401
     * with the platform's error body and gives true.
     */
    static boolean refuseUnauthorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if ((header != null) && header.startsWith("Bearer ") && isValid(header.substring("Bearer ".length()))) {
            return false;
        }
        JsonExchange.sendError(exchange, 401, 401, "Unauthorized: a valid bearer token is required.");
        return true;
    }

    /** The handler registered on the server. */
    static IdentityHandler of(HttpServer server) {
        return HANDLERS.get(server);
    }

    /** Whom a valid token was issued to, or null. */
    static ObjectNode subject(String token) {
        return isValid(token) ? SUBJECTS.get(token) : null;
    }

    /** Whom the request's bearer token was issued to (a request that refuseUnauthorized let through). */
    static ObjectNode subject(HttpExchange exchange) {
        return subject(exchange.getRequestHeaders().getFirst("Authorization").substring("Bearer ".length()));
    }

    private static boolean isValid(String token) {
        Long expires = TOKENS.get(token);
        return (expires != null) && (expires > System.currentTimeMillis());
    }

    private String issue(String tenant, String subject, boolean solution) {
        String token = UUID.randomUUID().toString();
        SUBJECTS.put(token, JsonExchange.MAPPER.createObjectNode().put("tenant", tenant).put("subject", subject)
                .put("solution", solution));
        long lifetime = Long.getLong(TOKEN_LIFETIME_PROPERTY, data.path("tokenLifetimeSeconds").asLong(3600));
        TOKENS.put(token, System.currentTimeMillis() + lifetime * 1000);
        return token;
    }

    boolean isUser(String tenant, String username, String password) {
        for (JsonNode user : data.path("users")) {
            if (user.path("tenant").asText().equals(tenant) && user.path("username").asText().equals(username)
                    && user.path("password").asText().equals(password)) {
                return true;
            }
        }
        return false;
    }

    private boolean isClient(String clientId, String secret) {
        for (JsonNode client : data.path("clients")) {
            if (client.path("clientId").asText().equals(clientId)
                    && client.path("secret").asText("").equals((secret == null) ? "" : secret)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.startsWith(CLIENTS_PATH)) {
            if (!refuseUnauthorized(exchange)) {
                clients(exchange, subject(exchange).path("tenant").asText(),
                        path.substring(CLIENTS_PATH.length()).replaceAll("^/+|/+$", ""));
            }
        } else if (path.startsWith(OAUTH_PATH) && path.endsWith(OAUTH_SUFFIX) && "POST".equals(method)) {
            oauthToken(exchange, path.substring(OAUTH_PATH.length(), path.length() - OAUTH_SUFFIX.length()));
        } else if (path.equals(TOKENS_PATH) || path.equals(TOKENS_PATH + "/")) {
            if ("POST".equals(method)) {
                bearerToken(exchange);
            } else {
                JsonExchange.send(exchange, 405, null);
            }
        } else if (path.equals(TOKENS_PATH + "/suiteToken") && "POST".equals(method)) {
            if (!refuseUnauthorized(exchange)) {
                JsonNode request = JsonExchange.json(exchange);
                String token = issue(request.path("tenant").asText(), request.path("principal").asText(), false);
                if (request.path("validity").asLong() > 0) {
                    TOKENS.put(token, System.currentTimeMillis() + request.path("validity").asLong() * 1000);
                }
                JsonExchange.send(exchange, 200, resource(token));
            }
        } else if (path.startsWith(TOKENS_PATH + "/principals/") && "DELETE".equals(method)) {
            if (!refuseUnauthorized(exchange)) {
                String principal = path.substring((TOKENS_PATH + "/principals/").length());
                boolean known = data.path("users").findValuesAsText("username").contains(principal);
                for (Map.Entry<String, ObjectNode> subject : SUBJECTS.entrySet()) {
                    if (subject.getValue().path("subject").asText().equalsIgnoreCase(principal)) {
                        TOKENS.remove(subject.getKey());
                        known = true;
                    }
                }
                JsonExchange.send(exchange, known ? 204 : 404, null);
            }
        } else if (path.startsWith(TOKENS_PATH + "/")) {
            String token = path.substring(TOKENS_PATH.length() + 1);
            boolean valid = isValid(token);
            if ("DELETE".equals(method) && valid) {
                TOKENS.remove(token);
            }
            JsonExchange.send(exchange, valid ? 204 : 404, null);
        } else {
            JsonExchange.send(exchange, 404, null);
        }
    }

    private void bearerToken(HttpExchange exchange) throws IOException {
        JsonNode credentials = JsonExchange.json(exchange);
        String tenant = credentials.path("tenant").asText();
        if (!isUser(tenant, credentials.path("username").asText(), credentials.path("password").asText())) {
            JsonExchange.sendError(exchange, 400, 90135, "Authentication failed: invalid user name or password.");
            return;
        }
        JsonExchange.send(exchange, 200, resource(issue(tenant, credentials.path("username").asText(), false)));
    }

    /** The tenant's OAuth2 clients: the collection (id "") or one client. */
    private void clients(HttpExchange exchange, String tenant, String id) throws IOException {
        String method = exchange.getRequestMethod();
        if (id.isEmpty() && "GET".equals(method)) {
            ObjectNode list = JsonExchange.MAPPER.createObjectNode();
            ArrayNode items = list.putArray("items");
            clients.forEach((key, client) -> {
                if (key.startsWith(tenant + "/")) {
                    items.addObject().put("clientId", client.path("clientId").asText())
                            .put("scope", client.path("scope").asText(null)).put("rememberAs", client.path("rememberAs").asText(null));
                }
            });
            JsonExchange.send(exchange, 200, list);
        } else if (id.isEmpty() && "POST".equals(method)) {
            ObjectNode client = (ObjectNode) JsonExchange.json(exchange);
            clients.put(tenant + "/" + client.path("clientId").asText(), client);
            exchange.getResponseHeaders().set("Location", JsonExchange.baseUrl(exchange) + CLIENTS_PATH + "/"
                    + client.path("clientId").asText());
            JsonExchange.send(exchange, 201, client);
        } else if (!clients.containsKey(tenant + "/" + id)) {
            JsonExchange.sendError(exchange, 404, 404, "Not found: " + id);
        } else if ("GET".equals(method)) {
            JsonExchange.send(exchange, 200, clients.get(tenant + "/" + id));
        } else if ("PUT".equals(method)) {
            ObjectNode client = ((ObjectNode) JsonExchange.json(exchange)).put("clientId", id);
            clients.put(tenant + "/" + id, client);
            JsonExchange.send(exchange, 200, client);
        } else if ("DELETE".equals(method)) {
            clients.remove(tenant + "/" + id);
            JsonExchange.send(exchange, 204, null);
        } else {
            JsonExchange.send(exchange, 405, null);
        }
    }

    /** {"id", "expires", "tenant"} of an issued token. */
    private static ObjectNode resource(String token) {
        ObjectNode resource = JsonExchange.MAPPER.createObjectNode();
        resource.put("id", token);
        resource.put("expires", JsonExchange.MAPPER.getDateFormat().format(new Date(TOKENS.get(token))));
        resource.put("tenant", SUBJECTS.get(token).path("tenant").asText());
        return resource;
    }

    private void oauthToken(HttpExchange exchange, String tenant) throws IOException {
        Map<String, String> form = JsonExchange.parameters(new String(JsonExchange.body(exchange),
                StandardCharsets.UTF_8));
        String clientId = form.get("client_id");
        String secret = form.get("client_secret");
        String basic = exchange.getRequestHeaders().getFirst("Authorization");
        if ((basic != null) && basic.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8)
                    .split(":", 2);
            clientId = pair[0];
            secret = (pair.length > 1) ? pair[1] : "";
        }
        String grantType = form.get("grant_type");
        boolean granted;
        if ("password".equals(grantType)) {
            granted = isClient(clientId, secret) && isUser(tenant, form.get("username"), form.get("password"));
        } else if ("client_credentials".equals(grantType)) {
            ObjectNode created = clients.get(tenant + "/" + clientId);
            granted = isClient(clientId, secret)
                    || ((created != null) && created.path("secret").asText("").equals((secret == null) ? "" : secret));
        } else {
            granted = false;
        }
        if (!granted) {
            JsonExchange.sendError(exchange, 400, 90135, "Authentication failed: invalid credentials.");
            return;
        }
        boolean user = "password".equals(grantType);
        String token = issue(tenant, user ? form.get("username") : clientId, !user);
        ObjectNode answer = JsonExchange.MAPPER.createObjectNode();
        answer.put("access_token", token);
        answer.put("token_type", "Bearer");
        answer.put("expires_in", (TOKENS.get(token) - System.currentTimeMillis()) / 1000);
        JsonExchange.send(exchange, 200, answer);
    }
}
