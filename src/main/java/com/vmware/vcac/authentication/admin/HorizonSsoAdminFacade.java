/*
 * Every operation takes the tenant name first, so clients are handled per tenant; single clients
 * are addressed by client id, while create and update take a full OAuth2ClientTypeInfo.
 */
package com.vmware.vcac.authentication.admin;

import com.vmware.horizon.restapi.manager.media.oauth2.OAuth2ClientSummaryList;
import com.vmware.horizon.restapi.manager.media.oauth2.OAuth2ClientTypeInfo;

/**
 * Manages a tenant's OAuth 2.0 clients in the identity manager.
 */
public interface HorizonSsoAdminFacade {

   void createOAuth2Client(String tenantName, OAuth2ClientTypeInfo clientInfo);

   boolean existsOAuth2Client(String tenantName, String clientId);

   void deleteOAuth2Client(String tenantName, String clientId);

   OAuth2ClientTypeInfo getOAuth2Client(String tenantName, String clientId);

   OAuth2ClientSummaryList getOAuth2Clients(String tenantName);

   /**
    * Has no separate client id parameter, unlike the read, check and delete operations.
    */
   void updateOAuth2Client(String tenantName, OAuth2ClientTypeInfo oAuth2ClientTypeInfo);
}
