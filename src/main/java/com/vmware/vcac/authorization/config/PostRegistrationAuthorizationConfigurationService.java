package com.vmware.vcac.authorization.config;

/**
 * Imports a service's authorization configuration once the service is registered.
 */
public interface PostRegistrationAuthorizationConfigurationService {

    void processAuthorizationConfiguration() throws Exception;
}
