/*
 * Sends element-values requests and batch element-metadata requests as REST POSTs through a
 * non-null RestClient given at construction. Both request methods build their relative path with
 * getContextSubPath. It fills the template's positional placeholders and appends every entry of
 * the optional context map as a query parameter. A null context adds no query string.
 */
package com.vmware.vcac.platform.content.common.provider;

import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.Assert;

import java.util.Map;

import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

public class AbstractExternalElementMetadataProvider implements ElementMetadataProvider {
    /**
     * "{0}" is filled with the element id, so id "cpu" gives "cpu/state".
     */
    private static final String STATE_URL_PATH = "{0}/state";
    private static final String VALUES_URL_PATH = "{0}/values";
    /**
     * Has no placeholder, so it is expanded with no parameters.
     */
    private static final String BATCH_URL_PATH = "update";

    private final RestClient restClient;
	private final Map<String, ?> context;

    public AbstractExternalElementMetadataProvider(RestClient restClient) {
	// No context, so paths built later carry no query parameters.
	this(restClient, null);
    }

    public AbstractExternalElementMetadataProvider(RestClient restClient, Map<String, ?> context) {
	Assert.notNull(restClient, "Rest client was null");

	this.restClient = restClient;
	this.context = context;
    }

    public RestClient getRestClient() {
	return restClient;
    }

	public Map<String, ?> getContext() {
		return context;
	}

	@Override
    public ElementValuesResponse getElementValues(String elementId, ElementValuesRequest elementValuesRequest) {
	String subPath = getContextSubPath(VALUES_URL_PATH, elementId);

	return restClient.post(subPath, elementValuesRequest, ElementValuesResponse.class);
    }

    @Override
    public ElementMetadataResponse getElementMetadata(ElementMetadataRequest request) {
	String subPath = getContextSubPath(BATCH_URL_PATH);

	return restClient.post(subPath, request, ElementMetadataResponse.class);
    }

	/**
	 * Example: template "{0}/values" with param "cpu" and context {env=dev} yields
	 * "cpu/values?env=dev".
	 */
	protected String getContextSubPath(String pathTemplate, Object... pathParams) {
		UriComponentsBuilder builder = UriComponentsBuilder.fromPath(pathTemplate);

	    // Add each of the context properties to the query string.
		if (this.context != null) {
			for (final Map.Entry<String, ?> kvPair : context.entrySet()) {
				// Query parameters follow the map's iteration order.
				builder = builder.queryParam(kvPair.getKey(), kvPair.getValue());
			}
		}

		// Placeholders are filled by position from pathParams, in the order given.
		UriComponents subPath = builder.buildAndExpand(pathParams);

	    return subPath.toString();
	}

}
