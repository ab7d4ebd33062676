/*
 * Builds Apache HttpClients whose pooled connection managers are cached and shared by every client
 * for the same host, port and TLS setup. Each public make method leads to
 * instantiateClientBuilder. That method gets or creates a pool through connectionManager and marks
 * it shared, then adds an optional authentication interceptor, basic credentials, a proxy and
 * timeouts. Pools sit in a 10-entry LruCache, and all access synchronizes on that map. The first
 * pool created starts one background evictor that periodically closes expired and idle connections
 * in every cached pool. close, which a JVM shutdown hook also runs, stops the evictor, shuts down
 * every pool and empties the cache.
 */
package com.vmware.vcac.platform.rest.client.impl;

import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.RequestAuthenticationInterceptor;
import com.vmware.vcac.platform.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.vcac.platform.rest.client.support.LruCache;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates Apache HttpClients that share one pooled connection manager per
 * host, port and trust manager. Idle and expired connections are evicted by a
 * single background thread.
 */
public class HttpClientFactory {

    private final Logger logger = LoggerFactory.getLogger(HttpClientFactory.class);

    /**
     * Eager singleton. Creating it at class initialisation also registers the shutdown hook once.
     */
    private static final HttpClientFactory INSTANCE = new HttpClientFactory();
    /**
     * At most 10 pools, keyed "host:port" plus "_" and the trust manager hash when one is given,
     * or else the identities of any SSL context and hostname verifier given.
     * All access synchronizes on this map.
     */
    private final Map<String, PoolingHttpClientConnectionManager> currentHttpClient = new LruCache<>(10);

    /**
     * Null until the first pool is created, and reset to null by close so a later pool starts a
     * fresh evictor. It is read and written only while holding the map's lock.
     */
    private IdleConnectionEvictor idleConnectionEvictor;
    private Thread shutdownHook;

    /**
     * Returns an instance of the HttpClientFactory
     *
     * @return instance of HttpClientFactory.
     */
    public static HttpClientFactory getInstance() {
        return INSTANCE;
    }

    private HttpClientFactory() {
        registerShutdownHook();
    }

    /**
     * Passes false, so no RequestAuthenticationInterceptor is added, and with null authentication
     * no credentials are set either.
     */
    public HttpClient makeClient(URI uri, CafeAbstractTrustManager trustManager,
            ConnectionConfiguration connectionConfiguration) {
        return makeClientBuilder(uri, null, trustManager, connectionConfiguration, false).build();
    }

    /**
     * Create HttpClient based on the uri, ConnectionConfiguration,
     * Authentication and trust manager.
     *
     * The returned HttpClient will be registered with the
     * RequestAuthenticationInterceptor.
     */
    public HttpClient makeClient(URI uri, Authentication authentication, CafeAbstractTrustManager trustManager,
            ConnectionConfiguration connectionConfiguration) {
        // Always registers the authentication interceptor, using its no-argument form when
        // authentication is null.
        return makeClientBuilder(uri, authentication, trustManager, connectionConfiguration).build();
    }

    /**
     * @deprecated Please use
     *             {@link #makeClient(URI, Authentication, CafeAbstractTrustManager, ConnectionConfiguration)}
     */
    @Deprecated
    public HttpClient makeClient(URI uri, Authentication authentication, SSLContext sslContext,
            HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration) {
        // Goes through the SSL-context path: the pool key uses the identities of the given context
        // and verifier, so each distinct pair gets its own pool.
        HttpClient httpClient = makeClient(uri, authentication, sslContext, hostnameVerifier, connectionConfiguration,
                true);
        return httpClient;
    }

    private HttpClient makeClient(URI uri, Authentication authentication, SSLContext sslContext,
            HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration,
            boolean registerRequestAuthenticationInterceptor) {
        // The trust manager is null here, so the supplied context and verifier are used as they
        // are.
        return instantiateClientBuilder(uri, authentication, null, sslContext, hostnameVerifier,
                connectionConfiguration, registerRequestAuthenticationInterceptor).build();
    }

