package com.vmware.vim.vmomi.client.common;

import java.nio.charset.StandardCharsets;

/**
 * A call to the server as it goes on the wire: its SOAP action and its SOAP envelope.
 */
public class Request {

   private final String soapAction;
   private final byte[] body;

   public Request(String soapAction, String envelope) {
      this.soapAction = soapAction;
      this.body = envelope.getBytes(StandardCharsets.UTF_8);
   }

   public String getSoapAction() {
      return soapAction;
   }

   public byte[] getBody() {
      return body.clone();
   }
}
