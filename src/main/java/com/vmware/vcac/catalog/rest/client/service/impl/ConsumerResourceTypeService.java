/*
 * Reads resource types from the consumer resource-type endpoint through the get helpers inherited
 * from AbstractService. One method fetches a page of types and unwraps them into a plain
 * collection. The other appends an id to the same base path to fetch a single type.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ConsumerResourceTypeService extends AbstractService {

   private static final String CONSUMER_RESOURCE_TYPES_URL = "consumer/resourceTypes/";

   public ConsumerResourceTypeService(RestClient restClient) { super(restClient); }

   public Collection<ResourceType> getResourceTypesList(Pageable pageable) {
      // The anonymous subclass keeps the generic type Resources<ResourceType> at runtime, which a
      // plain class literal cannot express.
      ParameterizedTypeReference<Resources<ResourceType>> responseType = new ParameterizedTypeReference<Resources<ResourceType>>() {};
      Resources<ResourceType> resources = get(CONSUMER_RESOURCE_TYPES_URL,
            pageable, responseType);
      return resources.getContent();
   }

   public ResourceType getResourceType(String id) {
      return get(CONSUMER_RESOURCE_TYPES_URL + id, ResourceType.class);
   }
}