    /**
     * Create HttpClientBuilder based on the uri, ConnectionConfiguration,
     * Authentication and trust manager.
     *
     * The returned HttpClientBuilder will be registered with the
     * RequestAuthenticationInterceptor.
     */
    public HttpClientBuilder makeClientBuilder(URI uri, Authentication authentication,
            CafeAbstractTrustManager trustManager, ConnectionConfiguration connectionConfiguration) {
        return makeClientBuilder(uri, authentication, trustManager, connectionConfiguration, true);

    }

    /**
     * Create HttpClientBuilder based on the uri, ConnectionConfiguration,
     * Authentication and trust manager.
     *
     * The RequestAuthenticationInterceptor is registered only if
     * registerRequestAuthenticationInterceptor is true.
     */
    public HttpClientBuilder makeClientBuilder(URI uri, Authentication authentication,
            CafeAbstractTrustManager trustManager, ConnectionConfiguration connectionConfiguration,
            boolean registerRequestAuthenticationInterceptor) {
        return instantiateClientBuilder(uri, authentication, trustManager, null, null, connectionConfiguration,
                registerRequestAuthenticationInterceptor);
    }

    /**
     * Stops the evictor thread and shuts down all cached connection managers.
     */
    public void close() {
        logger.info("Closing HttpClientFactory, about to shutdown all HttpClientConnectionManagers!!!");
        // Holding the lock keeps connectionManager from adding a pool while the cache is being
        // shut down.
        synchronized (currentHttpClient) {
            if (idleConnectionEvictor != null) {
                // Only interrupts the thread and does not wait for it to finish.
                idleConnectionEvictor.shutdown();
                idleConnectionEvictor = null;
            }
            List<PoolingHttpClientConnectionManager> connectionManagers = connectionManagers();
            for (PoolingHttpClientConnectionManager connectionManager : connectionManagers) {
                connectionManager.shutdown();
            }
            // Emptying the cache makes later make calls create new pools and, when needed, a new
            // evictor.
            currentHttpClient.clear();
        }
    }

    /*
     * trustmanage may be null
     */
    private HttpClientBuilder instantiateClientBuilder(URI uri, Authentication authentication,
            CafeAbstractTrustManager trustManager, SSLContext sslContext, HostnameVerifier hostnameVerifier,
            ConnectionConfiguration connectionConfiguration, boolean registerRequestAuthenticationInterceptor) {

        HttpClientBuilder clientBuilder = HttpClients.custom();
        HttpClientConnectionManager connManager = connectionManager(
                uri, trustManager, sslContext, hostnameVerifier, connectionConfiguration);

        clientBuilder.setConnectionManager(connManager);
        // A shared manager is not shut down when a built client is closed, because other clients
        // and the cache still use it.
        clientBuilder.setConnectionManagerShared(true);
        // The built client neither asks for compressed responses nor decompresses them.
        clientBuilder.disableContentCompression();
        if (registerRequestAuthenticationInterceptor) {
            RequestAuthenticationInterceptor authInterceptor;
            if (authentication != null) {
                authInterceptor = new RequestAuthenticationInterceptor(authentication);
            } else {
                authInterceptor = new RequestAuthenticationInterceptor();
            }
            clientBuilder.addInterceptorLast(authInterceptor);
        }
        // Credentials are scoped to the URI's host and port. A URI without a port gives -1, which
        // AuthScope treats as any port.
        if (authentication instanceof UsernamePasswordAuthentication) {
            CredentialsProvider credProvider = new BasicCredentialsProvider();
            UsernamePasswordAuthentication upa = (UsernamePasswordAuthentication) authentication;
            Credentials credentials = new UsernamePasswordCredentials(upa.getUsername(), upa.getPassword());
            AuthScope scope = new AuthScope(uri.getHost(), uri.getPort());
            credProvider.setCredentials(scope, credentials);
            clientBuilder.setDefaultCredentialsProvider(credProvider);
        }

        // A proxy is set only when the configuration says proxy settings were provided.
        if (connectionConfiguration.isProxySettingsProvided()) {
            configureProxy(clientBuilder, connectionConfiguration);
        }

        logger.debug("URI: {}, Configuration: {}", uri, connectionConfiguration);
        // Timeouts and redirect handling are set per builder, unlike the connection limits, which
        // are fixed when the pool is first created.
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(connectionConfiguration.getConnectionTimeout())
                .setSocketTimeout(connectionConfiguration.getSocketTimeout())
                .setRedirectsEnabled(connectionConfiguration.isFollowRedirects())
                .setConnectionRequestTimeout(connectionConfiguration.getConnectionRequestTimeout())
                .build();
        clientBuilder.setDefaultRequestConfig(requestConfig);
        return clientBuilder;
    }

