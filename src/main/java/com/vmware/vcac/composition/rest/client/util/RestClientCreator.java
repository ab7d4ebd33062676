/*
 * Supplies a REST client for a given service URL.
 */
package com.vmware.vcac.composition.rest.client.util;

import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URL;

public interface RestClientCreator {
   RestClient getRestClient(URL url);
}
