/*
 * Synchronous counterpart of the async compiler. It builds a CompiledHttpConfigurationImpl holding
 * a ThreadSafeClientConnManager, the HTTP parameters, the compression setting and the keep-alive
 * period. It follows the same caching rule: an active compiled result stored on the configuration
 * is reused; otherwise a new one replaces it while the configuration is locked. The connection
 * manager pairs the parameters with a scheme registry for plain http and https. Its https factory
 * shares one thumbprint trust manager between the SSL context and the hostname verifier.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

public class HttpConfigurationCompilerImpl extends
      HttpConfigurationCompilerBase {

   @Override
   public final CompiledHttpConfiguration compile(
         HttpClientConfiguration clientConfig) {
      HttpConfiguration config = clientConfig.getHttpConfiguration();

      HttpConfigurationImpl configImpl = (HttpConfigurationImpl) config;

      // config and configImpl are the same object, so this is the same lock the async compiler
      // takes; compiles of either kind on one configuration run one at a time.
      synchronized (config) {
         if (configImpl.getCompiledConfiguration() != null
               && configImpl.getCompiledConfiguration().isActive()) {
            return configImpl.getCompiledConfiguration();
         }
         CompiledHttpConfigurationImpl result = null;
         // The parameters are built first because the connection manager is created with them, and
         // the same object is stored in the result.
         BasicHttpParams params = createHttpParams(config);

         ClientConnectionManager connectionManager = createClientConnectionManager(config, params);

         result = new CompiledHttpConfigurationImpl(connectionManager,
               params, config.getCompressionSupport(),
               config.getKeepAlivePeriod());

         configImpl.resetCompiledConfiguration();
         configImpl.setCompiledConfiguration(result);
         return result;
      }
   }

   protected ClientConnectionManager createClientConnectionManager(
         HttpConfiguration config, BasicHttpParams params) {
      SSLSocketFactory factory = createSSLSocketFactory(config);

      SchemeRegistry registry = new SchemeRegistry();
      registry.register(new Scheme("http", 80, PlainSocketFactory
            .getSocketFactory()));
      registry.register(new Scheme("https", 443, factory));
      return new ThreadSafeClientConnManager(params, registry);
   }

   protected SSLSocketFactory createSSLSocketFactory(HttpConfiguration config) {
      ThumbprintTrustManager trustManager = createThumbprintTrustManager(config);

      SSLContext sslContext = createSSLContext(config, trustManager);

      SSLSocketFactory factory = null;
      // When enabled protocols are configured, the factory is limited to them. When they are null,
      // a standard SSLSocketFactory uses the context's defaults.
      if (config.getEnabledProtocols() != null) {
         factory = new VlsiSslSocketFactory(sslContext, config
            .getEnabledProtocols());
      } else {
         factory = new SSLSocketFactory(sslContext);
      }

      // The hostname verifier is an inner instance of the same trust manager used by the SSL
      // context, so both checks rely on one trust manager.
      X509HostnameVerifier hostnameVerifier = trustManager.new HostnameVerifier();

      factory.setHostnameVerifier(hostnameVerifier);

      return factory;
   }
}
