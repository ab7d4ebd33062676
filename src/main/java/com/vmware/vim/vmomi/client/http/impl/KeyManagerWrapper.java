/*
 * Wraps another X509 key manager so that the client side of a TLS handshake always offers one
 * fixed alias, whatever key types or issuers the server asks for. Every other lookup, including
 * the certificate chain and private key for that alias, is passed to the delegate, so the alias
 * must name a key the delegate holds.
 */
package com.vmware.vim.vmomi.client.http.impl;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;

/**
 * A key manager that always presents the configured key (alias) as the client's.
 */
class KeyManagerWrapper implements X509KeyManager {

   private final X509KeyManager delegate;
   private final String alias;

   KeyManagerWrapper(X509KeyManager delegate, String alias) {
      this.delegate = delegate;
      this.alias = alias;
   }

   @Override
   public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
      return alias;
   }

   @Override
   public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
      return delegate.chooseServerAlias(keyType, issuers, socket);
   }

   @Override
   public X509Certificate[] getCertificateChain(String alias) {
      return delegate.getCertificateChain(alias);
   }

   @Override
   public String[] getClientAliases(String keyType, Principal[] issuers) {
      return delegate.getClientAliases(keyType, issuers);
   }

   @Override
   public String[] getServerAliases(String keyType, Principal[] issuers) {
      return delegate.getServerAliases(keyType, issuers);
   }

   @Override
   public PrivateKey getPrivateKey(String alias) {
      return delegate.getPrivateKey(alias);
   }
}
