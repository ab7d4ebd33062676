/*
 * Binds a server URI to an asynchronous HTTP client built from a compiled async configuration. The
 * constructor requires the configuration's compiled form to be CompiledHttpAsyncConfigurationImpl.
 * It then creates a DefaultHttpAsyncClient over that compiled form's connection manager and
 * parameters, starts the client if it is inactive, and resolves server compression support. send
 * wraps each request in an HttpAsyncExchange and dispatches it with executeRunnable.
 * executeRequest is a blocking path that waits on the client's future.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.nio.client.DefaultHttpAsyncClient;
import org.apache.http.nio.reactor.IOReactorStatus;

public class HttpAsyncProtocolBindingImpl extends HttpProtocolBindingBase {

   private DefaultHttpAsyncClient _client;

   public HttpAsyncProtocolBindingImpl(URI serverUri, HttpConfiguration config,
                                       Executor executor) {
      super(serverUri, executor, config);

      if (config == null) {
         throw new IllegalArgumentException(
               "Client HTTP configuration is required");
      } else if (!(getConfiguration().getCompiledConfiguration() instanceof CompiledHttpAsyncConfigurationImpl)) {
         throw new IllegalArgumentException(
               "Configuration used for sync clients can not be used for async clients");
      }

      CompiledHttpAsyncConfigurationImpl compiledConfig = (CompiledHttpAsyncConfigurationImpl) getConfiguration().getCompiledConfiguration();

      _client =
      new DefaultHttpAsyncClient(compiledConfig.getConnectionManager());
      _client.setParams(compiledConfig.getParams());

      // The client is started only when its reactor status is INACTIVE, so a client that is
      // already running is not started a second time.
      if (_client.getStatus() == IOReactorStatus.INACTIVE) {
         _client.start();
      }
      setCompressionSupport(resolveServerCompressionSupport());
   }

   @Override
   public void send(Request request, Response response, boolean sync) {
      HttpAsyncExchange exchange = new HttpAsyncExchange(request,
                                                         response,
                                                         _client,
                                                         getEndpointUri(),
                                                         getServerCompressionSupport() == HttpConfiguration.CompressionSupport.ENABLE,
                                                         getInvocationInterceptor(),
                                                         getConfiguration(),
                                                         this,
                                                         sync);
      executeRunnable(exchange, sync);
   }

   @Override
   CookieStore getCookieStore() {
      return _client.getCookieStore();
   }   
   
   @Override
   protected HttpResponse executeRequest(HttpUriRequest options) {
      try {
         // Passing a null callback and calling get blocks the calling thread until the response
         // arrives or the request fails.
         return _client.execute(options, null).get();
      } catch (InterruptedException e) {
         throw new InternalException(e);
      } catch (ExecutionException e) {
         // The cause of the ExecutionException is unwrapped. An Exception is translated through
         // ClientExceptionTranslator.translateAny and thrown; any other cause is rethrown as an
         // Error.
         if (e.getCause() instanceof Exception) {
            throw ClientExceptionTranslator.translateAny(
               (Exception) e.getCause());
         } else {
            throw (Error) e.getCause();
         }
      }
   }

   @Override
   public Object getImpl() {
      return _client;
   }
}
