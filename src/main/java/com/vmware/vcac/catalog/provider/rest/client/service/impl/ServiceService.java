/*
 * Creates, writes, lists and reads catalog services under the "services" path using the inherited
 * REST calls. The create call posts and returns the URI it gets back, while createOrUpdate puts to
 * the path keyed by the service's id.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.Collection;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ServiceService extends AbstractService
{
    /**
     * Unlike the other clients here, this base path has no "provider/" prefix.
     */
    private static final String PROVIDER_URL = "services";

    public ServiceService(final RestClient restClient)
    {
        super(restClient);
    }

    /**
     * The URI returned is whatever the inherited post gives back for the new service.
     */
    public URI createService(final Service service)
    {
        return post(PROVIDER_URL, service);
    }

    public void createOrUpdateService(final Service service)
    {
        // A null service fails with a NullPointerException at getId before any request is made.
        put(PROVIDER_URL + "/" +  service.getId(), service);
    }

    public Collection<Service> getServices(final Pageable pageable)
    {
        // The type reference is built on each call so the paged response keeps its generic element
        // type.
        final ParameterizedTypeReference<PagedResources<Service>> responseType =
                new ParameterizedTypeReference<PagedResources<Service>>() { };
        final Resources<Service> resources = get(PROVIDER_URL, pageable, responseType);
        return resources.getContent();
    }

    public Service getService(UUID serviceId)
    {
        Assert.notNull(serviceId, "The serviceId cannot be null.");

        // The UUID's string form is appended, giving for example
        // "services/123e4567-e89b-12d3-a456-426614174000".
        return get(PROVIDER_URL + "/" + serviceId, Service.class);
    }
}
