package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.TransportProtocolException;

/**
 * Turns what the HTTP client throws into the client's exceptions: I/O and TLS failures become
 * transport errors; unchecked exceptions pass as they are.
 */
final class ClientExceptionTranslator {

   private ClientExceptionTranslator() {
   }

   static RuntimeException translateAny(Exception e) {
      if (e instanceof RuntimeException) {
         return (RuntimeException) e;
      }
      return new TransportProtocolException(e.getMessage(), e);
   }
}
