package com.vmware.horizon.common.api.token;

/**
 * A JSON web token could not be built, encoded or parsed.
 */
public class JWTException extends Exception {

   private static final long serialVersionUID = 1L;

   public JWTException(String message) {
      super(message);
   }

   public JWTException(String message, Throwable cause) {
      super(message, cause);
   }
}
