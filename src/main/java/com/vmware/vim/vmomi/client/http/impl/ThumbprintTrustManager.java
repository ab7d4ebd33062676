/*
 * Decides whether a TLS server is trusted, and lets host name checks be skipped for servers
 * accepted by thumbprint. During the handshake, checkServerTrusted first tries the default trust
 * manager built from the trust store, then computes the SHA-1 thumbprint of the leaf certificate
 * and asks the verifier about it; either a trusted chain or a MATCH lets the connection through.
 * MATCH thumbprints go into a shared concurrent set, which the inner HostnameVerifier reads
 * afterwards. If the set entry is missing, the host name is checked the browser-compatible way.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * Trusts a server whose certificate chain the trust store trusts, or whose certificate's
 * thumbprint the verifier accepts; the verifier is told of each server accepted. A server
 * accepted by its thumbprint needs no matching host name.
 */
class ThumbprintTrustManager implements X509TrustManager {

   /**
    * The last X509TrustManager the factory returned, or null if it returned none; null makes every
    * chain untrusted.
    */
   private final X509TrustManager chainTrust;
   private final ThumbprintVerifier verifier;
   /**
    * Written by checkServerTrusted and read by HostnameVerifier, possibly on other threads, hence
    * the concurrent set; entries are never removed.
    */
   private final Set<String> acceptedThumbprints = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

   ThumbprintTrustManager(KeyStore trustStore, ThumbprintVerifier verifier) throws KeyStoreException {
      this.verifier = verifier;
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init(trustStore);
         X509TrustManager found = null;
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               found = (X509TrustManager) manager;
            }
         }
         this.chainTrust = found;
      } catch (NoSuchAlgorithmException e) {
         throw new KeyStoreException(e);
      }
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      if (chain == null || chain.length == 0) {
         throw new CertificateException("The server sent no certificate");
      }
      // The chain is checked before the thumbprint so that onSuccess can be told whether the chain
      // alone was trusted.
      boolean trustedChain = isTrustedChain(chain, authType);
      String thumbprint;
      try {
         thumbprint = SslUtil.computeCertificateThumbprint(chain[0]);
      } catch (GeneralSecurityException e) {
         throw new CertificateException(e);
      }
      // With no verifier the result is MISMATCH, so only a trust-store chain can pass.
      ThumbprintVerifier.Result result = (verifier == null) ? ThumbprintVerifier.Result.MISMATCH
            : verifier.verify(thumbprint);
      // Trusted chain with MISMATCH passes; untrusted chain with MATCH passes; only an untrusted
      // chain without MATCH fails.
      if (!trustedChain && result != ThumbprintVerifier.Result.MATCH) {
         throw new CertificateException("Server certificate chain is not trusted and thumbprint " + thumbprint
               + " does not match");
      }
      // Only MATCH is recorded, so a server passing by its chain alone still has its host name
      // checked.
      if (result == ThumbprintVerifier.Result.MATCH) {
         acceptedThumbprints.add(thumbprint);
      }
      if (verifier != null) {
         verifier.onSuccess(chain, thumbprint, result, trustedChain, false);
      }
   }

   private boolean isTrustedChain(X509Certificate[] chain, String authType) {
      if (chainTrust == null) {
         return false;
      }
      try {
         chainTrust.checkServerTrusted(chain, authType);
         return true;
      } catch (CertificateException | RuntimeException e) {
         // An empty trust store trusts no chain (its trust manager throws an unchecked error).
         return false;
      }
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      // Always throws, because this trust manager only ever judges servers.
      throw new CertificateException("Client certificates are not checked by a client");
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // An empty array when no X509 trust manager was found.
      return (chainTrust == null) ? new X509Certificate[0] : chainTrust.getAcceptedIssuers();
   }

   /**
    * Checks the host name of a server whose thumbprint was not accepted, as browsers do; a server
    * accepted by its thumbprint passes whatever its name.
    */
   @SuppressWarnings("deprecation")
   class HostnameVerifier implements X509HostnameVerifier {

      private final X509HostnameVerifier byName = SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;

      /**
       * Recomputes the peer certificate's thumbprint and looks it up in the shared set; a digest
       * failure counts as not accepted.
       */
      private boolean acceptedByThumbprint(X509Certificate certificate) {
         try {
            return acceptedThumbprints.contains(SslUtil.computeCertificateThumbprint(certificate));
         } catch (GeneralSecurityException e) {
            return false;
         }
      }

      @Override
      public boolean verify(String host, SSLSession session) {
         try {
            // Index 0 is the leaf certificate; an SSLException, such as an unverified peer, makes
            // the check fail.
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            return acceptedByThumbprint(certificate) || byName.verify(host, session);
         } catch (SSLException e) {
            return false;
         }
      }

      @Override
      public void verify(String host, SSLSocket ssl) throws IOException {
         // Unlike the session variant, exceptions propagate here; byName.verify signals a mismatch
         // by throwing.
         X509Certificate certificate = (X509Certificate) ssl.getSession().getPeerCertificates()[0];
         if (!acceptedByThumbprint(certificate)) {
            byName.verify(host, ssl);
         }
      }

      @Override
      public void verify(String host, X509Certificate cert) throws SSLException {
         if (!acceptedByThumbprint(cert)) {
            byName.verify(host, cert);
         }
      }

      @Override
      public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
         // No certificate is given here, so only the name check can apply.
         byName.verify(host, cns, subjectAlts);
      }
   }
}
