/*
 * Supplies the Horizon SSO connection settings that the abstract admin client factory needs, as a
 * Spring component built from injected configuration. Each getter reads from one configuration
 * view, and the admin client id and secret are both looked up under one shared solution key.
 */
package com.vmware.vcac.authentication.admin;

import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.security.cert.X509Certificate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HorizonAdminClientFactoryImpl extends AbstractHorizonAdminClientFactory {

   private static final String ADMIN_CLIENT_KEY = "vmidentity.websso.solution";

   private final ConfigurationData configurationData;

   @Autowired
   public HorizonAdminClientFactoryImpl(ConfigurationData configurationData) {

      // Only the result of asHorizonSso() is kept, so every getter below reads from that view, not
      // from the injected object.
      this.configurationData = configurationData.asHorizonSso();
   }

   @Override
   protected String getSsoHost() {

      return configurationData.getSsoHost();
   }

   @Override
   public String getSsoAdminClientId() {

      return configurationData.getClientId(ADMIN_CLIENT_KEY);
   }

   @Override
   public String getSsoAdminClientSecret() {

      return configurationData.getClientSecret(ADMIN_CLIENT_KEY);
   }

   @Override
   protected X509Certificate getSsoSSLCertificate() {

      return configurationData.getSsoSslCertificateHandle().getCertificate();
   }

   @Override
   protected String getDefaultTenant() {

      return configurationData.getDefaultTenant();
   }

}
