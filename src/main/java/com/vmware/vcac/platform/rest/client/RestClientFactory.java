package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import org.springframework.http.MediaType;

/**
 * Makes RestClients rooted at one location, each sending the given authentication.
 */
public interface RestClientFactory {

    RestClient newRestClient(Authentication authentication);

    RestClient newRestClient(Authentication authentication, MediaType mediaType);
}
