/*
 * Reads, lists and writes component type extensions and their value lists over REST. Single
 * extensions are addressed by typeextensions/{id}. Their values live at
 * typeextensions/{id}/values, which is both the PUT target for writing values and the GET source
 * for reading them back. Lists of extensions come back paged, while values come back as a plain
 * list.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentTypeExtension;
import com.vmware.vcac.composition.rest.stubs.ComponentTypeExtensionValue;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ComponentTypeExtensionService extends AbstractService {

	private static final String COMPONENT_TYPE_EXTENSION_URL = "typeextensions/";
	private static final String SINGLE_COMPONENT_TYPE_URL = COMPONENT_TYPE_EXTENSION_URL + "{id}";
	private static final String COMPONENT_TYPE_EXTENSION_VALUES_CREATE_UPDATE_URL = COMPONENT_TYPE_EXTENSION_URL + "{id}/values";

	private static final ParameterizedTypeReference<PagedResources<ComponentTypeExtension>> COMPONENT_TYPE_EXTENSION_REFERENCE =
			new ParameterizedTypeReference<PagedResources<ComponentTypeExtension>>() {};

  /**
   * Value lists are unpaged, so this reference targets List rather than PagedResources.
   */
  private static final ParameterizedTypeReference<List<ComponentTypeExtensionValue>> COMPONENT_TYPE_EXTENSION_VALUE_REFERENCE = new 
      ParameterizedTypeReference<List<ComponentTypeExtensionValue>>(){};


	public ComponentTypeExtensionService(RestClient restClient) {
		super(restClient);
	}

	public ComponentTypeExtension getComponentTypeExtension(String id) {
		Assert.notNull(id, "id cannot be null");
		return this.get(SINGLE_COMPONENT_TYPE_URL, ComponentTypeExtension.class, id);
	}

	/**
	 * Fetches from the URI as given, bypassing the id template; the URI is not checked for null.
	 */
	public ComponentTypeExtension getComponentTypeExtension(URI uri) {
		return this.getRestTemplate().getForObject(uri, ComponentTypeExtension.class);
	}

	public PagedResources<ComponentTypeExtension> getComponentTypes(Pageable pageInfo) {
		return get(COMPONENT_TYPE_EXTENSION_URL, pageInfo, COMPONENT_TYPE_EXTENSION_REFERENCE);
	}

	/**
	 * Uses the extension's object id to fill {id}, so the PUT goes to that extension's own path.
	 */
	public void createComponentTypeExtension(ComponentTypeExtension componentTypeExtension) {
		Assert.notNull(componentTypeExtension, "ComponentTypeExtensionomponentTypeExtension cannot be null");
		put(SINGLE_COMPONENT_TYPE_URL, componentTypeExtension, componentTypeExtension.getObjectId());
	}

	/**
	 * Sends the whole list of values in one PUT to the extension's values path.
	 */
	public void createComponentTypeExtensionValues(String componentTypeExtensionId, List<ComponentTypeExtensionValue> values) {
		Assert.notNull(componentTypeExtensionId, "Component type extension id cannot be null");
		put(COMPONENT_TYPE_EXTENSION_VALUES_CREATE_UPDATE_URL, values, componentTypeExtensionId);
	}

	/**
	 * Fills the template from a map, so the key must stay "id" to match the {id} placeholder in
	 * the values path.
	 */
	public List<ComponentTypeExtensionValue> getComponentTypeExtensionValues(String componentTypeExtensionId) {
		Assert.notNull(componentTypeExtensionId, "Component type extension id cannot be null");
		Map<String, String> values = new HashMap<String, String>();
		values.put("id", componentTypeExtensionId);
		return this.get(COMPONENT_TYPE_EXTENSION_VALUES_CREATE_UPDATE_URL, COMPONENT_TYPE_EXTENSION_VALUE_REFERENCE, values);
	}

}