    /**
     * Gets the connection manager for the specified context. If a connection
     * manager does not exist one is created for the specified key.
     */
    private HttpClientConnectionManager connectionManager(URI uri, CafeAbstractTrustManager trustManager,
            SSLContext sslContext, HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration) {
        // without an explicit port the scheme's default port (80 or 443) is used
        String key = uri.getHost();

        int defaultPort = uri.getPort();
        if (uri.getPort() == -1) {
            defaultPort = "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        }

        key = key + ":" + defaultPort;
        // With a trust manager the key includes its hashCode, so trust managers with the same
        // hashCode share one pool.
        if (trustManager != null) {
            // use identity key
            key = key + "_" + trustManager.hashCode();
        } else if (sslContext != null || hostnameVerifier != null) {
            // use identity of the supplied SSL context and hostname verifier
            key = key + "_" + System.identityHashCode(sslContext) + "_" + System.identityHashCode(hostnameVerifier);
        }

        PoolingHttpClientConnectionManager connManager;
        // On a cache hit, the existing pool is returned as is. The connection limits passed in
        // this call are then ignored.
        synchronized (currentHttpClient) {
            // Lookup and creation happen under one lock, so two threads asking for the same key
            // cannot create two pools.
            connManager = currentHttpClient.get(key);
            if (connManager == null) {
                // When a trust manager is given, its context and verifier are used in place of the
                // null arguments.
                if (trustManager != null) {
                    sslContext = trustManager.getSSLContext();
                    hostnameVerifier = trustManager.getHostnameVerifier();
                }
                logger.debug("Creating new PoolingHttpClientConnectionManager for uri '{}' with key '{}' using: {}",
                        uri, key, connectionConfiguration);

                if (sslContext == null) {
                    logger.warn("Passed SslContext was null, trust manager used '" + (trustManager != null) + "'");

                }
                if (hostnameVerifier == null) {
                    logger.warn("Passed HostnameVerifier was null, trust manager used '"
                            + (trustManager != null) + "'");

                }

                // Built from the raw URI port, which may be -1.
                HttpHost targetHost = new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());

                HttpHost fullyQualifiedHost = null;
                if (uri.getPort() != defaultPort) {
                    fullyQualifiedHost = new HttpHost(uri.getHost(), defaultPort, uri.getScheme());
                }

                PoolingHttpClientConnectionManager connectionManager;
                // With a context, both schemes are registered: http uses plain sockets and https
                // uses the custom SSL factory. Without one, the manager uses the library's default
                // socket factories.
                if (sslContext != null) {
                    SSLConnectionSocketFactory sslSocketFactory = null;
                    if (hostnameVerifier == null) {
                        // Without a verifier, the one-argument constructor applies the library's
                        // default hostname verification.
                        sslSocketFactory = new SSLConnectionSocketFactory(sslContext);
                    } else {
                        sslSocketFactory = new SSLConnectionSocketFactory(sslContext, hostnameVerifier);
                    }

                    Registry<ConnectionSocketFactory> socketFactoryRegistry = createSocketFactoryRegistry(
                            sslSocketFactory);

                    connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
                } else {
                    connectionManager = new PoolingHttpClientConnectionManager();
                    logger.warn("Using plain socket, trust manager used '" + (trustManager != null) + "'");
                }

                // Limit the connections of the target route
                connectionManager.setMaxPerRoute(new HttpRoute(targetHost, null, true),
                        connectionConfiguration.getMaxConnectionsPerRoute());

                // The default per-route limit covers any route not set explicitly, such as a proxy
                // route.
                connectionManager.setDefaultMaxPerRoute(connectionConfiguration.getMaxConnectionsPerRoute());
                if (null != fullyQualifiedHost) {
                    connectionManager.setMaxPerRoute(new HttpRoute(fullyQualifiedHost, null, true),
                            connectionConfiguration.getMaxConnectionsPerRoute());
                }

                // The total is five times the per-route limit: 20 per route allows 100 connections
                // in the pool.
                connectionManager.setMaxTotal(connectionConfiguration.getMaxConnectionsPerRoute() * 5);

                connManager = connectionManager;

                // The two-argument constructor uses the same 120 seconds as both the sleep
                // interval and the idle threshold.
                if (idleConnectionEvictor == null) {
                    // start just one global evictor
                    idleConnectionEvictor = new IdleConnectionEvictor(120, TimeUnit.SECONDS);
                    idleConnectionEvictor.start();
                }

                // The cache holds 10 keys, so adding another lets the LruCache drop an older
                // entry.
                currentHttpClient.put(key, connManager);
            }
        }

        return connManager;
    }

