/*
 * Holds a command's response: header map, JAX-RS status and body, all set by the constructor, with
 * headers optionally added afterwards.
 */
package com.vmware.horizon.connector.management.model;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.ws.rs.core.Response;

/**
 * Value object for command response data transfer
 *
 */
public class CommandResponseTO {

   private Map<String, String> responseHeaders;
   private Response.Status responseCode;
   private String responseBody;

   public CommandResponseTO(Map<String, String> responseHeaders, Response.Status responseCode, String responseBody) {
      this.responseHeaders = responseHeaders;
      this.responseCode = responseCode;
      this.responseBody = responseBody;
   }

   public Map<String, String> getResponseHeaders() {
      return responseHeaders;
   }

   public Response.Status getResponseCode() {
      return responseCode;
   }

   public String getResponseBody() {
      return responseBody;
   }

   /**
    * Creates a map on first use when the constructor got null, else adds to the caller's map; the
    * same header name replaces its earlier value.
    */
   public void addResponseHeader(@Nonnull String header, @Nonnull String value) {
      if (responseHeaders == null) {
         responseHeaders = new HashMap<>(1);
      }
      responseHeaders.put(header, value);
   }

   /**
    * Shows only status and body; headers are omitted.
    */
   @Override
   public String toString() {
      return String.format("\nResponse Code: %s\nResponse Body: %s", getResponseCode(), getResponseBody());
   }
}
