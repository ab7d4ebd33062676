/*
 * Tenant-scoped configuration calls. Each method checks its id arguments with Validate.notNull,
 * which throws IllegalArgumentException with the given message on null. It then fills the tenant
 * and configuration placeholders of one of two path templates.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.Collection;

import org.apache.commons.lang.Validate;

public class ConfigurationService extends AdvancedDesignerAbstractService {
   private static final String CONFIGURATIONS ="tenants/{tenantId}/configurations";
   private static final String CONFIGURATION ="tenants/{tenantId}/configurations/{configurationId}";

   public ConfigurationService(RestClient restClient) {
      super(restClient);
   }

   public void createOrUpdateConfiguration(String tenantId, Configuration configuration) {
      Validate.notNull(tenantId, "invalid tenantId!");
      // The PUT targets the collection path with no configuration id in the URL. Only the tenant
      // id is null-checked, not the configuration argument.
      put(CONFIGURATIONS, configuration, tenantId);
   }

   public Configuration getConfiguration(String tenantId, String configurationId) {
      Validate.notNull(tenantId, "invalid tenantId!");
      Validate.notNull(configurationId, "invalid configurationId!");
      return get(CONFIGURATION, Configuration.class, tenantId, configurationId);
   }

   public Collection<Configuration> getConfigurations(String tenantId) {
      Validate.notNull(tenantId, "invalid tenantId!");
      // Only getContent() is returned, so any paging links or metadata in the response are
      // dropped.
      return get(CONFIGURATIONS, MAX_PAGE, ALL_CONFIGURATIONS, tenantId).getContent();
   }

   public void removeConfiguration(String tenantId, String configurationId) {
      Validate.notNull(tenantId, "invalid tenantId!");
      Validate.notNull(configurationId, "invalid configurationId!");
      delete(CONFIGURATION, tenantId, configurationId);
   }
}
