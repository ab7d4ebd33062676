/*
 * Creates, reads and deletes provider resources under a path that nests the resource id inside its
 * provider id. All three calls build their address with one private helper.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.web.util.UriComponentsBuilder;

public class ResourceService extends AbstractService
{
    /**
     * "{0}" is the provider id and "{1}" is the resource id.
     */
    private static final String RESOURCES_URL = "provider/providers/{0}/resources/{1}";
 
    public ResourceService(final RestClient restClient)
    {
        super(restClient);
    }

    public void createOrUpdateResource(final String providerId, final ProviderResource resource)
    {
        Assert.notNull(resource, "Resource must not be null.");
        Assert.hasText(resource.getId(), "The resource Id must not be empty.");
        Assert.hasText(providerId, "The providerId must not be empty.");
        
        put(getUrl(resource.getId(), providerId), resource);
    }

    /**
     * Unlike the write, the read and delete run no argument checks before building the path.
     */
    public ProviderResource getResource(final String id, final String providerId)
    {
        return get(getUrl(id, providerId), ProviderResource.class);
    }
    
    public void deleteResource(final String id, final String providerId)
    {
        delete(getUrl(id, providerId));
    }
    
    /**
     * The parameters arrive as (id, providerId) but are expanded as (providerId, id) to match the
     * template. So getUrl("r1", "p1") gives "provider/providers/p1/resources/r1".
     */
    private String getUrl(final String id, final String providerId)
    {
        final String uri = UriComponentsBuilder.fromPath(RESOURCES_URL).buildAndExpand(providerId, id)
                .toUriString();
        return uri;
    }

}
