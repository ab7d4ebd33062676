/*
 * Pairs the blocking client's ClientConnectionManager with the settings kept by
 * CompiledHttpConfigurationBase, and closes that manager once the base's last client releases it.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.params.HttpParams;

/**
 * The compiled configuration of the blocking client: its connection manager and parameters.
 */
public class CompiledHttpConfigurationImpl extends CompiledHttpConfigurationBase {

   private final ClientConnectionManager connectionManager;

   public CompiledHttpConfigurationImpl(ClientConnectionManager connectionManager, HttpParams params,
         HttpConfiguration.CompressionSupport compressionSupport, long keepAlivePeriod) {
      super(params, compressionSupport, keepAlivePeriod);
      this.connectionManager = connectionManager;
   }

   public ClientConnectionManager getConnectionManager() {
      return connectionManager;
   }

   @Override
   void shutdown() {
      // Unlike the non-blocking variant, this manager's shutdown declares no IOException, so
      // nothing is wrapped.
      connectionManager.shutdown();
   }
}
