/*
 * Carries one request through the asynchronous HTTP client. run starts the invocation, builds the
 * POST with prepareRequest and hands it to the client together with a callback. The callback has
 * three outcomes: failed, completed and cancelled. Each one posts its work back through the
 * binding's executeRunnable with this exchange's sync flag. That work either parses the response
 * or stores an error, and then calls completeInvocation once. prepareRequest, parseResponse,
 * beginInvocation and completeInvocation come from HttpExchangeBase.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.nio.client.HttpAsyncClient;

public class HttpAsyncExchange extends HttpExchangeBase {
   private final HttpAsyncClient _client;
   private HttpAsyncProtocolBindingImpl _binding;
   /**
    * Forwarded to executeRunnable in every callback, so callback work is dispatched in the same
    * mode that send used for the exchange itself.
    */
   private boolean _sync;

   public HttpAsyncExchange(Request request,
                            Response response,
                            HttpAsyncClient client,
                            URI endpoint,
                            boolean enableCompression,
                            InvocationInterceptor invocationInterceptor,
                            HttpConfiguration config,
                            HttpAsyncProtocolBindingImpl binding,
                            boolean sync) {
      super(request, response, endpoint, enableCompression, invocationInterceptor);
      _client = client;
      _binding = binding;
      _sync = sync;
   }

   @Override
   public void run() {
      beginInvocation();
      HttpPost post = null;
      // If the request cannot be prepared, the error is stored on the response and run returns
      // before execute. No callback runs, so the invocation is completed here on this path.
      try {
         post = prepareRequest();
      } catch (Exception e) {
         getResponse().setError(e);
         completeInvocation(false);
         return;
      }
      // The future that execute returns is dropped; the outcome reaches the exchange only through
      // the callback.
      _client.execute(post, createCallback());
   }

   private FutureCallback<HttpResponse> createCallback() {
      return new FutureCallback<HttpResponse>() {
         @Override
         public void failed(final Exception e) {
            // The callback does not touch the response itself; it hands the work to the binding's
            // executeRunnable.
            _binding.executeRunnable(new Runnable() {
            @Override public void run() {
                  getResponse().setError(e);
                  completeInvocation(false);
               }
            }, _sync);
         }

         @Override
         public void completed(final HttpResponse response) {
            _binding.executeRunnable(new Runnable() {
               @Override
               public void run() {
                  // success starts true and becomes false if parsing throws anything. The finally
                  // block then calls completeInvocation exactly once with that flag.
                  boolean success = true;
                  try {
                     parseResponse(response);
                  } catch (Exception e) {
                     success = false;
                     getResponse().setError(e);
                  } catch (Throwable e) {
                     success = false;
                     getResponse().setError(new RuntimeException(e));
                  } finally {
                     completeInvocation(success);
                  }
                  
               }
            }, _sync);
         }

         @Override
         public void cancelled() {
            _binding.executeRunnable(new Runnable() {
               @Override
               public void run() {
                  // Cancellation is reported to the caller as a TransportProtocolException, not as
                  // a null result.
                  getResponse().setError(new TransportProtocolException("Http exchange canceled."));
                  completeInvocation(false);
               }
            }, _sync);
         }
      };
   }

}
