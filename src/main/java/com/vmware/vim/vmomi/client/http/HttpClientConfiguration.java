package com.vmware.vim.vmomi.client.http;

/**
 * The configuration of an HTTP client: its HTTP configuration.
 */
public class HttpClientConfiguration {

   private final HttpConfiguration httpConfiguration;

   public HttpClientConfiguration(HttpConfiguration httpConfiguration) {
      this.httpConfiguration = httpConfiguration;
   }

   public HttpConfiguration getHttpConfiguration() {
      return httpConfiguration;
   }
}
