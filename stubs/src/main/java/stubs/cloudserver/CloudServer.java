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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpServer;

public class CloudServer {

    /** System property: the address to listen on (this machine by default). */
    public static final String HOST_PROPERTY = "cloudserver.host";
    /** System property: the port to listen on (0 takes a free one). */
    public static final String PORT_PROPERTY = "cloudserver.port";

    private final HttpServer server;
    private final ExecutorService executor;

    private CloudServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    public static void main(String[] args) throws IOException {
        CloudServer cloudServer = start(System.getProperty(HOST_PROPERTY, "127.0.0.1"),
                Integer.getInteger(PORT_PROPERTY, 8281));
        System.out.println("Cloud server stand-in listening on " + cloudServer.getBaseUrl());
    }

    public static CloudServer start(String host, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        // --- registration of the areas' handlers: one line each ---
        ODataHandler.register(server);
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

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }
}
