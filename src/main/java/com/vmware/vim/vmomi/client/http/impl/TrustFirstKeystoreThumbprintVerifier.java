/*
 * Trust-on-first-use thumbprint verifier. The pinned thumbprint comes from the certificate stored
 * under the alias, if there is one. While nothing is pinned, verify accepts any non-null
 * thumbprint, and the first onSuccess pins that thumbprint and writes the leaf certificate into
 * the key store under the alias. After that, only an exactly equal thumbprint passes.
 * ThreadSafeKeyStore puts its KeyStore reads, writes and store calls under one lock; a new entry
 * stays in memory until store is called.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrustFirstKeystoreThumbprintVerifier
   implements ThumbprintVerifier {

   private ThreadSafeKeyStore _trustStore;
   private String _trustedAlias;
   /**
    * Null means nothing is pinned yet. It is set at most once, by the constructor or by the
    * compareAndSet in onSuccess.
    */
   private AtomicReference<String> _requiredThumbprint
      = new AtomicReference<String>();

   private static Log _log =
      LogFactory.getLog(TrustFirstKeystoreThumbprintVerifier.class);

   /**
    * Wraps a KeyStore so its three operations take one ReentrantLock and never overlap.
    */
   public static class ThreadSafeKeyStore {

      private KeyStore _keyStore;
      private Lock _lock;

      public ThreadSafeKeyStore(KeyStore keyStore) {
         this._lock = new ReentrantLock();
         this._keyStore = keyStore;
      }

      public Certificate getCertificate(String alias)
      throws KeyStoreException {
         _lock.lock();
         try {
            return _keyStore.getCertificate(alias);
         } finally {
            _lock.unlock();
         }
      }

      public void setCertificateEntry(String alias, Certificate cert)
      throws KeyStoreException {
         _lock.lock();
         try {
            _keyStore.setCertificateEntry(alias, cert);
         } finally {
            _lock.unlock();
         }
      }

      public void store(OutputStream os, char[] password)
      throws CertificateException, KeyStoreException, NoSuchAlgorithmException, IOException {
         _lock.lock();
         try {
            _keyStore.store(os, password);
         } finally {
            _lock.unlock();
         }

      }

   }

   public TrustFirstKeystoreThumbprintVerifier(ThreadSafeKeyStore trustStore,
                                               String trustedAlias)
   throws KeyStoreException, NoSuchAlgorithmException, CertificateEncodingException {
      _trustStore = trustStore;
      _trustedAlias = trustedAlias;

      X509Certificate trustedCert = null;
      // The entry under the alias must be an X509Certificate. A missing alias gives null and
      // leaves nothing pinned, which turns on first-use trust.
      trustedCert = (X509Certificate)trustStore.getCertificate(trustedAlias);

      if (trustedCert != null) {
         _requiredThumbprint.set(SslUtil.computeCertificateThumbprint(trustedCert));
      }
   }

   @Override
   public ThumbprintVerifier.Result verify(String thumbprint) {
      // A null thumbprint is rejected even when nothing is pinned.
      if (thumbprint == null) {
         return ThumbprintVerifier.Result.MISMATCH;
      }

      String expected = _requiredThumbprint.get();
      if (expected != null) {
         // Exact, case-sensitive string comparison, so a thumbprint must be in the same format
         // that computeCertificateThumbprint produced.
         if (thumbprint.equals(expected)) {
            if (_log.isDebugEnabled()) {
               _log.debug("Accepting connection with thumbprint " + thumbprint);
            }
            return ThumbprintVerifier.Result.MATCH;
         } else {
            if (_log.isWarnEnabled()) {
               _log.warn("Mismatched thumbprint " + thumbprint + ", rejecting connection");
            }
            return ThumbprintVerifier.Result.MISMATCH;
         }
      } else {
         // Nothing trusted yet: the first certificate seen is accepted
         return ThumbprintVerifier.Result.MATCH;
      }
   }

   @Override
   public void onSuccess(X509Certificate[] chain, String thumbprint,
                         Result verifyResult, boolean trustedChain, boolean verifiedAssertion) {

      // Only the first success after an empty pin wins. Later or concurrent calls with any
      // thumbprint leave the pin and the key store unchanged.
      if (_requiredThumbprint.compareAndSet(null, thumbprint)) {
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Adding %s to trust store with alias '%s'", thumbprint, this._trustedAlias));
         }
         try {
            // Stores the leaf certificate, chain[0]. If this fails, the error is logged but the
            // in-memory pin stays set.
            _trustStore.setCertificateEntry(this._trustedAlias, chain[0]);
         } catch (KeyStoreException e) {
            if (_log.isErrorEnabled()) {
               _log.error("Failed to store trusted certificate", e);
            }
         }
      }
   }
}