    /**
     * Copies the values under the lock so callers can iterate without holding it.
     */
    private List<PoolingHttpClientConnectionManager> connectionManagers() {
        List<PoolingHttpClientConnectionManager> connectionManagers = new ArrayList<PoolingHttpClientConnectionManager>();
        synchronized (currentHttpClient) {
            connectionManagers.addAll(currentHttpClient.values());
        }
        return connectionManagers;
    }

    /**
     * The copy keeps the cache's order and lets the evictor close connections without holding the
     * map's lock.
     */
    private Map<String, PoolingHttpClientConnectionManager> connectionManagersMap() {
        Map<String, PoolingHttpClientConnectionManager> connectionManagers =
                new LinkedHashMap<String, PoolingHttpClientConnectionManager>();
        synchronized (currentHttpClient) {
            connectionManagers.putAll(currentHttpClient);
        }
        return connectionManagers;
    }

    private Registry<ConnectionSocketFactory> createSocketFactoryRegistry(
            SSLConnectionSocketFactory sslSocketFactory) {
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                .<ConnectionSocketFactory> create()
                .register("http", PlainConnectionSocketFactory.INSTANCE)
                .register("https", sslSocketFactory)
                .build();
        return socketFactoryRegistry;
    }

    private void configureProxy(HttpClientBuilder httpClientBuilder, ConnectionConfiguration connectionConfiguration) {
        String proxyHost = connectionConfiguration.getProxyHost();
        int proxyPort = connectionConfiguration.getProxyPort();
        // Built from host and port only, so the proxy is reached over http.
        HttpHost proxy = new HttpHost(proxyHost, proxyPort);
        httpClientBuilder.setProxy(proxy);
    }

    private void registerShutdownHook() {
        if (shutdownHook == null) {
            // Runs close at JVM shutdown, stopping the evictor and shutting down all pools.
            shutdownHook = new Thread() {
                @Override
                public void run() {
                    close();
                }
            };
            Runtime.getRuntime().addShutdownHook(shutdownHook);
        }
    }

    /**
     * This thread will be setup to clear connections and reclaim stale
     * connections from the HttpClientConnectionManagers created in this factory
     */
    private final class IdleConnectionEvictor {
        private final Logger logger = LoggerFactory.getLogger(IdleConnectionEvictor.class);

        private final ThreadFactory threadFactory;
        private final Thread thread;
        private final long sleepTimeMs;
        private final long maxIdleTimeMs;
        /**
         * Holds the last failure, and is volatile so shutdown, running on another thread, sees it.
         */
        private volatile Exception exception;

