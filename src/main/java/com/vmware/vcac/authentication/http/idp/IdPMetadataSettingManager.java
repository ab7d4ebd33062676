/*
 * Keeps per-tenant IdP configurations in a MetadataSettings store and fills it on demand.
 * getOrCreateIdPConfigurationIfNeeded looks the tenant URL up as the key. On a miss it asks the
 * retriever, logs the result's details at debug level, and adds it to the store so later lookups
 * find it. tenantRemoved evicts the entry, so the next request for that tenant fetches it again.
 * Both collaborators must be given, non-null, at construction.
 */
package com.vmware.vcac.authentication.http.idp;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.identity.websso.client.MetadataSettings;
import com.vmware.identity.websso.client.SingleLogoutService;
import com.vmware.identity.websso.client.SingleSignOnService;
import com.vmware.identity.websso.client.WebssoClientException;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class IdPMetadataSettingManager {

   private static final Logger logger = LoggerFactory.getLogger(IdPMetadataSettingManager.class);

   private final MetadataSettings settings;

   private final IdpMetadataSettingRetriever metadataSettingRetriever;

   public IdPMetadataSettingManager(MetadataSettings settings,
         IdpMetadataSettingRetriever metadataSettingRetriever) {
      Assert.notNull(settings, "MetadataSettings is mandatory.");
      Assert.notNull(metadataSettingRetriever, "IdpMetadataSettingRetriever is mandatory.");

      this.settings = settings;
      this.metadataSettingRetriever = metadataSettingRetriever;
   }

   /**
    * Return {@link IDPConfiguration} found for the tenant, retrieving and caching it if missing.
    * 
    * @param tenantUrl
    * @return
    * @throws IllegalStateException if the configuration cannot be obtained
    */
   public IDPConfiguration getOrCreateIdPConfigurationIfNeeded(String tenantUrl) {
      // Any exception from lookup, retrieval, debug logging or storing is wrapped in an
      // IllegalStateException whose message names the tenant URL.
      try {
         logger.debug("IdP configuration alias: {}.", tenantUrl);
         IDPConfiguration idpConfiguration = this.settings.getIDPConfiguration(tenantUrl);
         // A null lookup result is the only trigger for a remote retrieval; a stored configuration
         // is returned without any call to the retriever.
         if (idpConfiguration == null) {
            logger.debug("IdP configuration doesn't exists!");
            idpConfiguration = this.metadataSettingRetriever.getIdPConfiguration(tenantUrl);

            // This block runs only with debug logging enabled. It prints the entity id, the
            // signing certificate subject with its fingerprint, and each logout and sign-on
            // endpoint with its binding.
            if (logger.isDebugEnabled()) {
               // Logging received IdP configuration
               logger.debug("Retrieved IdP configuration:");
               logger.debug("\tEntityId: {}", idpConfiguration.getEntityID());
               X509Certificate cert = idpConfiguration.getSigningCertificate();
               logger.debug("\tCertificate: {} ({})",
                     cert.getSubjectDN(),
                     CertificateUtil.calculateFingerprint(cert));
               for (SingleLogoutService sloService : idpConfiguration.getSingleLogoutServices()) {
                  logger.debug("\tSLO: {} ({})",
                        sloService.getLocation(),
                        sloService.getBinding());
               }
               for (SingleSignOnService ssoService : idpConfiguration.getSingleSignOnServices()) {
                  logger.debug("\tSSO: {} ({})",
                        ssoService.getLocation(),
                        ssoService.getBinding());
               }
            }

            // The configuration is stored only after retrieval succeeds, so a failed fetch leaves
            // no entry and the next call tries again.
            this.settings.addIDPConfiguration(idpConfiguration);
         }
         return idpConfiguration;
      } catch (Exception e) {
         throw new IllegalStateException(String.format(
               "Failed to create IdP configuration for tenant %s",
               tenantUrl),
               e);
      }
   }

   /**
    * Executed when an identity provider settings is not needed anymore.
    * 
    * @param tenantName
    */
   public void tenantRemoved(String tenantName) {
      try {
         // Note: remove the settings from cache, for idp retriever will be
         // recreated on next request.
         this.settings.removeIDPConfiguration(tenantName);
      } catch (WebssoClientException e) {
         // A WebssoClientException from removal is logged and not rethrown, so callers removing a
         // tenant see no exception for it.
         logger.warn("Unable to remove IdP configuration from cache", e);
      }
   }

}
