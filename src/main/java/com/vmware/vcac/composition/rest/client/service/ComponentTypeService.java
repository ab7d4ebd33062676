/*
 * Reads component types over REST, one at a time by id or by full URI, or as a page of results
 * from componenttypes/. The id lookups fill the {id} placeholder of componenttypes/{id}. The paged
 * listing uses a type reference so the generic page type can be converted.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ComponentTypeService extends AbstractService {

	private static final String COMPONENT_TYPES_URL = "componenttypes/";
	private static final String SINGLE_COMPONENT_TYPE_URL = COMPONENT_TYPES_URL + "{id}";

	private static final ParameterizedTypeReference<PagedResources<ComponentType>> COMPONENT_TYPE_REFERENCE =
			new ParameterizedTypeReference<PagedResources<ComponentType>>() {};

	public ComponentTypeService(RestClient restClient) {
		super(restClient);
	}

	public ComponentType getComponentType(String id) {
		Assert.notNull(id, "id cannot be null");
		return this.get(SINGLE_COMPONENT_TYPE_URL, ComponentType.class, id);
	}

	/**
	 * Uses the rest template directly with the URI as given, so no base path or id template is
	 * applied.
	 */
	public ComponentType getComponentType(URI uri) {
		return this.getRestTemplate().getForObject(uri, ComponentType.class);
	}

	public PagedResources<ComponentType> getComponentTypes(Pageable pageInfo) {
		return get(COMPONENT_TYPES_URL, pageInfo, COMPONENT_TYPE_REFERENCE);
	}

}
