/*
 * Holds every HTTP setting in a mutable field with a default, with a getter for the interface and
 * a setter for each field except the routes, which callers add through the live collection that
 * getRouteConfigurations returns. It also keeps the CompiledHttpConfiguration it was last given.
 * Setters leave that reference in place, and resetCompiledConfiguration is the only member that
 * clears it. No field is synchronized or volatile, so the code gives no ordering between a thread
 * that sets values and one that reads them.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;

/**
 * An HTTP configuration that is set field by field, and holds what it was last compiled to.
 */
public class HttpConfigurationImpl implements HttpConfiguration {

   /**
    * Starts as an empty KeyStoreConfig, so the getter returns a non-null holder unless
    * setKeyStoreConfig is given null; callers change its fields in place through the returned
    * object.
    */
   private KeyStoreConfig keyStoreConfig = new KeyStoreConfig();
   private KeyStore keyStore;
   private KeyStore trustStore;
   private ThumbprintVerifier thumbprintVerifier;
   /**
    * 3 * 60 * 1000 = 180000 ms, three minutes.
    */
   private int timeoutMs = 3 * 60 * 1000;
   /**
    * False by default, so Nagle's algorithm stays on unless this is set.
    */
   private boolean disableNagle;
   private boolean checkStaleConnection = true;
   /**
    * 20 connections overall and 2 per route by default: with these numbers, 10 routes at their
    * full 2 reach the overall cap.
    */
   private int maxConnections = 20;
   private int defaultMaxConnectionsPerRoute = 2;
   private String defaultProxyHost;
   /**
    * -1, with a null proxy host.
    */
   private int defaultProxyPort = -1;
   private String defaultProxyScheme = "http";
   /**
    * An ArrayList handed out as is by the getter; adding to it is the only way to add routes, and
    * each later read sees the additions.
    */
   private Collection<RouteConfiguration> routeConfigurations = new ArrayList<>();
   /**
    * DISABLE by default, so compression stays off unless set.
    */
   private CompressionSupport compressionSupport = CompressionSupport.DISABLE;
   /**
    * 60 * 1000 = 60000.
    */
   private long keepAlivePeriod = 60 * 1000;
   /**
    * Null until set.
    */
   private String[] enabledProtocols;
   private int nioThreadPoolSize = 1;
   /**
    * Null until setCompiledConfiguration runs; a value here may already be inactive after all its
    * clients released it, which isActive reports.
    */
   private CompiledHttpConfiguration compiledConfiguration;

   public CompiledHttpConfiguration getCompiledConfiguration() {
      return compiledConfiguration;
   }

   /**
    * Replaces the reference without releasing the old compiled configuration, whose reservations
    * and connections stay with its clients.
    */
   public void setCompiledConfiguration(CompiledHttpConfiguration compiledConfiguration) {
      this.compiledConfiguration = compiledConfiguration;
   }

   /** Forgets what the configuration was compiled to, so that the next compile makes it anew. */
   public void resetCompiledConfiguration() {
      this.compiledConfiguration = null;
   }

   @Override
   public KeyStoreConfig getKeyStoreConfig() {
      return keyStoreConfig;
   }

   public void setKeyStoreConfig(KeyStoreConfig keyStoreConfig) {
      // Accepts null, after which getKeyStoreConfig returns null.
      this.keyStoreConfig = keyStoreConfig;
   }

   @Override
   public KeyStore getKeyStore() {
      return keyStore;
   }

   public void setKeyStore(KeyStore keyStore) {
      this.keyStore = keyStore;
   }

   @Override
   public KeyStore getTrustStore() {
      return trustStore;
   }

   public void setTrustStore(KeyStore trustStore) {
      this.trustStore = trustStore;
   }

   @Override
   public ThumbprintVerifier getThumbprintVerifier() {
      return thumbprintVerifier;
   }

   public void setThumbprintVerifier(ThumbprintVerifier thumbprintVerifier) {
      this.thumbprintVerifier = thumbprintVerifier;
   }

   @Override
   public int getTimeoutMs() {
      return timeoutMs;
   }

   /**
    * Not checked, so zero or negative values are kept as given.
    */
   public void setTimeoutMs(int timeoutMs) {
      this.timeoutMs = timeoutMs;
   }

   @Override
   public boolean getDisableNagle() {
      return disableNagle;
   }

   public void setDisableNagle(boolean disableNagle) {
      this.disableNagle = disableNagle;
   }

   @Override
   public boolean getCheckStaleConnection() {
      return checkStaleConnection;
   }

   public void setCheckStaleConnection(boolean checkStaleConnection) {
      this.checkStaleConnection = checkStaleConnection;
   }

   @Override
   public int getMaxConnections() {
      return maxConnections;
   }

   public void setMaxConnections(int maxConnections) {
      this.maxConnections = maxConnections;
   }

   @Override
   public int getDefaultMaxConnectionsPerRoute() {
      return defaultMaxConnectionsPerRoute;
   }

   public void setDefaultMaxConnectionsPerRoute(int defaultMaxConnectionsPerRoute) {
      this.defaultMaxConnectionsPerRoute = defaultMaxConnectionsPerRoute;
   }

   @Override
   public String getDefaultProxyHost() {
      return defaultProxyHost;
   }

   public void setDefaultProxyHost(String defaultProxyHost) {
      this.defaultProxyHost = defaultProxyHost;
   }

   @Override
   public int getDefaultProxyPort() {
      return defaultProxyPort;
   }

   public void setDefaultProxyPort(int defaultProxyPort) {
      this.defaultProxyPort = defaultProxyPort;
   }

   @Override
   public String getDefaultProxyScheme() {
      return defaultProxyScheme;
   }

   public void setDefaultProxyScheme(String defaultProxyScheme) {
      this.defaultProxyScheme = defaultProxyScheme;
   }

   @Override
   public Collection<RouteConfiguration> getRouteConfigurations() {
      // Returns the field itself, not a copy, so adding to it changes this configuration.
      return routeConfigurations;
   }

   @Override
   public CompressionSupport getCompressionSupport() {
      return compressionSupport;
   }

   public void setCompressionSupport(CompressionSupport compressionSupport) {
      this.compressionSupport = compressionSupport;
   }

   @Override
   public long getKeepAlivePeriod() {
      return keepAlivePeriod;
   }

   public void setKeepAlivePeriod(long keepAlivePeriod) {
      this.keepAlivePeriod = keepAlivePeriod;
   }

   @Override
   public String[] getEnabledProtocols() {
      return enabledProtocols;
   }

   /**
    * Keeps the caller's array itself, and the getter hands back that same array, so changes on
    * either side show on the other.
    */
   public void setEnabledProtocols(String[] enabledProtocols) {
      this.enabledProtocols = enabledProtocols;
   }

   @Override
   public int getNioThreadPoolSize() {
      return nioThreadPoolSize;
   }

   public void setNioThreadPoolSize(int nioThreadPoolSize) {
      this.nioThreadPoolSize = nioThreadPoolSize;
   }
}
