/*
 * Declares factories that return RestClient instances. One group acts as a solution user, chosen
 * by id, service id, type, or service and endpoint type, and some of these take a tenant. The
 * other group propagates credentials, selected by id, type, service, or service type and endpoint.
 */
package com.vmware.vcac.platform.rest.client;

public interface RestClientManager {

    RestClient restClientForSolutionUserById(String solutionUserName);

    RestClient restClientForSolutionUserById(String solutionUserName, String tenantName);

    RestClient restClientForSolutionUserByServiceId(String serviceId, String tenantName);

    RestClient restClientForSolutionUserByServiceId(String serviceType, String endpointType, String tenantName);

    RestClient restClientForSolutionUserByType(String solutionUserType);

    RestClient restClientForSolutionUserByType(String solutionUserType, String tenantName);

    RestClient restClientForSolutionUserByServiceAndEndpointType(String serviceType, String endpointType);

    RestClient restClientForSolutionUserByServiceAndEndpointType(String serviceType, String endpointType, String tenantName);

    RestClient credentialPropagatingRestClientById(String tenantName);

    RestClient credentialPropagatingRestClientByType(String tenantName);

    RestClient credentialPropagatingRestClientByService(String serviceId, String tenantName);

    RestClient credentialPropagatingRestClientByServiceTypeAndEndpoint(String serviceType, String endpointType);

    RestClient credentialPropagatingRestClientByServiceTypeAndEndpointWhenAvailable(String serviceType, String endpointType);

}
