/*
 * Runs one SOAP call over the blocking client. run tells the interceptor that the call began,
 * builds the POST through HttpExchangeBase, executes it on the DefaultHttpClient and passes the
 * reply to parseResponse, which fills the Response. Any exception is translated and set as the
 * Response's error, and completeInvocation always runs.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * One call over the blocking HTTP client, run in the caller's thread or the binding's executor.
 */
class HttpExchange extends HttpExchangeBase {

   private final DefaultHttpClient client;

   HttpExchange(Request request, Response response, DefaultHttpClient client, URI endpoint,
         boolean enableCompression, InvocationInterceptor invocationInterceptor, HttpConfiguration config) {
      super(request, response, endpoint, enableCompression, invocationInterceptor);
      this.client = client;
   }

   @Override
   public void run() {
      beginInvocation();
      // Set only after parseResponse returns, so a failure at any step, including a rejected HTTP
      // status, reports false.
      boolean success = false;
      try {
         HttpPost post = prepareRequest();
         parseResponse(client.execute(post));
         success = true;
      } catch (Exception e) {
         // Completes the Response here, so a caller waiting in Response.get gets an
         // ExecutionException instead of timing out.
         getResponse().setError(ClientExceptionTranslator.translateAny(e));
      } finally {
         completeInvocation(success);
      }
   }
}
