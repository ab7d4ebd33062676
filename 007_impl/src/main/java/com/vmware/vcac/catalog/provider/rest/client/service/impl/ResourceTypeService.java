/*
 * Manages resource types through the provider REST endpoint. It can write, read and delete one
 * type, list the operations that apply to a type, and read how many resources a type has. Every
 * path comes from one "{0}" template keyed by the type id, with the id passed to the inherited
 * calls as a separate argument. Typed results use ParameterizedTypeReference so generic wrappers
 * can be deserialized.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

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
	private static final String RESOURCE_TYPES_SPECIFIC_URL = RESOURCE_TYPES_COLLECTION_URL + "{0}";
	/**
	 * This expands to "provider/resourceTypes/{0}/operations/".
	 */
	private static final String RESOURCE_OPERATIONS_COLLECTION_URL = RESOURCE_TYPES_SPECIFIC_URL + "/operations/";
	/**
	 * This expands to "provider/resourceTypes/{0}/resourceCount/".
	 */
	private static final String RESOURCE_COUNT_BYTYPE = RESOURCE_TYPES_SPECIFIC_URL + "/resourceCount/";

	
	public ResourceTypeService(final RestClient restClient)
	{
		super(restClient);
	}
	
	public void createOrUpdateResourceType(ResourceType resourceType) {
		Assert.notNull(resourceType, "Resource Type must not be null.");
		Assert.hasText(resourceType.getId(), "A valid Id is required to create resource type."); 
		
		// The id goes along as the template argument rather than being concatenated into the path.
		put(RESOURCE_TYPES_SPECIFIC_URL, resourceType, resourceType.getId());
	}
	
	public ResourceType getResourceType(String resourceTypeId) {
		Assert.hasText(resourceTypeId, "A valid Id is required to create resource type.");
		
		return get(RESOURCE_TYPES_SPECIFIC_URL, ResourceType.class, resourceTypeId);
	}
	
	public Collection<ResourceOperation> findApplicableResourceOperations(String resourceTypeId, Pageable pageable) {
		Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
		
		// The anonymous subclass keeps the generic type Resources<ResourceOperation> at runtime,
		// which a plain class literal cannot carry.
		final ParameterizedTypeReference<Resources<ResourceOperation>> responseType =
				new ParameterizedTypeReference<Resources<ResourceOperation>>() {};
				
		Resources<ResourceOperation> page = get(RESOURCE_OPERATIONS_COLLECTION_URL, pageable, responseType, resourceTypeId);
		// Only the current page's items are returned to the caller; the wrapper itself is dropped.
		return page.getContent();
	}
	
	public void deleteResourceType(String resourceTypeId) {
		Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
		
		delete(RESOURCE_TYPES_SPECIFIC_URL, resourceTypeId);
	}
	
	public long getResourceCount(final String resourceTypeId){
		Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
		
		// The count arrives wrapped as a single Resource holding an IntegerLiteral, so it needs
		// its own type reference.
		ParameterizedTypeReference<Resource<IntegerLiteral>> RESOURCE_COUNT_TYPE_REFERENCE = new ParameterizedTypeReference<Resource<IntegerLiteral>>()
		{
		};
		
	// The cast picks the get overload that takes a Pageable and a type reference, with no paging
	// applied. The literal's value is unwrapped and returned as the count.
	return  get(RESOURCE_COUNT_BYTYPE, (Pageable) null, RESOURCE_COUNT_TYPE_REFERENCE, resourceTypeId).getContent().getValue();
	}
}
