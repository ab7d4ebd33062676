/*
 * Stand-in for the cloud-management server that the SDK calls over REST and OData. That server
 * commands other machines and is not rebuilt here: this program only keeps in memory what it is
 * sent (and what its data file gives at its start) and answers from that, over the paths, methods
 * and JSON shapes that the project's code uses. Each area of the server is a handler class of this
 * package, registered below.
 */
package stubs.cloudserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

public class CloudServer {

    /** System property: the address to listen on (this machine by default). */
    public static final String HOST_PROPERTY = "cloudserver.host";
    /** System property: the port to listen on (0 takes a free one). */
    public static final String PORT_PROPERTY = "cloudserver.port";
    /** System property: the port of the TLS listener, which serves the same paths (0 takes a free one; 8282 for main). */
    public static final String SECURE_PORT_PROPERTY = "cloudserver.securePort";

    /** The platform's data file: users, clients, notification providers, and the component registry's services. */
    private static final String PLATFORM_DATA = "/stubs/cloudserver/platform-data.json";

    private final SecureListener server;
    private final ExecutorService executor;

    private CloudServer(SecureListener server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    public static void main(String[] args) throws IOException {
        System.setProperty(SECURE_PORT_PROPERTY, System.getProperty(SECURE_PORT_PROPERTY, "8282"));
        CloudServer cloudServer = start(System.getProperty(HOST_PROPERTY, "127.0.0.1"),
                Integer.getInteger(PORT_PROPERTY, 8281));
        System.out.println("Cloud server stand-in listening on " + cloudServer.getBaseUrl() + " and "
                + cloudServer.getSecureBaseUrl());
    }

    public static CloudServer start(String host, int port) throws IOException {
        SecureListener server = new SecureListener(HttpServer.create(new InetSocketAddress(host, port), 0), host,
                Integer.getInteger(SECURE_PORT_PROPERTY, 0));
        JsonNode platformData = JsonExchange.MAPPER.readTree(CloudServer.class.getResource(PLATFORM_DATA));
        ExecutorService executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        // --- registration of the areas' handlers: one line each ---
        ODataHandler.register(server);
        EventBrokerHandler.register(server, platformData);
        IdentityHandler.register(server, platformData);
        RegistryHandler.register(server, platformData, server.getCertificateBase64());
        StoreHandler.register(server);
        DirectoryHandler.register(server);
        AuthorizationHandler.register(server);
        SoapHandler.register(server);
        DesignHandler.register(server);
        CatalogHandler.register(server, platformData);
        SamlHandler.register(server, platformData);
        // --- end of registration ---
        server.start();
        return new CloudServer(server, executor);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort();
    }

    /** The TLS listener's URL: the one the SDK's ConsumerService is given. */
    public String getSecureBaseUrl() {
        return "https://" + server.getAddress().getHostString() + ":" + server.getSecurePort();
    }

    /** The TLS listener's self-signed certificate (platform-keystore.p12). */
    public X509Certificate getCertificate() {
        return server.getCertificate();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }
}
