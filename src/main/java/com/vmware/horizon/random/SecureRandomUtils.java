package com.vmware.horizon.random;

import java.security.SecureRandom;

/**
 * Gives the random number generators that keys and token ids are made with.
 */
public final class SecureRandomUtils {

   private SecureRandomUtils() {
   }

   public static SecureRandom getSecureRandomInstance() {
      return new SecureRandom();
   }
}
