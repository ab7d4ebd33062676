/*
 * Registers one shared Bouncy Castle JCE provider with the JVM's java.security.Security list at
 * most once per class loader, and hands out that provider instance and its registered name "BC" to
 * callers.
 */
package com.vmware.horizon.common.utils.config;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helperclass which handels dynamic creatin and insertion of security providers.
 */
public class SecurityProviderHelper {

   private static final Logger logger = LoggerFactory.getLogger(SecurityProviderHelper.class);

   private static final String JCE_PROVIDER_NAME = "BC";
   private static final Provider provider = new BouncyCastleProvider();
   private static final Object lock = new Object();
   private static boolean initialized = false;

   private SecurityProviderHelper() {
      // private constructor
   }

   public static String getJceProviderName() {
      return JCE_PROVIDER_NAME;
   }

   public static Provider getJceProvider() {
      return provider;
   }

   /**
    * inititalize JCE security provider if it is not yet created and registered
    */
   public static void initializeSecurityProvider() {
      // Holding the lock makes the check-and-add a single step across threads; initialized is set
      // even when a provider named BC was already registered, so later calls neither re-check nor
      // add this instance.
      synchronized (lock) {
         if (!initialized) {
            Provider prov = Security.getProvider(JCE_PROVIDER_NAME);
            if (prov == null) {
               Security.addProvider(provider);
            }
            initialized = true;
         }
      }
   }

}
