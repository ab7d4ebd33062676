package com.vmware.vcac.authentication.admin;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.authentication.oauth.support.OAuthAccessTokenRetriever;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.OAuth2AccessTokenAuthentication;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;

import java.security.cert.X509Certificate;

/**
 * Makes the identity manager's admin clients from where the SSO server is, its certificate, the
 * default tenant and the admin client's credentials, which subclasses give: each client carries an
 * OAuth 2.0 access token of the admin client (client credentials) or of an admin user (password
 * grant through the admin client).
 */
public abstract class AbstractHorizonAdminClientFactory implements HorizonAdminClientFactory {

   protected abstract String getSsoHost();

   protected abstract X509Certificate getSsoSSLCertificate();

   protected abstract String getDefaultTenant();

   @Override
   public RestClient createSSOAdminClient(String tenant) {
      String inTenant = tenantOrDefault(tenant);
      OAuth2Token token = new OAuthAccessTokenRetriever(ssoClients())
            .getAccessTokenByClientIdAndSecret(inTenant, getSsoAdminClientId(), getSsoAdminClientSecret());
      return ssoClients().newRestClient(new OAuth2AccessTokenAuthentication(token.getAccess_token()));
   }

   @Override
   public RestClient createSSOAdminClient(String tenant, String username, String password) {
      String inTenant = tenantOrDefault(tenant);
      OAuth2Token token = new OAuthAccessTokenRetriever(ssoClients()).getAccessTokenByUserNameAndPassword(inTenant,
            username, password, getSsoAdminClientId(), getSsoAdminClientSecret());
      return ssoClients().newRestClient(new OAuth2AccessTokenAuthentication(token.getAccess_token()));
   }

   private String tenantOrDefault(String tenant) {
      return (tenant == null) ? getDefaultTenant() : tenant;
   }

   private RestClientFactory ssoClients() {
      return new SslAwareRestClientFactory(WebssoUrlConstants.horizonSsoURLBuilder(getSsoHost(), null).build().toUri(),
            getSsoSSLCertificate());
   }
}
