/*
 * Each instance picks one of two ways to check certificates when it is built. In legacy mode every
 * check goes to the parent class. In secure mode a JDK X509TrustManager is built over a key store
 * that holds the configured trust store plus the given certificate. The static flag is read only
 * in the constructor, so setLegacyModeEnabled affects only instances created later. Secure setup
 * loads the store, imports the certificate and initialises a TrustManagerFactory with it, and any
 * failure on that path is logged and thrown as IllegalStateException.
 */
package com.vmware.vcac.platform.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trust manager that delegates to a standard {@link X509TrustManager} built from the trust store
 * plus the given certificate, or, in legacy mode, to the behaviour of
 * {@link CafeAbstractTrustManager}.
 */
abstract class CafeAbstractTrustManagerAdapter extends CafeAbstractTrustManager {
   private static final String TRUST_STORE_PATH_PROPERTY_NAME = "javax.net.ssl.trustStore";
   private static final Logger logger = LoggerFactory
      .getLogger(CafeAbstractTrustManagerAdapter.class);

   /**
    * Defaults to false, so secure mode is used unless legacy mode is switched on before
    * construction.
    */
   private static boolean isLegacyModeEnabled = false;

   /**
    * When this is null, all three X509 methods use the parent's checks; that happens in legacy
    * mode or when the factory offers no X509TrustManager.
    */
   private X509TrustManager trustManagerDelegate;

   public CafeAbstractTrustManagerAdapter(X509Certificate certificate) {
      if (isLegacyModeEnabled) {
         initLegacyMode();
      } else {
         initSecureMode(certificate);
      }
   }

   void initSecureMode(X509Certificate certificate) {
      // Secure mode needs a certificate to import, so null is rejected here rather than failing
      // later during the import.
      if (certificate == null) {
         throw new IllegalArgumentException("Non-null certificate required");
      }

      KeyStore store = initKeyStore(certificate);
      trustManagerDelegate = initTrustManagerDelegate(store);
   }

   void initLegacyMode() {
      trustManagerDelegate = null;
   }

   /**
    * Enables or disables legacy mode for trust managers created afterwards. In legacy mode no
    * delegate trust manager is used and checks fall back to {@link CafeAbstractTrustManager}.
    */
   public static void setLegacyModeEnabled(boolean enabled) {
      isLegacyModeEnabled = enabled;
   }

   public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
      // The delegate is null in legacy mode, or when no X509 manager was found, so the parent's
      // own check decides.
      if (trustManagerDelegate == null) {
         super.checkClientTrusted(chain,authType);
      } else {
         trustManagerDelegate.checkClientTrusted(chain, authType);
      }
   }

   public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
      if (trustManagerDelegate == null) {
         super.checkServerTrusted(chain,authType);
      } else {
         trustManagerDelegate.checkServerTrusted(chain, authType);
      }
   }

   public X509Certificate[] getAcceptedIssuers() {
      if (trustManagerDelegate == null) {
         return super.getAcceptedIssuers();
      } else {
         return trustManagerDelegate.getAcceptedIssuers();
      }
   }

   private X509TrustManager initTrustManagerDelegate(KeyStore store) {
      final TrustManagerFactory factory;
      try {
         // With the platform default algorithm, the delegate checks chains like the JVM's standard
         // trust manager, but against the store built here.
         factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      } catch (NoSuchAlgorithmException e) {
         String message = "Could not construct a trust manager factory";
         logAndThrow(message, e);
         // not reached, logAndThrow always throws
         return null;
      }

      try {
         factory.init(store);
      } catch (KeyStoreException e) {
         String message = "Could not init a trust manager factory with a key store";
         logAndThrow(message, e);
         // not reached, logAndThrow always throws
         return null;
      }

      X509TrustManager manager = null;
      // The first X509TrustManager the factory returns is used; if there is none, null is returned
      // and the parent's checks take over.
      for (TrustManager currentManager : factory.getTrustManagers()) {
         if (currentManager instanceof X509TrustManager) {
            manager = (X509TrustManager) currentManager;
            break;
         }
      }

      return manager;
   }

   /**
    * Builds a key store loaded from the file named by the javax.net.ssl.trustStore property, or an
    * empty key store if the property is not set, and adds the given certificate to it.
    */
   private KeyStore initKeyStore(X509Certificate certificate) {
      final KeyStore store;
      try {
         store = KeyStore.getInstance(KeyStore.getDefaultType());
      } catch (KeyStoreException e) {
         String message = "Could not construct a trust store representation";
         logAndThrow(message, e);
         // not reached, logAndThrow always throws
         return null;
      }

      // Without the property, the stream stays null, and loading a null stream gives an empty
      // store, so only the given certificate is trusted.
      String path = System.getProperty(TRUST_STORE_PATH_PROPERTY_NAME);
      FileInputStream stream = null;
      try {
         if (path != null) {
            logger.debug("Path to existing trust store provided - '{}', it will be used to manage trust",
               path);
            stream = new FileInputStream(path);
         }
         store.load(stream, null);
      } catch (IOException | NoSuchAlgorithmException | CertificateException e) {
         String message = "Could not load a trust store at the specified path";
         logAndThrow(message, e);
      } finally {
         // The stream is closed in every case, and a failed close is only logged so it does not
         // hide the load result or an exception already thrown.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               logger.warn("Could not close stream to a trust store file", e);
            }
         }
      }

      // The import changes only this in-memory store; nothing is written back to the trust store
      // file.
      importCertificate(store, certificate);
      return store;
   }

   private void importCertificate(KeyStore store, X509Certificate certificate) {
      try {
         String alias = store.getCertificateAlias(certificate);
         // getCertificateAlias finds an entry that already holds this certificate, so a
         // certificate already in the trust store is not added twice.
         if (alias == null) {
            alias = UUID.randomUUID().toString();
            logger.debug(
               "Certificate with thumbprint '{}' not found in trust store, importing to trust store with alias '{}'",
               CertificateUtil.computeCertificateThumbprint(certificate), alias);
            store.setCertificateEntry(alias, certificate);
         }
      } catch (KeyStoreException e) {
         String message = "Could not import certificate in trust store";
         logAndThrow(message, e);
      }
   }

   private void logAndThrow(String message, Exception exception) {
      // The error line carries only the message, while the full exception with its stack trace is
      // logged at debug level.
      logger.error(message);
      logger.debug(message, exception);
      throw new IllegalStateException(message, exception);
   }
}
