/*
 * Describes an HTTP-style command to send: method, URL, headers, optional body and a timeout, plus
 * a request id and a channel-availability retry setting that Jackson leaves out of JSON.
 * Constructors fill the call fields; the id and retry setting are attached afterwards through
 * setters.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Defines the {@code CommandRequestTO} TO
 */
public class CommandRequestTO {
   /**
    * Used as the timeout whenever the three-argument constructor is used on its own.
    */
   public static final int DEFAULT_TIMEOUT = 30000;

   private Map<String, String> requestHeaders;
   private String requestMethod;
   private String requestUrl;
   private String requestBody;
   private long timeout;
   @JsonIgnore
   private String requestID;
   /**
    * May be null, since no constructor sets it and only setChannelAvailabilityCheckConfig assigns
    * it.
    */
   @Nullable
   @JsonIgnore
   private ChannelAvailabilityCheckConfig channelAvailabilityCheckConfig;

   private CommandRequestTO() {
      // default constructor
   }

   public CommandRequestTO(Map<String, String> requestHeaders, String requestMethod, String requestUrl) {
      this.requestHeaders = requestHeaders;
      this.requestMethod = requestMethod;
      this.requestUrl = requestUrl;
      this.timeout = DEFAULT_TIMEOUT;
   }

   /**
    * Runs the three-argument constructor first, then overwrites its default timeout with the given
    * value and adds the body.
    */
   public CommandRequestTO(Map<String, String> requestHeaders, String requestMethod, String requestUrl, String requestBody, long timeout) {
      this(requestHeaders, requestMethod, requestUrl);
      this.requestBody = requestBody;
      this.timeout = timeout;
   }

   public String getRequestMethod() {
      return requestMethod;
   }

   public String getRequestUrl() {
      return requestUrl;
   }

   public Map<String, String> getRequestHeaders() {
      return requestHeaders;
   }

   /**
    * Creates the map on first use when none was given, and otherwise writes into the map passed to
    * the constructor; a repeated header name replaces the earlier value.
    */
   public void addRequestHeader(@Nonnull String header, @Nonnull String value) {
      if (requestHeaders == null) {
         requestHeaders = new HashMap<>(1);
      }
      requestHeaders.put(header, value);
   }

   public String getRequestBody() {
      return requestBody;
   }

   public long getTimeout() {
      return timeout;
   }

   public String getRequestID() {
      return requestID;
   }

   public void setRequestID(String requestID) {
      this.requestID = requestID;
   }

   public ChannelAvailabilityCheckConfig getChannelAvailabilityCheckConfig() {
      return channelAvailabilityCheckConfig;
   }

   public void setChannelAvailabilityCheckConfig(ChannelAvailabilityCheckConfig channelAvailabilityCheckConfig) {
      this.channelAvailabilityCheckConfig = channelAvailabilityCheckConfig;
   }

   /**
    * Leaves out headers and timeout; each value starts on its own line.
    */
   @Override
   public String toString() {
      return String.format("\nRequest ID: %s\nRequest Url: %s\nRequest Method: %s\nRequest Body: %s", getRequestID(), getRequestUrl(), getRequestMethod(),
            getRequestBody());
   }
}
