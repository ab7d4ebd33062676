/*
 * Binding for synchronous clients. It builds an Apache DefaultHttpClient from the compiled
 * configuration's connection manager and parameters, gives it a fixed keep-alive period, then
 * settles the server's compression mode. Each send wraps the request in an HttpExchange, which the
 * base class runs inline or on the executor.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.Executor;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class HttpProtocolBindingImpl extends HttpProtocolBindingBase {

   private final DefaultHttpClient _client;

   public HttpProtocolBindingImpl(URI serverUri, Executor executor,
                                  HttpConfiguration config) {

      super(serverUri, executor, config);

      if (config == null) {
         throw new IllegalArgumentException("Client HTTP configuration is required");
      }

      // A compiled configuration of a different kind, such as one built for async clients, is
      // rejected before any client is created.
      if (!(this.getConfiguration().getCompiledConfiguration() instanceof CompiledHttpConfigurationImpl)) {
         throw new IllegalArgumentException("Configuration used for async clients can not be used "
               + "for sync clients");
      }
      CompiledHttpConfigurationImpl compiledConfig =
         (CompiledHttpConfigurationImpl)(getConfiguration().getCompiledConfiguration());
      this._client =
         new DefaultHttpClient(compiledConfig.getConnectionManager(), compiledConfig.getParams());
      // Every response keeps its connection alive for this configured period, whatever the
      // response headers say.
      final long keepAlivePeriod = this.getConfiguration().getKeepAlivePeriod();
      this._client.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
         @Override
         public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
            return keepAlivePeriod;
         }
      });
      // Must come last, because with ASK_SERVER it sends an OPTIONS request through _client.
      // Construction can therefore do network I/O and throw the translated client exception.
      setCompressionSupport(resolveServerCompressionSupport());
   }

   @Override
   public void send(Request request, Response response, boolean sync) {
      // Compression is turned on only for ENABLE; DISABLE or a null mode sends uncompressed.
      HttpExchange exchange =
         new HttpExchange(request,
                          response,
                          _client,
                          getEndpointUri(),
                          getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE,
                          getInvocationInterceptor(),
                          getConfiguration());
      executeRunnable(exchange, sync);
   }

   @Override
   public Object getImpl() {
      return _client;
   }

   @Override
   protected HttpResponse executeRequest(HttpUriRequest options) {
      try {
         return this._client.execute(options);
      } catch (IOException e) {
         // Turns I/O failures into the translator's exception, so callers such as the compression
         // probe get no checked IOException.
         throw ClientExceptionTranslator.translateAny(e);
      }
   }

   /**
    * The client's own store, so session cookies set through the base class go with every request
    * made by _client.
    */
   @Override
   CookieStore getCookieStore() {
      return this._client.getCookieStore();
   }
}
