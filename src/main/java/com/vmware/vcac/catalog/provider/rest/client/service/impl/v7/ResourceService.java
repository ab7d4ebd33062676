/*
 * Client for provider resources: put, get and delete one by provider and resource id, look one up
 * by its cafeResourceId, and page through resources bound to a provider request. Provider-scoped
 * URLs are expanded here by getUrl; the other templates go unexpanded to the inherited get with
 * their values.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl.v7;

import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.web.util.UriComponentsBuilder;

public class ResourceService extends AbstractService
{
   private static final String PROVIDER_RESOURCES_URL = "providers/{0}/resources/{1}";

   private static final String RESOURCES_URL = "resources";

   /**
    * This template uses a named placeholder rather than a positional one; the value is supplied as
    * the trailing argument to get.
    */
   private static final String RESOURCE_URL = RESOURCES_URL + "/{cafeResourceId}";

   /**
    * The query string is part of the template: the provider id fills {0} and the request binding
    * id {1}.
    */
   private static final String RESOURCE_BY_REQUEST_BINDING = RESOURCES_URL + "?providerId={0}&requestId={1}";

   /**
    * Built once as an anonymous subclass so the generic PagedResources<ProviderResource> type
    * survives erasure and can be shared by every paged lookup.
    */
   private static final ParameterizedTypeReference<PagedResources<ProviderResource>> PROVIDER_RESOURCE_REFERENCE =
         new ParameterizedTypeReference<PagedResources<ProviderResource>>() {};

   public ResourceService(RestClient restClient)
   {
      super(restClient);
   }

   public void createOrUpdateResource(final String providerId, final ProviderResource resource)
   {
      Assert.notNull(resource, "Resource must not be null.");
      Assert.hasText(resource.getId(), "The resource Id must not be empty.");
      Assert.hasText(providerId, "The providerId must not be empty.");

      put(getUrl(providerId, resource.getId()), resource);
   }

   public ProviderResource getResource(final String id, final String providerId)
   {
      Assert.hasText(id, "Id must not be empty");
      Assert.hasText(providerId, "Provider id must not be empty");
      // Parameters come as (id, providerId) but getUrl takes the provider first, so id "r9" with
      // provider "p1" gives providers/p1/resources/r9.
      return get(getUrl(providerId, id), ProviderResource.class);
   }

   public ProviderResource findByCafeResourceId(final String cafeResourceId)
   {
      Assert.hasText(cafeResourceId, "cafeResourceId must not be empty");
      return get(RESOURCE_URL, ProviderResource.class, cafeResourceId);
   }

   public PagedResources<ProviderResource> findResourcesByRequestBindingId(final String providerId,
         final String requestBindingId,
         final Pageable pageable)
   {
      Assert.hasText(providerId, "providerId must not be empty");
      Assert.hasText(requestBindingId, "requestBindingId must not be empty");
      return get(RESOURCE_BY_REQUEST_BINDING, pageable, PROVIDER_RESOURCE_REFERENCE, providerId, requestBindingId);
   }

   public void deleteResource(String id, String providerId)
   {
      delete(getUrl(providerId, id));
   }

   private String getUrl(String providerId, String id)
   {
      return UriComponentsBuilder.fromPath(PROVIDER_RESOURCES_URL).buildAndExpand(providerId, id).toUriString();
   }
}
