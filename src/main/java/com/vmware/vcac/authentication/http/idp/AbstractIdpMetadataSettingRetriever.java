/*
 * Fetches a tenant's SAML identity-provider metadata over HTTPS from an SSO server and parses it
 * into an IDPConfiguration. doGetIdPConfiguration builds the metadata URI from the SSO host, the
 * SSO port and the tenant, reads the response body as a String through a RestTemplate, and hands
 * that XML to IdpUtils. The RestTemplate is created on the first call and then reused, so later
 * calls keep it whatever certificate they pass.
 */
package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.platform.rest.RestTemplateIpv6;
import com.vmware.vcac.platform.security.SecureClientHttpRequestFactory;
import com.vmware.vcac.platform.security.support.IdpUtils;

import java.net.URI;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public abstract class AbstractIdpMetadataSettingRetriever implements IdpMetadataSettingRetriever {
   protected static final Logger logger = LoggerFactory.getLogger(IdpMetadataSettingRetriever.class);

   /**
    * Template shared by every call on this instance; null until the first retrieval creates it.
    */
   private RestTemplate webssoTemplate;

   /**
    * Retrieves {@link IDPConfiguration} description from Sso server.
    * 
    * @param tenant
    * 
    * @return retrieved {@link IDPConfiguration}
    */
   protected IDPConfiguration doGetIdPConfiguration(String tenant, URI ssoUri,
         X509Certificate ssoSslCertificate) {
      RestTemplate webssoTemplate = this.getSsoRestTemplate(ssoSslCertificate);
      /*
       * Use WebSSO Plugin web application to retrieve the metadata required for
       * SPSettings parsing.
       */
      URI uri = this.buildSsoMetadataURI(tenant, ssoUri);
      logger.debug("Retrieving IdP configuration from {}", uri);
      ResponseEntity<String> entity = webssoTemplate.getForEntity(uri, String.class);

      return IdpUtils.getIdPConfigurationFromMetadata(tenant, entity.getBody());
   }

   private URI buildSsoMetadataURI(String tenant, URI ssoUri) {
      // The scheme is https whatever scheme ssoUri has, and only its host and port are copied. If
      // ssoUri has no explicit port, getPort returns -1 and the built URI has no port. Tenant qe
      // gives the path /websso/SAML2/Metadata/qe.
      UriComponentsBuilder builder = UriComponentsBuilder.newInstance().
            scheme("https").
            host(ssoUri.getHost()).
            port(ssoUri.getPort()).
            pathSegment("/websso/SAML2/Metadata", tenant);

      URI uri = builder.build().toUri();
      return uri;
   }

   private RestTemplate getSsoRestTemplate(X509Certificate ssoSslCertificate) {
      // The certificate only takes effect when the template is first built here.
      if (null == this.webssoTemplate) {
         this.webssoTemplate = new RestTemplateIpv6(new SecureClientHttpRequestFactory(ssoSslCertificate));
      }

      return this.webssoTemplate;
   }

}
