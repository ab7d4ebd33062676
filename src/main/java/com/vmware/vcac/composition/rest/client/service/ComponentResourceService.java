/*
 * Fetches component-resource data: the effective schema for a provider and binding pair, and a
 * paged list of resource details within a time window. The window is checked, packed into a map of
 * query parameters named fromTime and toTime, and passed with the page request to the shared get.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ResourceDetails;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ComponentResourceService extends AbstractService {
	private static final String COMPONENT_RESOURCES_URL = "componentresources";
	private static final String COMPONENT_RESOURCE_SCHEMA_URL = COMPONENT_RESOURCES_URL + "/providers/{providerId}/bindings/{bindingId}/schema";
	private static final String ALL_RESOURCES_URL = COMPONENT_RESOURCES_URL + "/allResources";
	private static String FROM_TIME = "fromTime";
	private static String TO_TIME = "toTime";

	public ComponentResourceService(RestClient restClient) {
		super(restClient);
	}

	/**
	 * Both ids fill the schema template in order, providerId first and then bindingId.
	 */
	public Schema getEffectiveSchema(String providerId, String bindingId) {
		Assert.notNull(providerId, "Provider id cannot be null");
		Assert.notNull(bindingId, "Binding id cannot be null");

		return this.get(COMPONENT_RESOURCE_SCHEMA_URL, Schema.class, providerId, bindingId);
	}

	/**
	 * Both bounds must be positive and toTime must be strictly later: fromTime=1000 with
	 * toTime=1000 fails the third check, while 1000 and 2000 pass.
	 */
	public PagedResources<ResourceDetails> getAllResourceDetails(Pageable pageInfo, long fromTime, long toTime) {

		Assert.isTrue(fromTime > 0, "From time should be a positive value.");
		Assert.isTrue(toTime > 0, "To time should be a positive value.");
		Assert.isTrue(toTime > fromTime, "To time should be later than From Time.");

		// Created as an anonymous subclass so the generic PagedResources<ResourceDetails> type is
		// kept at runtime for converting the response.
		ParameterizedTypeReference<PagedResources<ResourceDetails>> ALL_RESOURCES_TYPE = new ParameterizedTypeReference<PagedResources<ResourceDetails>>() {
		};

		Map<String, Long> queryParameters = new HashMap<String, Long>();
		queryParameters.put(FROM_TIME, Long.valueOf(fromTime));
		queryParameters.put(TO_TIME, Long.valueOf(toTime));

		return this.get(ALL_RESOURCES_URL, pageInfo, ALL_RESOURCES_TYPE, queryParameters);
	}
}
