/*
 * Wraps the provider resource REST endpoints: each method builds a URL from a provider id and, for
 * one resource, a resource id, then hands the HTTP put, get or delete to the inherited
 * AbstractService methods. The private getUrl overloads fill placeholders by position, so argument
 * order decides each path segment.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.web.util.UriComponentsBuilder;

public class ResourceService extends AbstractService
{
   private static final String RESOURCES_URL = "provider/providers/{0}/resources";
   
   private static final String RESOURCE_URL = "provider/providers/{0}/resources/{1}";

   /**
    * The anonymous subclass keeps the generic type Resources<ProviderResource> at runtime despite
    * erasure; one instance serves every list call.
    */
   private static final ParameterizedTypeReference<Resources<ProviderResource>> RESOURCE_LIST_TYPE =
      new ParameterizedTypeReference<Resources<ProviderResource>>() {};

   public ResourceService(RestClient restClient)
   {
      super(restClient);
   }

   /**
    * 
    * @param providerId the provider identifier.
    * @param resource the new or updated resource.
    */
   public void createOrUpdateResource(String providerId, ProviderResource resource)
   {
      // The null check must come before the next line, which calls getId() on the resource.
      Assert.notNull(resource, "Resource must not be null.");
      Assert.hasText(resource.getId(), "The resource Id must not be empty.");
      Assert.hasText(providerId, "The providerId must not be empty.");
      
      put(getUrl(providerId, resource.getId()), resource);
   }

   /**
    * 
    * @param id the resource identifier.
    * @param providerId the provider identifier.
    */
   public ProviderResource getResource(String id, String providerId)
   {
      // The parameters arrive as (id, providerId) but getUrl takes them the other way round; for
      // id "r9" and provider "p1" the URL is provider/providers/p1/resources/r9.
      return get(getUrl(providerId, id), ProviderResource.class);
   }
   
   public Collection<ProviderResource> getResources(String providerId, Pageable pageable)
   {
      Resources<ProviderResource> list = get(getUrl(providerId), pageable, RESOURCE_LIST_TYPE);
      // Only the content collection is returned; any paging information in the wrapper is dropped.
      return list.getContent();
   }

   /**
    * 
    * @param id the Resource identifier.
    * @param providerId the provider identifier.
    */
   public void deleteResource(String id, String providerId)
   {
      delete(getUrl(providerId, id));
   }
   
   /**
    * Utility method to construct a resource URL with providerId and resource ID.
    */
   private String getUrl(String providerId, String id)
   {
      return UriComponentsBuilder.fromPath(RESOURCE_URL)
         .buildAndExpand(providerId, id).toUriString();
   }

   private String getUrl(String providerId)
   {
      return UriComponentsBuilder.fromPath(RESOURCES_URL)
         .buildAndExpand(providerId).toUriString();
   }
}
