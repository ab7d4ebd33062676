/*
 * Lists all component type categories with a GET to categories/, returning a plain list rather
 * than a paged result.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentTypeCategory;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import java.util.Collections;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;

public class ComponentTypeCategoryService extends AbstractService {

	private static final String COMPONENT_TYPE_CATEGORY_URL = "categories/";
	private static final ParameterizedTypeReference<List<ComponentTypeCategory>> CATEGORY_LIST_TYPE =
			new ParameterizedTypeReference<List<ComponentTypeCategory>>() {};

	public ComponentTypeCategoryService(RestClient restClient) {
		super(restClient);
	}

	public List<ComponentTypeCategory> getCategories() {
		// An empty map is passed because the categories path has no placeholders to fill.
		return this.get(COMPONENT_TYPE_CATEGORY_URL, CATEGORY_LIST_TYPE, Collections.emptyMap());
	}

}
