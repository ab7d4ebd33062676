/*
 * Consumer client for catalog items the current user is entitled to. It fetches single items or
 * views, lists them page by page with optional service, on-behalf-of and subtenant filters,
 * fetches a pre-filled provisioning request template and submits provisioning requests. The
 * shorter list overloads pass null for the filters they omit and funnel into the fullest overload,
 * which puts every filter into a query map for the inherited get helper. The template and submit
 * methods call ensureJsonMediaType before building their URL with String.format from the %s
 * templates.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItemProvisioningRequest;
import com.vmware.vcac.catalog.rest.stubs.ConsumerEntitledCatalogItem;
import com.vmware.vcac.catalog.rest.stubs.ConsumerEntitledCatalogItemView;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ConsumerEntitledCatalogItemService extends AbstractService {

	/**
	 * Ends with a slash so an id can be appended directly, as in consumer/entitledCatalogItems/X.
	 */
	private static final String CATALOG_ITEM_SERVICE_URL = "consumer/entitledCatalogItems/";

	// ---------------------------------------------------------------------------------------------------------------------
	// REQUEST PARAMETERS
	public static final String REQUEST_PARAM_OBO_USER_ID = "onBehalfOf";
	/**
	 * Query parameter names for the list calls; onBehalfOf, serviceId and subtenantId are the keys
	 * of the filter map.
	 */
	public static final String REQUEST_PARAM_SERVICE_ID = "serviceId";

    public static final String REQUEST_PARAM_SUBTENANT_ID = "subtenantId";

	// URL templates
    public static final String POST_REQUEST_FORMAT_URL =  CATALOG_ITEM_SERVICE_URL + "%s/requests";
	/**
	 * %s takes the catalog item id. For id X, the template URL is
	 * consumer/entitledCatalogItems/X/requests/template and the submit URL is
	 * consumer/entitledCatalogItems/X/requests.
	 */
	public static final String GET_REQUEST_TEMPLATE_FORMAT_URL =  CATALOG_ITEM_SERVICE_URL + "%s/requests/template";

	// >> parameters for pre-filling catalog item request templates <<
	public static final String REQUEST_PARAM_BUSINESS_GROUP_ID = "businessGroupId";
	/**
	 * Query keys sent with the template call to pre-fill the business group and requested-for
	 * values.
	 */
	public static final String REQUEST_PARAM_REQUESTED_FOR = "requestedFor";


	// ---------------------------------------------------------------------------------------------------------------------

	
	private static final String CATALOG_ITEM_VIEW_SERVICE_URL = "consumer/entitledCatalogItemViews/";

	/**
	 * Static generic type tokens, one per response shape, reused across calls so each page or
	 * request deserializes with its element type intact.
	 */
	private static final ParameterizedTypeReference<PagedResources<ConsumerEntitledCatalogItem>> responseType =
	        new ParameterizedTypeReference<PagedResources<ConsumerEntitledCatalogItem>>(){};

	private static final ParameterizedTypeReference<CatalogItemProvisioningRequest> provisioningRequestType =
	        new ParameterizedTypeReference<CatalogItemProvisioningRequest>(){};

	private static final ParameterizedTypeReference<PagedResources<ConsumerEntitledCatalogItemView>>
	entitledCatalogItemViewsPageType =
            new ParameterizedTypeReference<PagedResources<ConsumerEntitledCatalogItemView>>() {};


	public ConsumerEntitledCatalogItemService(RestClient restClient) {
		super(restClient);
	}

	public ConsumerEntitledCatalogItem getEntitledCatalogItem(UUID catalogItemId) {
		// UUID.toString gives the canonical hyphenated form, which is appended to the base URL.
		return get(CATALOG_ITEM_SERVICE_URL + catalogItemId.toString(), ConsumerEntitledCatalogItem.class);
	}

    public ConsumerEntitledCatalogItemView getEntitledCatalogItemView(final String id) {
        return get(CATALOG_ITEM_VIEW_SERVICE_URL + id, ConsumerEntitledCatalogItemView.class);
    }

	public PagedResources<ConsumerEntitledCatalogItem> getEntitledCatalogItems(Pageable pageable) {
		// Both filters are passed as null; the three-argument overload below still puts them into
		// the map.
		return getEntitledCatalogItems(pageable, null, null);
	}
    public PagedResources<ConsumerEntitledCatalogItemView> getEntitledCatalogItemViews(final Pageable pageable) {
        return getEntitledCatalogItemViews(pageable, null, null, null);
    }

	public PagedResources<ConsumerEntitledCatalogItem> getEntitledCatalogItems(Pageable pageable, String serviceId) {
		return getEntitledCatalogItems(pageable, serviceId, null);
	}

	 public PagedResources<ConsumerEntitledCatalogItemView> getEntitledCatalogItemViews(final Pageable pageable, final String serviceId) {
	    return getEntitledCatalogItemViews(pageable, serviceId, null, null);
	 }

	public PagedResources<ConsumerEntitledCatalogItem> getEntitledCatalogItems(Pageable pageable, String serviceId, String onBehalfOf) {
		Map<String, String> param = new HashMap<String, String>();
		// Keys are added even when their value is null, since no null check filters them as in
		// AdminCatalogItemService. How null entries are rendered is left to the inherited get.
		param.put(REQUEST_PARAM_SERVICE_ID, serviceId);
		param.put(REQUEST_PARAM_OBO_USER_ID, onBehalfOf);
		PagedResources<ConsumerEntitledCatalogItem> resources = get(CATALOG_ITEM_SERVICE_URL, pageable, responseType, param);
		return resources;
	}

	public PagedResources<ConsumerEntitledCatalogItemView> getEntitledCatalogItemViews(final Pageable pageable, final String serviceId,
			final String onBehalfOf) {
	    return getEntitledCatalogItemViews(pageable, serviceId, onBehalfOf, null);
	}

    public PagedResources<ConsumerEntitledCatalogItemView> getEntitledCatalogItemViews(final Pageable pageable,
            final String serviceId, final String onBehalfOf, final String subtenantId) {
        // Same pattern as getEntitledCatalogItems, plus subtenantId; every overload of
        // getEntitledCatalogItemViews ends here.
        Map<String, String> queryParameters = new HashMap<String, String>();
        queryParameters.put(REQUEST_PARAM_SERVICE_ID, serviceId);
        queryParameters.put(REQUEST_PARAM_OBO_USER_ID, onBehalfOf);
        queryParameters.put(REQUEST_PARAM_SUBTENANT_ID, subtenantId);

        PagedResources<ConsumerEntitledCatalogItemView> resources = get(CATALOG_ITEM_VIEW_SERVICE_URL, pageable,
                entitledCatalogItemViewsPageType, queryParameters);
        return resources;
    }

	public CatalogItemProvisioningRequest getTemplateCatalogItemProvisioningRequest(String catItemId) {
		// Passes null for the business group and the requested-for user, so no pre-fill values are
		// supplied.
		return getTemplateCatalogItemProvisioningRequest(catItemId, null, null);
	}

	public CatalogItemProvisioningRequest getTemplateCatalogItemProvisioningRequest(String catItemId, String businessGroupId, String requestedFor) {
		// Called before the request is built; submitCatalogItemProvisionRequest does the same.
		ensureJsonMediaType();

		Map<String, String> queryParameters = new HashMap<String, String>();
		queryParameters.put(REQUEST_PARAM_BUSINESS_GROUP_ID, businessGroupId);
		queryParameters.put(REQUEST_PARAM_REQUESTED_FOR, requestedFor);

		// catItemId must be non-null, because toString on null throws before any request is sent.
		String templateUrl = String.format(GET_REQUEST_TEMPLATE_FORMAT_URL, catItemId.toString());

		return get(templateUrl, provisioningRequestType, queryParameters);
	}
	
	public URI submitCatalogItemProvisionRequest(CatalogItemProvisioningRequest provisioningRequest) {
		ensureJsonMediaType();
		// The target item comes from the request itself, so getCatalogItemId must be set. For
		// example, id X posts to consumer/entitledCatalogItems/X/requests, and the URI that post
		// returns is passed back to the caller.
		String catItemId = provisioningRequest.getCatalogItemId().toString();
		String templateUrl = String.format(POST_REQUEST_FORMAT_URL, catItemId);
		return post(templateUrl, provisioningRequest);
	}
	
}
