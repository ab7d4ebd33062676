/*
 * Pairs the non-blocking client's ClientAsyncConnectionManager with the parameters, compression
 * mode and keep-alive period that CompiledHttpConfigurationBase holds. It supplies the shutdown
 * that the base calls once its last client releases it.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.io.IOException;

import org.apache.http.nio.conn.ClientAsyncConnectionManager;
import org.apache.http.params.HttpParams;

/**
 * The compiled configuration of the non-blocking client: its connection manager (with its I/O
 * reactor) and parameters.
 */
public class CompiledHttpAsyncConfigurationImpl extends CompiledHttpConfigurationBase {

   private final ClientAsyncConnectionManager connectionManager;

   public CompiledHttpAsyncConfigurationImpl(ClientAsyncConnectionManager connectionManager, HttpParams params,
         HttpConfiguration.CompressionSupport compressionSupport, long keepAlivePeriod) {
      super(params, compressionSupport, keepAlivePeriod);
      this.connectionManager = connectionManager;
   }

   public ClientAsyncConnectionManager getConnectionManager() {
      return connectionManager;
   }

   @Override
   void shutdown() {
      try {
         // The manager's shutdown can throw IOException, which is wrapped in the unchecked
         // InternalException so that release, which declares no checked exception, passes it on;
         // by then the base has already marked itself inactive.
         connectionManager.shutdown();
      } catch (IOException e) {
         throw new InternalException("Error shutting down the connection manager", e);
      }
   }
}
