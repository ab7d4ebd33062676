/*
 * SSL socket factory for HttpClient that limits every socket it creates to a fixed list of TLS
 * protocol names. Each createSocket variant lets the parent build the socket, then calls
 * prepareSocket on it before returning.
 */
package com.vmware.vim.vmomi.client.http.impl;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.params.HttpParams;

public class VlsiSslSocketFactory extends SSLSocketFactory {

   /**
    * Applied as given to every socket. Under the SSLSocket contract, a null or unsupported name
    * makes setEnabledProtocols throw IllegalArgumentException.
    */
   private final String[] _enabledProtocols;

   public VlsiSslSocketFactory(SSLContext sslContext, String[] enabledProtocols) {
      super(sslContext);
      this._enabledProtocols = enabledProtocols;
   }

   @Override
   public Socket createSocket(HttpParams params) throws IOException {
      SSLSocket socket = (SSLSocket) super.createSocket(params);
      prepareSocket(socket);
      return socket;
   }

   @Override
   @Deprecated
   public Socket createSocket() throws IOException {
      SSLSocket socket = (SSLSocket) super.createSocket();
      prepareSocket(socket);
      return socket;
   }

   @Override
   @Deprecated
   public Socket createSocket(Socket socket, String host, int port,
                              boolean autoClose) throws IOException, UnknownHostException {
      // Layers SSL over an existing connected socket, such as a proxy tunnel, and restricts its
      // protocols the same way.
      SSLSocket sslSocket = (SSLSocket) super.createSocket(socket, host, port, autoClose);
      prepareSocket(sslSocket);
      return sslSocket;
   }

   /**
    * Hook called on each new socket before it is returned; subclasses can override it to apply
    * more settings.
    */
   protected void prepareSocket(SSLSocket socket) throws IOException {
      socket.setEnabledProtocols(this._enabledProtocols);
   }
}
