/*
 * Stand-in for the AppD server (the application director whose /darwin/api/2.0 REST API the
 * `appd` commands and the App connectivity check call). That server commands other machines and
 * is not rebuilt here: this program serves HTTPS with a self-signed certificate made at its start
 * (written, when asked, to a trust store for the clients),
 * checks Basic authentication against the users of its data file, and answers from an in-memory
 * store seeded from that file (collections such as group, cloud-provider, cloud-provider-type,
 * application, deployment, deployment-profile), storing what is posted and removing what is
 * deleted.
 */
package stubs.appd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class AppDServer {

    /** System property: the address to listen on (this machine by default). */
    public static final String HOST_PROPERTY = "appd.host";
    /** System property: the port to listen on (8443 by default; 0 takes a free one). */
    public static final String PORT_PROPERTY = "appd.port";
    /** System property: a data file to seed from instead of the built-in stubs/appd/appd-data.json. */
    public static final String DATA_PROPERTY = "appd.data";
    /** System property: the host name the certificate is made for (the address listened on by default). */
    public static final String CERTIFICATE_HOST_PROPERTY = "appd.certificate.host";
    /** System property: a file to write the certificate to, as a trust store (JKS, no password) for the clients. */
    public static final String TRUSTSTORE_PROPERTY = "appd.truststore";

    static final String BASE_PATH = "/darwin/api/2.0/";
    static final int DEFAULT_PAGE_SIZE = 20;

    private final Map<String, String> users = new HashMap<String, String>();
    private final Map<String, Map<String, JSONObject>> store = new HashMap<String, Map<String, JSONObject>>();
    private HttpsServer server;
    private Certificate certificate;

    public static void main(String[] args) throws Exception {
        String dataFile = System.getProperty(DATA_PROPERTY);
        String data = dataFile == null ? null : new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        String host = System.getProperty(HOST_PROPERTY, "127.0.0.1");
        AppDServer appd = start(host, System.getProperty(CERTIFICATE_HOST_PROPERTY, host), Integer.getInteger(PORT_PROPERTY, 8443), data);
        String trustStore = System.getProperty(TRUSTSTORE_PROPERTY);
        if (trustStore != null) {
            appd.writeTrustStore(trustStore);
        }
        System.out.println("AppD stand-in listening on " + appd.getBaseUrl());
    }

    /**
     * Starts the stand-in.
     * @param data the data file's JSON text, or null for the built-in data file
     */
    public static AppDServer start(String host, int port, String data) throws Exception {
        return start(host, host, port, data);
    }

    /**
     * Starts the stand-in with a certificate made for another host name than the address it listens on.
     * @param data the data file's JSON text, or null for the built-in data file
     */
    public static AppDServer start(String host, String certificateHost, int port, String data) throws Exception {
        if (data == null) {
            data = readAll(AppDServer.class.getResourceAsStream("/stubs/appd/appd-data.json"));
        }
        AppDServer appd = new AppDServer();
        appd.seed(JSONObject.fromObject(data));
        appd.server = HttpsServer.create(new InetSocketAddress(host, port), 0);
        appd.server.setHttpsConfigurator(new HttpsConfigurator(appd.selfSignedContext(certificateHost)));
        appd.server.createContext(BASE_PATH, appd::handle);
        appd.server.start();
        return appd;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "https://" + server.getAddress().getHostString() + ":" + getPort() + BASE_PATH;
    }

    /** Writes the certificate to a trust store file that javax.net.ssl.trustStore can name. */
    public void writeTrustStore(String file) throws Exception {
        KeyStore trustStore = KeyStore.getInstance("JKS");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("appd", certificate);
        try (OutputStream out = Files.newOutputStream(Paths.get(file))) {
            trustStore.store(out, new char[0]);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The data file holds "users" (username, password) and, under each collection's name, its items. */
    private void seed(JSONObject data) {
        for (Iterator<?> keys = data.keys(); keys.hasNext();) {
            String name = (String) keys.next();
            for (Object o : data.getJSONArray(name)) {
                JSONObject item = (JSONObject) o;
                if ("users".equals(name)) {
                    users.put(item.getString("username"), item.getString("password"));
                } else {
                    collection(name).put(item.getString("id"), item);
                }
            }
        }
    }

    private Map<String, JSONObject> collection(String name) {
        Map<String, JSONObject> items = store.get(name);
        if (items == null) {
            items = new LinkedHashMap<String, JSONObject>();
            store.put(name, items);
        }
        return items;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String user = authenticatedUser(exchange.getRequestHeaders().getFirst("Authorization"));
            if (user == null) {
                send(exchange, 401, error("Authentication failed: unknown user or wrong password"));
                return;
            }
            String[] path = exchange.getRequestURI().getPath().substring(BASE_PATH.length()).split("/");
            String name = path[0];
            String id = path.length > 1 ? path[1] : null;
            Map<String, JSONObject> items = store.get(name);
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && id == null && items != null) {
                send(exchange, 200, page(items, exchange.getRequestURI().getQuery()));
            } else if ("GET".equals(method) && items != null && items.containsKey(id)) {
                send(exchange, 200, new JSONObject().element("result", items.get(id)));
            } else if ("POST".equals(method) && id == null && !name.isEmpty()) {
                JSONObject item = create(JSONObject.fromObject(readAll(exchange.getRequestBody())), user);
                collection(name).put(item.getString("id"), item);
                send(exchange, 201, new JSONObject().element("result", item));
            } else if ("DELETE".equals(method) && items != null && items.containsKey(id)) {
                send(exchange, 200, new JSONObject().element("result", items.remove(id)));
            } else {
                send(exchange, 404, error("No " + method + " for " + exchange.getRequestURI()));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private String authenticatedUser(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String[] credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()),
                StandardCharsets.UTF_8).split(":", 2);
        return credentials.length == 2 && credentials[1].equals(users.get(credentials[0])) ? credentials[0] : null;
    }

    /** One page of the collection: query "page" (from 0) and "page-size". */
    private JSONObject page(Map<String, JSONObject> items, String query) {
        int page = 0;
        int pageSize = DEFAULT_PAGE_SIZE;
        for (String param : query == null ? new String[0] : query.split("&")) {
            String[] kv = param.split("=", 2);
            if ("page".equals(kv[0])) {
                page = Integer.parseInt(kv[1]);
            } else if ("page-size".equals(kv[0])) {
                pageSize = Integer.parseInt(kv[1]);
            }
        }
        List<JSONObject> all = new ArrayList<JSONObject>(items.values());
        int from = (int) Math.min((long) page * pageSize, all.size());
        int to = (int) Math.min((long) from + pageSize, all.size());
        JSONArray results = new JSONArray();
        results.addAll(all.subList(from, to));
        return new JSONObject().element("count", all.size()).element("page", page).element("pageSize", pageSize)
                .element("results", results);
    }

    /** A posted item gets a new id (unless it brings its own), its creator and times, and the names of the items it refers to. */
    private JSONObject create(JSONObject item, String user) {
        if (!item.has("id") || "0".equals(item.getString("id"))) {
            item.element("id", UUID.randomUUID().toString());
        }
        long now = System.currentTimeMillis();
        item.element("createUser", user).element("created", now).element("lastUpdated", now);
        for (Iterator<?> keys = item.keys(); keys.hasNext();) {
            String key = (String) keys.next();
            Object ref = item.get(key);
            if (key.endsWith("Ref") && ref instanceof JSONObject && ((JSONObject) ref).has("id")) {
                // cloudProviderTypeRef refers to an item of cloud-provider-type
                Map<String, JSONObject> refItems = store.get(key.substring(0, key.length() - 3).replaceAll("([A-Z])", "-$1").toLowerCase());
                JSONObject target = refItems == null ? null : refItems.get(((JSONObject) ref).getString("id"));
                if (target != null) {
                    ((JSONObject) ref).element("name", target.getString("name"));
                }
            }
        }
        return item;
    }

    private static JSONObject error(String message) {
        return new JSONObject().element("message", message);
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            input.transferTo(bytes);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** An SSL context whose key is a new RSA key with a self-signed certificate for the host. */
    private SSLContext selfSignedContext(String host) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=" + host);
        long now = System.currentTimeMillis();
        certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now), new Date(now - 60000L), new Date(now + 365L * 24 * 3600 * 1000), name,
                keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        char[] password = UUID.randomUUID().toString().toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("appd", keys.getPrivate(), password, new Certificate[] { certificate });
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }
}
