/*
 * Declares, as read-only getters, everything needed to open HTTP(S) connections, with two nested
 * holders for grouped settings: KeyStoreConfig, a mutable bean of store locations and secrets, and
 * RouteConfiguration, an immutable connection cap for one route. HttpConfigurationImpl supplies
 * the values with defaults, and HttpClientConfiguration wraps an instance for
 * HttpConfigurationCompiler. The compiled configurations shown carry the compression mode and
 * keep-alive period next to their connection manager.
 */
package com.vmware.vim.vmomi.client.http;

import java.security.KeyStore;
import java.util.Collection;

/**
 * How an HTTP(S) client connects: key and trust stores, the thumbprint verifier, timeouts,
 * connection limits (overall, per route), proxy, compression, keep-alive, TLS protocols and I/O
 * threads.
 */
public interface HttpConfiguration {

   /** Whether requests are compressed: always, never, or as the server says it accepts. */
   enum CompressionSupport {
      ENABLE, DISABLE, ASK_SERVER
   }

   /** Where the key and trust stores are, and the key to present. */
   class KeyStoreConfig {
      private String keyStorePath;
      private String keyStorePassword;
      /**
       * Starts at "JKS", so a caller who sets only a path and passwords gets that store type;
       * other formats must be set here.
       */
      private String keyStoreType = "JKS";
      /**
       * Alias and password of the key to present, held apart from the store's own password.
       */
      private String keyAlias;
      private String keyPassword;
      /**
       * The trust store fields have no defaults and stay null until set.
       */
      private String trustStorePath;
      private String trustStorePassword;

      public String getKeyStorePath() {
         return keyStorePath;
      }

      public void setKeyStorePath(String keyStorePath) {
         this.keyStorePath = keyStorePath;
      }

      public String getKeyStorePassword() {
         return keyStorePassword;
      }

      public void setKeyStorePassword(String keyStorePassword) {
         this.keyStorePassword = keyStorePassword;
      }

      public String getKeyStoreType() {
         return keyStoreType;
      }

      public void setKeyStoreType(String keyStoreType) {
         this.keyStoreType = keyStoreType;
      }

      public String getKeyAlias() {
         return keyAlias;
      }

      public void setKeyAlias(String keyAlias) {
         this.keyAlias = keyAlias;
      }

      public String getKeyPassword() {
         return keyPassword;
      }

      public void setKeyPassword(String keyPassword) {
         this.keyPassword = keyPassword;
      }

      public String getTrustStorePath() {
         return trustStorePath;
      }

      public void setTrustStorePath(String trustStorePath) {
         this.trustStorePath = trustStorePath;
      }

      public String getTrustStorePassword() {
         return trustStorePassword;
      }

      public void setTrustStorePassword(String trustStorePassword) {
         this.trustStorePassword = trustStorePassword;
      }
   }

   /** The connection limit of one route (scheme, host and port). */
   class RouteConfiguration {
      private final String scheme;
      private final String hostName;
      private final int port;
      private final int maxConnections;

      /**
       * All four values are fixed here and not checked, so a negative port or cap is kept as
       * given.
       */
      public RouteConfiguration(String scheme, String hostName, int port, int maxConnections) {
         this.scheme = scheme;
         this.hostName = hostName;
         this.port = port;
         this.maxConnections = maxConnections;
      }

      public String getScheme() {
         return scheme;
      }

      public String getHostName() {
         return hostName;
      }

      public int getPort() {
         return port;
      }

      public int getMaxConnections() {
         return maxConnections;
      }
   }

   /**
    * Stores can come as paths and passwords in this holder, or already loaded through the next two
    * getters.
    */
   KeyStoreConfig getKeyStoreConfig();

   KeyStore getKeyStore();

   KeyStore getTrustStore();

   ThumbprintVerifier getThumbprintVerifier();

   /**
    * In milliseconds; HttpConfigurationImpl starts it at 3 * 60 * 1000 = 180000, three minutes.
    */
   int getTimeoutMs();

   boolean getDisableNagle();

   boolean getCheckStaleConnection();

   int getMaxConnections();

   int getDefaultMaxConnectionsPerRoute();

   String getDefaultProxyHost();

   /**
    * HttpConfigurationImpl starts it at -1, next to a null proxy host.
    */
   int getDefaultProxyPort();

   String getDefaultProxyScheme();

   Collection<RouteConfiguration> getRouteConfigurations();

   CompressionSupport getCompressionSupport();

   /**
    * A long, unlike the int timeout; HttpConfigurationImpl starts it at 60 * 1000 = 60000.
    */
   long getKeepAlivePeriod();

   /**
    * May be null; HttpConfigurationImpl leaves it unset.
    */
   String[] getEnabledProtocols();

   /**
    * HttpConfigurationImpl starts it at 1.
    */
   int getNioThreadPoolSize();
}
