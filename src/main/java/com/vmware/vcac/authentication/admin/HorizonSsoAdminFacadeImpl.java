/*
 * Manages the OAuth2 clients of a Horizon tenant over REST: create, look up, list, update, delete
 * and activate. Each call builds a fresh admin RestClient for the tenant through a function fixed
 * at construction. It narrows that client to a sub-client on the endpoint path, sets the media
 * type, makes one request and closes the sub-client in a finally block. Lookups turn any failure
 * into null, while create, update, delete and activate let failures propagate after closing.
 */
package com.vmware.vcac.authentication.admin;

import com.google.common.base.Function;
import com.vmware.horizon.restapi.manager.media.oauth2.OAuth2ClientSummaryList;
import com.vmware.horizon.restapi.manager.media.oauth2.OAuth2ClientTypeInfo;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;

public class HorizonSsoAdminFacadeImpl implements HorizonSsoAdminFacade {

   private static final Logger log = LoggerFactory.getLogger(HorizonSsoAdminFacadeImpl.class);

   private static final String OAUTH2CLIENTS_URI = "/SAAS/jersey/manager/api/oauth2clients";
   private static final String ACTIVATE_CLIENT_URI = "/SAAS/API/1.0/REST/oauth2/activate";

   private static final MediaType OAUTH2CLIENT_JSON = MediaType
      .valueOf("application/vnd.vmware.horizon.manager.oauth2client+json");
   private static final MediaType OAUTH2CLIENTS_JSON = MediaType
      .valueOf("application/vnd.vmware.horizon.manager.oauth2clientsummarylist+json");

   /**
    * Maps a tenant name to a new admin RestClient; the constructor used decides whether explicit
    * credentials are passed to the factory.
    */
   private final Function<String, RestClient> restClientRef;

   public HorizonSsoAdminFacadeImpl(final HorizonAdminClientFactory horizonAdminClientFactory, final String username,
                                    final String password) {

      // Captures username and password, so requests for every tenant authenticate with these same
      // credentials.
      restClientRef = new Function<String, RestClient>() {
         @Override
         public RestClient apply(final String tenant) {

            return horizonAdminClientFactory.createSSOAdminClient(tenant, username, password);
         }
      };
   }

   public HorizonSsoAdminFacadeImpl(final HorizonAdminClientFactory horizonAdminClientFactory) {

      // Without credentials, the factory's tenant-only method decides how the client
      // authenticates.
      restClientRef = new Function<String, RestClient>() {
         @Override
         public RestClient apply(final String tenant) {

            return horizonAdminClientFactory.createSSOAdminClient(tenant);
         }
      };
   }

   @Override
   public void createOAuth2Client(String tenantName, OAuth2ClientTypeInfo clientInfo) {

      // Each call gets its own client, and the finally block closes the sub-client whether or not
      // the post fails.
      final RestClient subClient = restClientRef.apply(tenantName)
         .createSubClient(OAUTH2CLIENTS_URI);
      try {
         subClient.setMediaType(OAUTH2CLIENT_JSON);
         subClient.post("", clientInfo);
         log.info("Horizon client created: " + clientInfo.getClientId());
      } finally {
         subClient.close();
      }
   }

   @Override
   public boolean existsOAuth2Client(String tenantName, String clientId) {

      // Relies on getOAuth2Client returning null on any error, so a network or authentication
      // failure also reads as the client not existing.
      return getOAuth2Client(tenantName, clientId) != null;
   }

   @Override
   public void deleteOAuth2Client(String tenantName, String clientId) {

      final RestClient subClient = restClientRef.apply(tenantName)
         .createSubClient(OAUTH2CLIENTS_URI);
      try {
         subClient.setMediaType(OAUTH2CLIENT_JSON);
         // The id fills the template, so client id abc deletes OAUTH2CLIENTS_URI/abc.
         subClient.delete("/{id}", clientId);
         log.info("Horizon client deleted: " + clientId);
      } finally {
         subClient.close();
      }

   }

   @Override
   public OAuth2ClientTypeInfo getOAuth2Client(String tenantName, String clientId) {

      final RestClient subClient = restClientRef.apply(tenantName)
         .createSubClient(OAUTH2CLIENTS_URI);
      try {
         subClient.setMediaType(OAUTH2CLIENT_JSON);
         final OAuth2ClientTypeInfo oAuth2Client = subClient.get("/{id}", OAuth2ClientTypeInfo.class, clientId);
         log.info("Horizon client does exist: " + clientId);
         return oAuth2Client;
      } catch (Exception exc) {
         log.info("Horizon client [{}] does not exist. Details: {}", clientId, exc.getMessage());
         return null;
      } finally {
         subClient.close();
      }
   }

   @Override
   public OAuth2ClientSummaryList getOAuth2Clients(String tenantName) {

      final RestClient subClient = restClientRef.apply(tenantName)
         .createSubClient(OAUTH2CLIENTS_URI);
      try {
         subClient.setMediaType(OAUTH2CLIENTS_JSON);
         final OAuth2ClientSummaryList oAuth2Clients = subClient.get("", OAuth2ClientSummaryList.class);
         log.info("Getting all clients for tenant: " + tenantName);
         return oAuth2Clients;
      } catch (Exception exc) {
         log.error("Unable to get Horizon clients for tenant: " + tenantName);
         // Null here stands for any failure to fetch the list, not for an empty list, so callers
         // must check for it.
         return null;
      } finally {
         subClient.close();
      }
   }

   @Override
   public void updateOAuth2Client(String tenantName, OAuth2ClientTypeInfo oAuth2ClientTypeInfo) {

      // The id is needed to build the path, so both checks run before any client is created.
      Assert.notNull(oAuth2ClientTypeInfo, "OAuth2 client should not be null.");
      Assert.notNull(oAuth2ClientTypeInfo.getClientId(), "OAuth2 client id should not be null.");
      final RestClient subClient = restClientRef.apply(tenantName)
         .createSubClient(OAUTH2CLIENTS_URI + "/" + oAuth2ClientTypeInfo.getClientId());
      try {
         // Same media type value as OAUTH2CLIENT_JSON, parsed again on each call.
         subClient.setMediaType(MediaType.parseMediaType("application/vnd.vmware.horizon.manager.oauth2client+json"));
         subClient.put("", oAuth2ClientTypeInfo);
         log.info("Horizon client updated: " + oAuth2ClientTypeInfo.getClientId());
      } finally {
         subClient.close();
      }

   }

   private void activateClient(String tenantName, String activationCode) {

      final RestClient subClient = restClientRef.apply(tenantName)
         .createSubClient(ACTIVATE_CLIENT_URI);
      try {
         subClient.setMediaType(MediaType.APPLICATION_JSON);
         // Sends the activation code string as the JSON request body; no response is read.
         subClient.post("", activationCode);
      } finally {
         subClient.close();
      }

   }
}
