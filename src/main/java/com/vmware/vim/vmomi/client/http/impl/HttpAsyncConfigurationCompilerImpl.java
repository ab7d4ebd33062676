/*
 * Compiles an HTTP configuration into an asynchronous form that holds a pooling NIO connection
 * manager, HTTP parameters, the compression setting and the keep-alive period. compile stores its
 * result on the configuration object and returns that stored result again for as long as it
 * reports active. When it is not active, compile builds a replacement. createConnectionManager
 * joins an I/O reactor, tuned with the configured timeout, Nagle flag and thread count, to a
 * scheme registry for plain http and TLS-layered https. The TLS layer uses one
 * ThumbprintTrustManager for both the SSL context and the hostname verifier.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import javax.net.ssl.SSLContext;

import org.apache.http.impl.nio.conn.PoolingClientAsyncConnectionManager;
import org.apache.http.impl.nio.reactor.DefaultConnectingIOReactor;
import org.apache.http.impl.nio.reactor.IOReactorConfig;
import org.apache.http.nio.conn.ClientAsyncConnectionManager;
import org.apache.http.nio.conn.scheme.AsyncScheme;
import org.apache.http.nio.conn.scheme.AsyncSchemeRegistry;
import org.apache.http.nio.conn.scheme.LayeringStrategy;
import org.apache.http.nio.conn.ssl.SSLLayeringStrategy;
import org.apache.http.nio.reactor.ConnectingIOReactor;
import org.apache.http.nio.reactor.IOReactorException;
import org.apache.http.nio.reactor.IOSession;
import org.apache.http.params.HttpParams;

public class HttpAsyncConfigurationCompilerImpl
      extends HttpConfigurationCompilerBase {

   @Override
   public final CompiledHttpConfiguration compile(HttpClientConfiguration clientConfig) {
      HttpConfiguration config = clientConfig.getHttpConfiguration();

      // The cast requires the configuration to be an HttpConfigurationImpl; any other
      // implementation fails here with a ClassCastException.
      HttpConfigurationImpl configImpl = (HttpConfigurationImpl)config;

      // Locking the configuration instance makes the check, build and replace one step, so two
      // threads compiling the same configuration cannot both install a result.
      synchronized (configImpl) {
         // A stored result is reused only when it exists and is still active; a missing or
         // inactive one falls through to a full rebuild.
         if (configImpl.getCompiledConfiguration() != null
             && configImpl.getCompiledConfiguration().isActive()) {
            return configImpl.getCompiledConfiguration();
         }
         ClientAsyncConnectionManager connectionManager;
         try {
            connectionManager = createConnectionManager(config);
         } catch (IOReactorException e) {
            // IOReactorException is checked, so it is rethrown as the unchecked InternalException
            // with the original as cause.
            throw new InternalException("Error creating connection manager", e);
         }
         HttpParams httpParams = createHttpParams(config);

         CompiledHttpAsyncConfigurationImpl result = new CompiledHttpAsyncConfigurationImpl(connectionManager,
                                                                                      httpParams,
                                                                                      config.getCompressionSupport(),
                                                                                      config.getKeepAlivePeriod());

         // The old compiled configuration is reset before the new one is stored, so the
         // configuration never holds both at once.
         configImpl.resetCompiledConfiguration();
         configImpl.setCompiledConfiguration(result);
         return result;
      }
   }

   protected ClientAsyncConnectionManager createConnectionManager(HttpConfiguration config)
         throws IOReactorException {
      ConnectingIOReactor ioreactor = createConnectionIOReactor(config);
      AsyncSchemeRegistry schemeRegistry = createAsyncSchemeRegistry(config);

      return new PoolingClientAsyncConnectionManager(ioreactor, schemeRegistry);
   }

   protected ConnectingIOReactor createConnectionIOReactor(HttpConfiguration config)
         throws IOReactorException {
      IOReactorConfig reactorConfig = new IOReactorConfig();
      reactorConfig.setSoTimeout(config.getTimeoutMs());
      reactorConfig.setTcpNoDelay(config.getDisableNagle());
      // The number of reactor I/O threads comes from the configured NIO thread pool size.
      reactorConfig.setIoThreadCount(config.getNioThreadPoolSize());

      return new DefaultConnectingIOReactor(reactorConfig);
   }
   
   protected AsyncSchemeRegistry createAsyncSchemeRegistry(HttpConfiguration config) {
      AsyncSchemeRegistry registry = new AsyncSchemeRegistry();

      SSLLayeringStrategy sslLayeringStrategy = createSSLLayeringStrategy(config);

      // Plain http on port 80 uses a layering strategy that reports itself as not secure and
      // returns each session unchanged.
      registry.register(new AsyncScheme("http", 80, new LayeringStrategy() {
         @Override
         public boolean isSecure() {
            return false;
         }

         @Override
         public IOSession layer(IOSession iosession) {
            return iosession;
         }
      }));
      registry.register(new AsyncScheme("https", 443, sslLayeringStrategy));

      return registry;
   }

   protected SSLLayeringStrategy createSSLLayeringStrategy(
         HttpConfiguration config) {
      ThumbprintTrustManager trustManager = createThumbprintTrustManager(config);
      SSLContext sslContext = createSSLContext(config, trustManager);
      // The verifier is an inner instance of the same trust manager passed to the SSL context, so
      // hostname checks and certificate checks share one trust manager.
      ThumbprintTrustManager.HostnameVerifier hnv = trustManager.new HostnameVerifier();

      return new SSLLayeringStrategy(sslContext, hnv);
   }
}
