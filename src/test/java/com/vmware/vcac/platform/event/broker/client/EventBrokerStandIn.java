package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.net.URI;
import java.security.cert.X509Certificate;

import stubs.cloudserver.CloudServer;
import stubs.cloudserver.EventBrokerHandler;

/**
 * Starts the cloud server stand-in once for the event tests, and gives the clients its roots: the
 * plain REST root and the TLS root of the event broker's websocket side, with a trust manager that
 * trusts the stand-in's own certificate.
 */
public final class EventBrokerStandIn {

   private static CloudServer server;
   private static X509Certificate certificate;

   private EventBrokerStandIn() {
   }

   private static synchronized CloudServer server() {
      if (server == null) {
         try {
            server = CloudServer.start("127.0.0.1", 0);
            certificate = server.getCertificate();
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }
      return server;
   }

   /** The event broker's REST root on the stand-in's plain HTTP port. */
   public static URI restRoot() {
      return URI.create(server().getBaseUrl() + "/event-broker-service/");
   }

   /** The event broker's root on the TLS port of its websocket side. */
   public static URI secureRoot() {
      server();
      return URI.create("https://127.0.0.1:" + EventBrokerHandler.getStompServer().getPort() + "/event-broker-service/");
   }

   public static CafeAbstractTrustManager trustManager() {
      server();
      return new CafeAbstractTrustManager() {
         @Override
         protected boolean isCertificateTrusted(X509Certificate cert, String authType) {
            return certificate.equals(cert);
         }
      };
   }

   public static RestClient restClient(URI root) {
      CafeAbstractTrustManager trustManager = trustManager();
      return new RestClientImpl(root, NoAuthenticationRequired.INSTANCE, trustManager.getSSLContext(),
            trustManager.getHostnameVerifier(), ConnectionConfiguration.defaultConfiguration());
   }
}
