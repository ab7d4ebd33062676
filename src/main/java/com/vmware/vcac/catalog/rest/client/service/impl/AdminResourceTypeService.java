/*
 * Reads one page of resource types from the resourceTypes endpoint through the inherited get call
 * and returns the whole page wrapper, not just its items.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class AdminResourceTypeService extends AbstractService {

	/**
	 * Built once and shared by every call; the anonymous subclass captures the full generic page
	 * type, and it is public so other code can reuse it.
	 */
	public static final ParameterizedTypeReference<PagedResources<ResourceType>> RESOURCE_TYPE_REFERENCE =
			   new ParameterizedTypeReference<PagedResources<ResourceType>>(){};

	private static final String RESOURCETYPE_URL = "resourceTypes/";

	public AdminResourceTypeService(RestClient restClient) {
		super(restClient);
	}


	/**
	 * 
	 * Retrieves a page of resource types.
	 * 
	 * @param pageInfo paging information
	 *                 
	 * @return a page of resource types
	 */
	public PagedResources<ResourceType> getResourceTypes(Pageable pageInfo) {
		return get(RESOURCETYPE_URL, pageInfo, RESOURCE_TYPE_REFERENCE);
	}


}
