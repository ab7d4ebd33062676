package com.vmware.vim.vmomi.client.exception;

/**
 * The request could not be carried to the server or its answer back (connection, TLS, HTTP
 * status).
 */
public class TransportProtocolException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public TransportProtocolException(String message) {
      super(message);
   }

   public TransportProtocolException(String message, Throwable cause) {
      super(message, cause);
   }
}
