package com.vmware.vcac.platform.event.broker.client;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.platform.rest.client.RestClient;

import stubs.cloudserver.CloudServer;

/**
 * Starts the cloud server stand-in once for the event tests, and gives them the event broker's
 * client as a user gets it: signed in with ConsumerService, the default client of the
 * "event-broker-service".
 */
public final class EventBrokerStandIn {

   private static CloudServer server;

   private EventBrokerStandIn() {
   }

   private static synchronized CloudServer server() {
      if (server == null) {
         try {
            server = CloudServer.start("127.0.0.1", 0);
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }
      return server;
   }

   public static RestClient client() {
      ConsumerService consumer = new ConsumerService(server().getSecureBaseUrl(), certificate -> true);
      consumer.authenticate("vsphere.local", "administrator@vsphere.local", "VMware1!");
      return consumer.getDefaultRestClientForService("event-broker-service");
   }

   /** The event client factory of the given type on the client's root and security. */
   public static EventClientFactory factory(EventClient.EventClientType type, RestClient client) {
      return EventClientFactory.getEventClientFactory(type, client.appendToRoot(null), client.getSslContext(),
            client.getHostnameVerifier());
   }
}
