package com.vmware.vcac.authentication.admin;

import com.vmware.vcac.platform.rest.client.RestClient;

/**
 * Makes the clients of the identity manager's administration API, signed in as the SSO admin
 * client (or as an admin user through that client).
 */
public interface HorizonAdminClientFactory {

   String getSsoAdminClientId();

   String getSsoAdminClientSecret();

   RestClient createSSOAdminClient(String tenant);

   RestClient createSSOAdminClient(String tenant, String username, String password);
}
