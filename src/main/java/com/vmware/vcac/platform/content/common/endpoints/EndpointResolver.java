package com.vmware.vcac.platform.content.common.endpoints;

import com.vmware.vcac.platform.rest.client.RestClient;

/**
 * Gives the client of an endpoint, with the credentials that fit the current call.
 */
public interface EndpointResolver {

    RestClient getEndpoint();
}
