/*
 * Reports a resource price change by posting a ResourcePriceUpdates body holding the given
 * timestamp to "resourcePriceUpdates", and returns the URI from that post.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.v7_0.ResourcePriceUpdates;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

public class ResourcePriceUpdateService extends AbstractService
{
    private static final String RESOURCE_PRICE_UPDATE_URL = "resourcePriceUpdates";

    public ResourcePriceUpdateService(RestClient restClient)
    {
        super(restClient);
    }

    public URI pricesUpdated(Long timestamp)
    {
        ResourcePriceUpdates request = new ResourcePriceUpdates();
        request.setTimestamp(timestamp);
        // The check runs after the setter but before the post, so a null timestamp is rejected
        // before any request goes out.
        Assert.notNull(timestamp, "The timestamp must not be null");
        return post(RESOURCE_PRICE_UPDATE_URL, request);
    }
}
