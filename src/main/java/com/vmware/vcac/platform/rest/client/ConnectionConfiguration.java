/*
 * Holds mutable HTTP connection settings with defaults: a 30-second connection timeout, a
 * 120-second socket timeout, a 30-second connection request timeout, 20 connections per route,
 * redirects followed and no proxy. Setters accept any value without checks.
 */
package com.vmware.vcac.platform.rest.client;

/**
 * Timeouts, pool size, redirects and proxy of the HTTP connections a RestClient makes (see
 * HttpClientFactory). Times are in milliseconds.
 */
public class ConnectionConfiguration {

    public static final int DEFAULT_CONNECTION_TIMEOUT = 30000;
    public static final int DEFAULT_SOCKET_TIMEOUT = 120000;
    public static final int DEFAULT_CONNECTION_REQUEST_TIMEOUT = 30000;
    public static final int DEFAULT_MAX_CONNECTIONS_PER_ROUTE = 20;

    private int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    private int socketTimeout = DEFAULT_SOCKET_TIMEOUT;
    private int connectionRequestTimeout = DEFAULT_CONNECTION_REQUEST_TIMEOUT;
    private int maxConnectionsPerRoute = DEFAULT_MAX_CONNECTIONS_PER_ROUTE;
    private boolean followRedirects = true;
    /**
     * No proxy until setProxy is called: host null and port -1.
     */
    private String proxyHost;
    private int proxyPort = -1;

    public static ConnectionConfiguration defaultConfiguration() {
        // A new instance each call, so changing one caller's copy leaves others at the defaults.
        return new ConnectionConfiguration();
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public void setConnectionRequestTimeout(int connectionRequestTimeout) {
        this.connectionRequestTimeout = connectionRequestTimeout;
    }

    public int getMaxConnectionsPerRoute() {
        return maxConnectionsPerRoute;
    }

    public void setMaxConnectionsPerRoute(int maxConnectionsPerRoute) {
        this.maxConnectionsPerRoute = maxConnectionsPerRoute;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    /**
     * Host and port are set together with no check here; isProxySettingsProvided decides whether
     * they count.
     */
    public void setProxy(String proxyHost, int proxyPort) {
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    public boolean isProxySettingsProvided() {
        // All three must hold: e.g. host "proxy" with port -1 gives false, as does an empty host
        // with port 8080; only a non-empty host with a port above 0 gives true.
        return (proxyHost != null) && !proxyHost.isEmpty() && (proxyPort > 0);
    }

    @Override
    public String toString() {
        // With no proxy set this prints proxy: null:-1.
        return String.format("ConnectionConfiguration {connectionTimeout: %d, socketTimeout: %d, "
                + "connectionRequestTimeout: %d, maxConnectionsPerRoute: %d, followRedirects: %s, proxy: %s:%d}",
                connectionTimeout, socketTimeout, connectionRequestTimeout, maxConnectionsPerRoute, followRedirects,
                proxyHost, proxyPort);
    }
}
