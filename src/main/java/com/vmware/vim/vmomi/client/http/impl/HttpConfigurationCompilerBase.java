/*
 * Shared builders for the sync and async compilers: key managers, trust and key stores, HTTP
 * parameters, the thumbprint trust manager and the SSL context. createSSLContext combines optional
 * client key managers with the thumbprint trust manager. That trust manager is built from
 * loadTrustStore and the configured ThumbprintVerifier. Each store is taken from the configuration
 * object when one is set. Otherwise it is loaded from the configured path and password, or left
 * empty when either is missing. createHttpParams turns timeouts, the Nagle flag, stale checking,
 * the proxy and the connection limits into HttpClient parameters.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfigurationCompiler;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.util.FileUtil;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509KeyManager;

import org.apache.http.HttpHost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

public abstract class HttpConfigurationCompilerBase
      implements HttpConfigurationCompiler {
   /**
    * Sent as the User-Agent header value on every request through createHttpParams.
    */
   private static final String AGENT = "VMware vim-java 1.0";

   protected KeyManager[] createKeyManagers(HttpConfiguration config) {
      KeyStore trustStore = null;
      String password = config.getKeyStoreConfig().getKeyPassword();
      String alias = config.getKeyStoreConfig().getKeyAlias();
      try {
         KeyManagerFactory keyMngrFactory;
         // Client key material is set up only when both the key password and the key alias are
         // configured. Otherwise null is returned and passed on to SSLContext.init.
         if ((password == null) || (alias == null)) {
            return null;
         } else {
            trustStore = loadKeyStore(config);
            keyMngrFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The key password unlocks the private keys inside the store; it is separate from the
            // store password used when the store is loaded.
            keyMngrFactory.init(trustStore, password.toCharArray());
         }

         KeyManager[] keyManagers = keyMngrFactory.getKeyManagers();
         // Each X509KeyManager is replaced in place by a KeyManagerWrapper carrying the configured
         // alias; other kinds of key manager are kept unchanged.
         for (int i = 0; i < keyManagers.length; i++) {
            if (keyManagers[i] instanceof X509KeyManager) {
               keyManagers[i] = new KeyManagerWrapper(
                  (X509KeyManager)keyManagers[i], alias);
            }
         }
         return keyManagers;
      } catch (Exception ex) {
         throw new IllegalStateException("Unable to create KeyManagers", ex);
      }
   }

   protected KeyStore loadTrustStore(HttpConfiguration config) {
      KeyStore trustStore = null;
      // A trust store object set on the configuration takes priority over the path. A trust store
      // loaded from a path is always read as JKS.
      if (config.getTrustStore() != null) {
         trustStore = config.getTrustStore();
      } else {
         trustStore =
               createKeyStore(config.getKeyStoreConfig().getTrustStorePath(),
                                           config.getKeyStoreConfig().getTrustStorePassword(),
                                           "JKS");
      }
      return trustStore;
   }

   protected KeyStore loadKeyStore(HttpConfiguration config) {
      KeyStore keyStore = null;
      if (config.getKeyStore() != null) {
         keyStore = config.getKeyStore();
      } else {
         keyStore =
               createKeyStore(config.getKeyStoreConfig().getKeyStorePath(),
                                           config.getKeyStoreConfig().getKeyStorePassword(),
                                           config.getKeyStoreConfig().getKeyStoreType());
      }
      return keyStore;
   }

   private KeyStore createKeyStore(String path, String password, String type) {
      try {
         KeyStore keyStore = null;
         // The type is upper-cased before lookup, so "jks" becomes "JKS". Any exception here,
         // including a null type, ends in the IllegalStateException below.
         keyStore = KeyStore.getInstance(type.toUpperCase());

         if ((path == null) || (password == null)) {
            // Loading with null initializes an empty store, which happens when either the path or
            // the password is missing.
            keyStore.load(null);
         } else {
            ClassLoader loader = this.getClass().getClassLoader();
            InputStream stream = FileUtil.getInputStream(path, loader);

            try {
               keyStore.load(stream, password.toCharArray());
            } finally {
               // The stream is closed even when load fails, for example on a wrong password or a
               // damaged file.
               stream.close();
            }
         }
         return keyStore;
      } catch (Exception e) {
         throw new IllegalStateException(
               "Unable to create default client trust/key store", e);
      }
   }

   protected ThumbprintVerifier createThumbprintVerifier(
         HttpConfiguration config) {
      return config.getThumbprintVerifier();
   }

   protected BasicHttpParams createHttpParams(HttpConfiguration config) {
      BasicHttpParams params = new BasicHttpParams();

      // Expect-continue is turned off, so the request body goes out with the headers without
      // waiting for an interim response.
      HttpProtocolParams.setUseExpectContinue(params, false);
      HttpProtocolParams.setUserAgent(params, AGENT);
      HttpConnectionParams.setSoTimeout(params, config.getTimeoutMs());
      HttpConnectionParams.setTcpNoDelay(params, config.getDisableNagle());
      HttpConnectionParams.setStaleCheckingEnabled(params,
                                                   config.getCheckStaleConnection());
      ConnManagerParams.setMaxTotalConnections(params,
                                               config.getMaxConnections());

      // Change the number of connections per route
      ConnPerRouteBean connPerRouteBean = new ConnPerRouteBean();
      connPerRouteBean.setDefaultMaxPerRoute(config.getDefaultMaxConnectionsPerRoute());
      ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRouteBean);

      // A default proxy is set only when a proxy host is configured; its port and scheme are taken
      // from the configuration as they are.
      if (config.getDefaultProxyHost() != null) {
         ConnRouteParams.setDefaultProxy(params, new HttpHost(config.getDefaultProxyHost(),
                                                              config.getDefaultProxyPort(),
                                                              config.getDefaultProxyScheme()));
      }

      for (Iterator<HttpConfiguration.RouteConfiguration> routeIterator = config.getRouteConfigurations()
                 .iterator(); routeIterator.hasNext();) {
         HttpConfiguration.RouteConfiguration route = routeIterator.next();
         // Routes are keyed by host, port and scheme. If two route configurations share all three,
         // the limit set later wins.
         HttpHost host = new HttpHost(route.getHostName(), route.getPort(),
                                      route.getScheme());
         HttpRoute httpRoute = new HttpRoute(host);
         connPerRouteBean.setMaxForRoute(httpRoute, route.getMaxConnections());
         ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRouteBean);
      }

      return params;
   }

   protected ThumbprintTrustManager createThumbprintTrustManager(
         HttpConfiguration config) {
      try {
         return new ThumbprintTrustManager(loadTrustStore(config),
                                           createThumbprintVerifier(config));
      } catch (KeyStoreException e) {
         // The checked KeyStoreException from the trust manager constructor is rethrown as an
         // InternalException.
         throw new InternalException("Unable to create ThumbprintTrustManager",
                                     e);
      }
   }

   protected SSLContext createSSLContext(HttpConfiguration config,
                                         ThumbprintTrustManager trustManager) {
      SSLContext sslContext = null;
      KeyManager[] keyManagers = createKeyManagers(config);

      try {
         // The "SSL" protocol name is used. The null third argument to init selects the default
         // SecureRandom.
         sslContext = SSLContext.getInstance("SSL");
         sslContext.init(keyManagers, new TrustManager[] {
            trustManager
         }, null);
      } catch (NoSuchAlgorithmException e) {
         throw new InternalException("Unable to create SSLContext", e);
      } catch (KeyManagementException e) {
         throw new InternalException("Unable to create SSLContext", e);
      }
      return sslContext;
   }
}
