package com.vmware.vcac.composition;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.platform.rest.client.RestClient;

import stubs.cloudserver.CloudServer;

/**
 * Starts the cloud server stand-in once for the design area's tests and gives them RestClients of
 * its services, as a program gets them: from a ConsumerService signed in to the stand-in, which
 * trusts the stand-in's own certificate.
 */
public final class DesignStandIn {

   private static ConsumerService consumer;
   private static CloudServer server;

   private DesignStandIn() {
   }

   private static synchronized ConsumerService consumer() {
      if (consumer == null) {
         try {
            server = CloudServer.start("127.0.0.1", 0);
            ConsumerService signedIn = new ConsumerService(server.getSecureBaseUrl(), server.getCertificate()::equals);
            signedIn.authenticate("vsphere.local", "administrator@vsphere.local", "VMware1!");
            consumer = signedIn;
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }
      return consumer;
   }

   /** A client of the named service (as the component registry lists it). */
   public static RestClient restClient(String serviceName) {
      return consumer().getDefaultRestClientForService(serviceName);
   }

   /** A client of the named service for another user of the stand-in, of the tenant named. */
   public static RestClient restClient(String serviceName, String tenant, String user, String password) {
      consumer();
      ConsumerService other = new ConsumerService(server.getSecureBaseUrl(), server.getCertificate()::equals);
      other.authenticate(tenant, user, password);
      return other.getDefaultRestClientForService(serviceName);
   }
}
