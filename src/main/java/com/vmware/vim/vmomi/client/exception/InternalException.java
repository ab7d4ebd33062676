package com.vmware.vim.vmomi.client.exception;

/**
 * The client failed within itself (its configuration, its SSL set-up, an interrupted call).
 */
public class InternalException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public InternalException(String message, Throwable cause) {
      super(message, cause);
   }

   public InternalException(Throwable cause) {
      super(cause);
   }
}
