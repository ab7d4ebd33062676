/*
 * Client for a tenant's configurations. Every method checks its ids with Validate.notNull, which
 * throws NullPointerException before any request is made, then sends one call to a
 * tenants/{tenantId}/configurations template with the tenant id filling the first placeholder.
 * Create, read, list and delete go through the inherited helpers, while the two test methods call
 * the RestTemplate's exchange directly because they need the ConfigurationStatus body of a PUT. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.designer.rest.stubs.ConfigurationStatus;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.Collection;

import org.apache.commons.lang3.Validate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class ConfigurationService extends AdvancedDesignerAbstractService {

    /**
     * Topic id built from the registry's advanced designer service type id with
     * ".configuration.lifecycle" appended.
     */
    public static final String CONFIGURATION_LIFECYCLE_TOPIC_ID
        = RegistryCatalog.ADVANCED_DESIGNER_SERVICE.getServiceTypeId() + ".configuration.lifecycle";

    private static final String CONFIGURATIONS
        = "tenants/{tenantId}/configurations";

    private static final String CONFIGURATION
        = "tenants/{tenantId}/configurations/{configurationId}";

    /**
     * DEFAULT_CONFIGURATION and DEFAULT_CONFIGURATION_STATUS have a literal "default" segment, so
     * they need only the tenant id.
     */
    private static final String DEFAULT_CONFIGURATION
        = "tenants/{tenantId}/configurations/default";

    private static final String DEFAULT_CONFIGURATION_STATUS
        = "tenants/{tenantId}/configurations/default/status";

    private static final String CONFIGURATION_STATUS
        = "tenants/{tenantId}/configurations/status";

    /**
     * Constructor.
     */
    public ConfigurationService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or updates a configuration.
     */
    public void createOrUpdateConfiguration(String tenantId, Configuration configuration) {
        // Only the tenant id is checked; the configuration is sent as the PUT body to the
        // collection template, and that single call serves both create and update.
        Validate.notNull(tenantId, "invalid tenantId!");

        put(CONFIGURATIONS, configuration, tenantId);
    }

    /**
     * Retrieve a configuration for the given configurationId.
     */
    public Configuration getConfiguration(String tenantId, String configurationId) {
        Validate.notNull(tenantId, "invalid tenantId!");
        Validate.notNull(configurationId, "invalid configurationId!");

        return get(CONFIGURATION, Configuration.class, tenantId, configurationId);
    }

    /**
     * Returns all the configurations for the given tenantId.
     */
    public Collection<Configuration> getConfigurations(String tenantId) {
        Validate.notNull(tenantId, "invalid tenantId!");

        // MAX_PAGE asks for every configuration in one response, and getContent unwraps the
        // Resources wrapper into its element collection.
        return this.get(CONFIGURATIONS, MAX_PAGE, ALL_CONFIGURATIONS, tenantId).getContent();
    }

    /**
     * Remove a configuration.
     */
    public void removeConfiguration(String tenantId, String configurationId) {
        Validate.notNull(tenantId, "invalid tenantId!");
        Validate.notNull(configurationId, "invalid configurationId!");

        delete(ConfigurationService.CONFIGURATION, tenantId, configurationId);
    }

    /**
     * Switch back to the default configuration.
     */
    public void useDefaultConfiguration(String tenantId) {
        Validate.notNull(tenantId, "invalid tenantId!");

        // The request carries no body; the default path itself selects the action.
        put(ConfigurationService.DEFAULT_CONFIGURATION, null, tenantId);
    }

    /**
     * Tests the default configuration of the tenant.
     *
     * @return the status of the default configuration.
     */
    public ConfigurationStatus testDefaultConfiguration(String tenantId) {
        Validate.notNull(tenantId, "invalid tenantId!");

        // The template becomes a URI string that still contains {tenantId}; exchange expands it
        // from the trailing tenantId argument.
        String uri = getRestClient().appendToRootAsString(ConfigurationService.DEFAULT_CONFIGURATION_STATUS);

        // exchange is used because RestTemplate.put returns nothing, and this PUT must read back a
        // ConfigurationStatus; the null request entity sends no body.
        ResponseEntity<ConfigurationStatus> response = getRestTemplate().exchange(uri,
                                                                                  HttpMethod.PUT,
                                                                                  null,
                                                                                  ConfigurationStatus.class,
                                                                                  tenantId);
        return response.getBody();
    }

    /**
     * Tests the given configuration.
     *
     * @return the status of the given configuration.
     */
    public ConfigurationStatus testConfiguration(String tenantId, Configuration configuration) {
        Validate.notNull(tenantId, "invalid tenantId!");
        Validate.notNull(configuration, "invalid configuration!");

        // Unlike the default test, this PUT carries the configuration as its body, wrapped with
        // empty headers.
        HttpEntity<Configuration> requestEntity = new HttpEntity<Configuration>(configuration, new HttpHeaders());

        String uri = getRestClient().appendToRootAsString(ConfigurationService.CONFIGURATION_STATUS);

        ResponseEntity<ConfigurationStatus> response = getRestTemplate().exchange(uri,
                                                                                  HttpMethod.PUT,
                                                                                  requestEntity,
                                                                                  ConfigurationStatus.class,
                                                                                  tenantId);
        return response.getBody();
    }

}
