/*
 * Obtains SSO holder-of-key authentication for a tenant user and hands out REST clients that carry
 * it. authenticate generates a user certificate in the in-memory store, gets a HoK SAML token from
 * the tenant's STS adapter, and keeps the token and private key as this instance's authentication.
 * getUserAuthentication checks that this state exists and is still valid. The REST client lookups
 * call it, so authenticate must succeed first or they throw IllegalStateException.
 */
package com.vmware.cafe.consumer;

import com.vmware.cafe.CafeService;
import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.authentication.sso.client.SsoAuthentication;
import com.vmware.vcac.authentication.sts.STSAdapter;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.CertificateUtil;
import com.vmware.vcac.platform.security.ICertificateStore;
import com.vmware.vcac.platform.security.InMemoryCertificateStore;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.service.config.ComponentRegistryConnectionInfoConsumerImpl;
import com.vmware.vim.sso.client.SamlToken;

import org.springframework.util.Assert;

/**
 * Provides SSO authentication and authenticated REST clients for a consumer.
 */
public class ConsumerService extends CafeService {

   /**
    * Holds the certificates generated for users; it exists only in memory and only for the
    * lifetime of this instance.
    */
   private final ICertificateStore certificateStore = new InMemoryCertificateStore();

   /**
    * Stays null until authenticate succeeds; each later call replaces it, so the most recently
    * authenticated user is used for all clients.
    */
   private SsoAuthentication authentication;

   public ConsumerService(String baseVcacUrl,
      SslCertificateTrust sslCertificateTrust) {
      // Wraps the base URL and trust settings in a component-registry connection so the factory
      // can resolve endpoints.
      super(new RestClientEndPointFactory(
         new ComponentRegistryConnectionInfoConsumerImpl(baseVcacUrl,
            sslCertificateTrust)));
   }

   /**
    * Use this constructor if you need to provide the end point factory yourself.
    *
    * @param restClientEndPointFactory
    */
   public ConsumerService(RestClientEndPointFactory restClientEndPointFactory) {
      super(restClientEndPointFactory);
   }

   /**
    * Authenticate to VCAC using provided data. Note that this method requires
    * provided tenant name for it to work. Note that username can be in
    * format UPN (i.e username@test.local).
    *
    * @param tenant
    *           - Tenant name
    * @param username
    *           - username
    * @param password
    *           - password
    */
   public Authentication authenticate(String tenant, String username, String password) {
      // Assert.hasText rejects null, empty or whitespace-only values with IllegalArgumentException
      // before any certificate or STS work starts.
      Assert.hasText(tenant, "'tenant' must not be empty.");
      Assert.hasText(username, "'username' must not be empty.");
      Assert.hasText(password, "'password' must not be empty.");

      CertificateHandle userCertificate = CertificateUtil
         .generateCertificate(username, certificateStore);

      STSAdapter stsAdapter = getStsAdapter(tenant);
      // If token acquisition throws, the stored authentication keeps its previous value.
      SamlToken hokToken = stsAdapter.acquireHokToken(username,
         password, userCertificate);

      this.authentication = new SsoAuthentication(hokToken,
         userCertificate.getPrivateKey());

      return this.authentication;
   }

   public Authentication getUserAuthentication() {
      if (authentication == null) {
         throw new IllegalStateException(
            "Authentication not provided. Refer to "
               + "ConsumerService.authenticate(tenant, username, password) "
               + "to authenticate.");
      }

      // Rejects an expired token, so callers must call authenticate again to get a fresh session.
      if (!SsoUtils.isValid(authentication.getHoKToken(), 0L)) {
         throw new IllegalStateException("Authentication session expired.");
      }

      return authentication;
   }

   public RestClient getRestClientByEndPointType(
		   RegistryCatalog registryCatalog) {
	   // Uses the catalog's default endpoint type id.
	   return this.getRestClientByEndPointType(registryCatalog.getDefaultEndPointTypeId());
   }

   public RestClient getRestClientByEndPointType(String endPointType) {
      // The authentication is checked again on every client request, not cached with the client
      // here.
      return getRestClientEndPointFactory().getDefaultRestClientByEndPointType(
         endPointType, getUserAuthentication());
   }
}
