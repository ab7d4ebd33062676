/*
 * Gives the compiled configurations their shared lifecycle. Clients are counted under the object's
 * lock: reserve adds a client while the configuration is active, and release removes it. When the
 * set empties, the configuration turns inactive for good and the subclass's shutdown runs once.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.util.IdentityHashMap;
import java.util.Map;

import org.apache.http.params.HttpParams;

/**
 * What a configuration compiles to, shared by the clients that reserve it: when the last client
 * releases it, its connections are shut down and it is no longer active.
 */
abstract class CompiledHttpConfigurationBase implements CompiledHttpConfiguration {

   private final HttpParams params;
   private final HttpConfiguration.CompressionSupport compressionSupport;
   private final long keepAlivePeriod;
   /**
    * IdentityHashMap keys clients by reference, so two clients that are equal() still count apart,
    * while reserving the same object twice counts it once.
    */
   private final Map<Object, Boolean> clients = new IdentityHashMap<>();
   private boolean active = true;

   CompiledHttpConfigurationBase(HttpParams params, HttpConfiguration.CompressionSupport compressionSupport,
         long keepAlivePeriod) {
      this.params = params;
      this.compressionSupport = compressionSupport;
      this.keepAlivePeriod = keepAlivePeriod;
   }

   public HttpParams getParams() {
      return params;
   }

   public HttpConfiguration.CompressionSupport getCompressionSupport() {
      return compressionSupport;
   }

   public long getKeepAlivePeriod() {
      return keepAlivePeriod;
   }

   @Override
   public synchronized boolean isActive() {
      return active;
   }

   @Override
   public synchronized void reserve(Object client) {
      // Nothing sets active back to true, so a released configuration cannot be reserved again.
      if (!active) {
         throw new IllegalStateException("The compiled HTTP configuration was shut down");
      }
      clients.put(client, Boolean.TRUE);
   }

   @Override
   public synchronized void release(Object client) {
      // remove gives null for a client that never reserved, so a stray or repeated release does
      // nothing. For example, reserve(a), reserve(b), release(a) stays active; release(b) shuts
      // down; a second release(b) is ignored.
      if (clients.remove(client) != null && clients.isEmpty()) {
         active = false;
         // Runs while holding the lock, so reserve and isActive wait until the connections are
         // closed; if shutdown throws, active is already false.
         shutdown();
      }
   }

   /** Closes the connections. */
   abstract void shutdown();
}
