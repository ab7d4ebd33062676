/*
 * Client for resource type endpoints: create or update, read and delete a type, list the
 * operations that apply to it, count its resources and fetch one lifecycle action. All templates
 * grow from the collection path, so the type id fills {0} and a lifecycle action id {1}; templates
 * go unexpanded to the inherited get, put and delete, with the values last.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ResourceAction;
import com.vmware.vcac.catalog.rest.stubs.ResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resource;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ResourceTypeService extends AbstractService
{
   private static final String RESOURCE_TYPES_COLLECTION_URL = "provider/resourceTypes/";
   
   /**
    * The collection path ends with a slash, so this yields provider/resourceTypes/{0} and the
    * derived templates below add their own segments after it.
    */
   private static final String RESOURCE_TYPES_SPECIFIC_URL = RESOURCE_TYPES_COLLECTION_URL + "{0}";
   
   private static final String RESOURCE_OPERATIONS_COLLECTION_URL = RESOURCE_TYPES_SPECIFIC_URL + "/operations/"; 
   
   private static final String RESOURCE_COUNT_BYTYPE = RESOURCE_TYPES_SPECIFIC_URL + "/resourceCount/";
   
   private static final String RESOURCE_LIFECYCLE_ACTION = RESOURCE_TYPES_SPECIFIC_URL + "/lifecycleActions/{1}"; 
   
   public ResourceTypeService(RestClient restClient)
   {
      super(restClient);
   }
   
   public void createOrUpdateResourceType(ResourceType resourceType)
   {
      Assert.notNull(resourceType, "Resource Type must not be null.");
      Assert.hasText(resourceType.getId(), "A valid Id is required to create resource type.");

      // The id is read from the resource type itself, so the body and the URL name the same type.
      put(RESOURCE_TYPES_SPECIFIC_URL, resourceType, resourceType.getId());
   }
   
   public ResourceType getResourceType(String resourceTypeId)
   {
      Assert.hasText(resourceTypeId, "A valid Id is required to create resource type.");

      return get(RESOURCE_TYPES_SPECIFIC_URL, ResourceType.class, resourceTypeId);
   }
   
   public Collection<ResourceOperation> findApplicableResourceOperations(String resourceTypeId, Pageable pageable)
   {
      Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
      // An anonymous subclass is needed so the response can be read as
      // Resources<ResourceOperation> rather than an erased raw type.
      ParameterizedTypeReference<Resources<ResourceOperation>> responseType = new ParameterizedTypeReference<Resources<ResourceOperation>>() {};
      Resources<ResourceOperation> page = get(RESOURCE_OPERATIONS_COLLECTION_URL, pageable, responseType, resourceTypeId);
      return page.getContent();
   }

   public void deleteResourceType(String resourceTypeId)
   {
      Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
      delete(RESOURCE_TYPES_SPECIFIC_URL, resourceTypeId);
   }
   
   public long getResourceCount(String resourceTypeId)
   {
      Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
      ParameterizedTypeReference<Resource<IntegerLiteral>> RESOURCE_COUNT_TYPE_REFERENCE =
            new ParameterizedTypeReference<Resource<IntegerLiteral>>() {};
      // Casting null to Pageable picks the get overload that takes a page request and a type
      // reference, with no page request given; the count arrives wrapped in
      // Resource<IntegerLiteral> and is unwrapped twice to reach the number.
      return get(RESOURCE_COUNT_BYTYPE, (Pageable)null,
            RESOURCE_COUNT_TYPE_REFERENCE, resourceTypeId).getContent().getValue();
   }

   public ResourceAction getResourceTypeLifecycleAction(String resourceTypeId, String lifecycleActionId)
   {
      return get(RESOURCE_LIFECYCLE_ACTION, ResourceAction.class, resourceTypeId, lifecycleActionId);
   }
}
