/*
 * Spring component that imports the authorization configuration: it gets a RestClient for the
 * authorization service's default endpoint type and passes it to the injected
 * RetriableAuthorizationConfigurer, which does all the parsing and sending.
 */
package com.vmware.vcac.authorization.config.impl;

import com.vmware.vcac.authorization.config.PostRegistrationAuthorizationConfigurationService;
import com.vmware.vcac.authorization.config.RetriableAuthorizationConfigurer;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PostRegistrationAuthorizationConfigurationServiceImpl implements
    PostRegistrationAuthorizationConfigurationService {

    private static final Logger logger = LoggerFactory.getLogger(PostRegistrationAuthorizationConfigurationServiceImpl.class);

    @Autowired
    private SolutionRestClientManager restClientManager;

    @Autowired
    private RetriableAuthorizationConfigurer configurer;

    @Override
    public void processAuthorizationConfiguration() throws Exception {
        // Field injection leaves these null if the class is built outside Spring; the checks then
        // fail at once with IllegalArgumentException instead of a NullPointerException deeper in
        // the import.
        Validate.notNull(this.restClientManager, "restClientManager must not be null!");
        Validate.notNull(this.configurer, "configurer must not be null!");

        logger.debug("Processing AuthorizationConfiguration with {}.", this.restClientManager.getClass());

        this.configurer.importAuthorizationConfig(getAuthorizationRestClient());
    }

    /**
     * Asks the manager for a solution-user client, looked up by the authorization service's
     * default endpoint type id from the registry catalog.
     */
    private RestClient getAuthorizationRestClient() {
        return this.restClientManager.restClientForSolutionUserByTypeWhenAvailable(
            RegistryCatalog.AUTHORIZATION_SERVICE.getDefaultEndPointTypeId());
    }
}