        public IdleConnectionEvictor(ThreadFactory threadFactory, long sleepTime, TimeUnit sleepTimeUnit,
                long maxIdleTime, TimeUnit maxIdleTimeUnit) {
            super();
            // Null falls back to DefaultThreadFactory, whose daemon thread does not keep the JVM
            // alive.
            this.threadFactory = threadFactory != null ? threadFactory : new DefaultThreadFactory();
            this.sleepTimeMs = sleepTimeUnit != null ? sleepTimeUnit.toMillis(sleepTime) : sleepTime;
            this.maxIdleTimeMs = maxIdleTimeUnit != null ? maxIdleTimeUnit.toMillis(maxIdleTime) : maxIdleTime;
            this.thread = this.threadFactory.newThread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // The loop ends once the thread is interrupted. An interrupted sleep
                            // restores the flag, so one final sweep runs before the loop exits.
                            while (!Thread.currentThread().isInterrupted()) {
                                try {
                                    Thread.sleep(sleepTimeMs);
                                } catch (Exception ex) {
                                    exception = ex;
                                    // keep the interrupt so the loop ends after shutdown
                                    Thread.currentThread().interrupt();
                                }
                                // Works on a copy taken under the lock, so new pools can be
                                // created while connections are being closed.
                                Map<String, PoolingHttpClientConnectionManager> connectionManagers =
                                        connectionManagersMap();

                                if (logger.isDebugEnabled()) {
                                    logger.debug("Will check {} connectionManagers.", connectionManagers.size());
                                }

                                for (Map.Entry<String, PoolingHttpClientConnectionManager> entry : connectionManagers
                                        .entrySet()) {
                                    PoolingHttpClientConnectionManager connectionManager = entry.getValue();

                                    if (logger.isDebugEnabled()) {
                                        logger.debug("Clean up expired/idle connections: {} - {}", entry.getKey(),
                                                connectionManager.getTotalStats());
                                    }

                                    connectionManager.closeExpiredConnections();
                                    // A threshold of zero or less skips the idle check, and only
                                    // expired connections are closed.
                                    if (maxIdleTimeMs > 0) {
                                        connectionManager.closeIdleConnections(maxIdleTimeMs, TimeUnit.MILLISECONDS);
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            // Any exception escaping the sweep ends the thread for good. It is
                            // recorded so shutdown can log it.
                            logger.info("Evictor thread exception", ex);
                            exception = ex;
                        }
                        logger.info("Evictor thread ended.");
                    }

                });
        }

        public IdleConnectionEvictor(long maxIdleTime, TimeUnit maxIdleTimeUnit) {
            // Gives the sleep interval a default: (120, SECONDS) sleeps 120 s with a 120 s idle
            // threshold, while (0, null) sleeps 5 s with the idle check turned off.
            this(null, maxIdleTime > 0 ? maxIdleTime : 5, maxIdleTimeUnit != null ? maxIdleTimeUnit : TimeUnit.SECONDS,
                    maxIdleTime, maxIdleTimeUnit);
        }

        public void start() {
            logger.info("Starting thread {}", thread);
            thread.start();
        }

        public void shutdown() {
            logger.info("Shutdown thread {}", thread);
            if (exception != null) {
                logger.error("There was exception in the Evictor thread.", exception);
            }
            // Interrupt only; awaitTermination can wait for the thread to finish.
            thread.interrupt();
        }

        public boolean isRunning() {
            return thread.isAlive();
        }

        public void awaitTermination(long time, TimeUnit tunit) throws InterruptedException {
            // A null unit treats time as milliseconds. For join, 0 means wait with no time limit.
            thread.join((tunit != null ? tunit : TimeUnit.MILLISECONDS).toMillis(time));
        }
    }

    private static class DefaultThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            // The random UUID suffix gives each evictor thread a distinct name.
            final Thread t = new Thread(r, "Connection evictor-" + UUID.randomUUID());
            t.setDaemon(true);
            return t;
        }
    }
}
