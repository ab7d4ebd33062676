package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

/**
 * One call to the server: the request's SOAP envelope is posted to the endpoint with its SOAP
 * action, and the server's envelope (gunzipped when compressed) or the call's error is given to
 * the response. The interceptor, if any, is told when the call begins and completes.
 */
abstract class HttpExchangeBase implements Runnable {

   static final String SOAP_CONTENT_TYPE = "text/xml; charset=utf-8";

   private final Request request;
   private final Response response;
   private final URI endpoint;
   private final boolean enableCompression;
   private final InvocationInterceptor invocationInterceptor;

   HttpExchangeBase(Request request, Response response, URI endpoint, boolean enableCompression,
         InvocationInterceptor invocationInterceptor) {
      this.request = request;
      this.response = response;
      this.endpoint = endpoint;
      this.enableCompression = enableCompression;
      this.invocationInterceptor = invocationInterceptor;
   }

   Response getResponse() {
      return response;
   }

   void beginInvocation() {
      if (invocationInterceptor != null) {
         invocationInterceptor.beginInvocation(request);
      }
   }

   HttpPost prepareRequest() {
      HttpPost post = new HttpPost(endpoint);
      post.setHeader("SOAPAction", request.getSoapAction());
      post.setHeader("Content-Type", SOAP_CONTENT_TYPE);
      if (enableCompression) {
         post.setHeader("Accept-Encoding", "gzip");
      }
      post.setEntity(new ByteArrayEntity(request.getBody()));
      return post;
   }

   /** A 200 answer, or a SOAP fault (500 with an envelope), is the result; any other status an error. */
   void parseResponse(HttpResponse httpResponse) throws IOException {
      int status = httpResponse.getStatusLine().getStatusCode();
      HttpEntity entity = httpResponse.getEntity();
      Header type = httpResponse.getFirstHeader("Content-Type");
      boolean envelope = type != null && type.getValue().startsWith("text/xml");
      if (status != 200 && !(status == 500 && envelope)) {
         if (entity != null) {
            entity.getContent().close();
         }
         throw new TransportProtocolException("HTTP " + status + " " + httpResponse.getStatusLine().getReasonPhrase());
      }
      Header encoding = httpResponse.getFirstHeader("Content-Encoding");
      try (InputStream in = (encoding != null && "gzip".equalsIgnoreCase(encoding.getValue()))
            ? new GZIPInputStream(entity.getContent()) : entity.getContent()) {
         response.setResult(in.readAllBytes());
      }
   }

   void completeInvocation(boolean success) {
      if (invocationInterceptor != null) {
         invocationInterceptor.completeInvocation(request, response, success);
      }
   }
}
