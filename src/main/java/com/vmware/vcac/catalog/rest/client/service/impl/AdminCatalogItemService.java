/*
 * Admin client for catalog items. It lists and fetches items, updates them through either the
 * normal or the upgrade endpoint, lists an item's entitlements and lists items not tied to any
 * service. Every call goes through the inherited get and put helpers with a relative URL template
 * from the constants below, passing the item id as the value for its {catalogItemId} placeholder.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.catalog.rest.stubs.Entitlement;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class AdminCatalogItemService extends AbstractService {

	private static final String ADMIN_CATALOG_ITEM_SERVICE_URL = "catalogItems/";
	/**
	 * Templates build on each other: for id X, CATALOG_ITEM_ID_URL expands to catalogItems/X/ and
	 * ENTITLEMENTS_URL to catalogItems/X/entitlements/. The upgrade template puts upgrade/ before
	 * the id.
	 */
	private static final String CATALOG_ITEM_ID_URL = ADMIN_CATALOG_ITEM_SERVICE_URL + "{catalogItemId}/";
	private static final String CATALOG_ITEM_ID_URL_FOR_UPGRADE = ADMIN_CATALOG_ITEM_SERVICE_URL + "upgrade/{catalogItemId}/";
	private static final String ENTITLEMENTS_URL = CATALOG_ITEM_ID_URL + "entitlements/";
	private static final String AVAILABLE_CATALOG_ITEMS_URL = ADMIN_CATALOG_ITEM_SERVICE_URL + "available/";
	private static final String SERVICE_ID_PARAMETER = "serviceId";
	
	/**
	 * Shared generic type token for catalog item pages, used by both paged catalog item listings.
	 */
	private static ParameterizedTypeReference<PagedResources<CatalogItem>> catalogItemresponseType =
			new ParameterizedTypeReference<PagedResources<CatalogItem>>(){};

	public AdminCatalogItemService(RestClient restClient) {
		super(restClient);
	}
	
	public PagedResources<CatalogItem> getCatalogItems(Pageable pageable) {
		PagedResources<CatalogItem> resources = get(ADMIN_CATALOG_ITEM_SERVICE_URL, pageable, catalogItemresponseType);
		return resources;
	}
	
	public CatalogItem getCatalogItem(String catalogItemId) {		
		return get(CATALOG_ITEM_ID_URL, CatalogItem.class, catalogItemId);
	}

	public void updateCatalogItem(CatalogItem catalogItem) {
		// The check comes before getId(), so a null item fails with Spring's
		// IllegalArgumentException instead of a NullPointerException. The item's own id chooses
		// the URL.
		Assert.notNull(catalogItem);
		put(CATALOG_ITEM_ID_URL, catalogItem, catalogItem.getId());
	}

	/**
	 * Sends the catalog item to the upgrade endpoint.
	 * @param catalogItem the catalogItem to be upgraded
	 */	
	
		public void updateCatalogItemForUpgrade(CatalogItem catalogItem) {
		// Same guard as updateCatalogItem; only the URL template differs, so the body sent is the
		// same.
		Assert.notNull(catalogItem);
		put(CATALOG_ITEM_ID_URL_FOR_UPGRADE, catalogItem,catalogItem.getId());
	}
	
	public PagedResources<Entitlement> getEntitlementsForcatalogItem(String catalogItemId, Pageable pageable) {
		// This lowercase-c variant passes a null service id, which leaves the query map empty
		// below.
		return getEntitlementsForCatalogItem(catalogItemId, null, pageable);
	}
	
	public PagedResources<Entitlement> getEntitlementsForCatalogItem(String catalogItemId, 
			String serviceId, Pageable pageable) {
		Map<String, String> queryParameters = new HashMap<String, String>();
		// serviceId is added only when present, so without it the map holds no serviceId
		// parameter.
		if (serviceId != null) {
			queryParameters.put(SERVICE_ID_PARAMETER, serviceId);
		}
		// Built on each call as an anonymous subclass so that the Entitlement element type
		// survives erasure.
		ParameterizedTypeReference<PagedResources<Entitlement>> responseType =
				new ParameterizedTypeReference<PagedResources<Entitlement>>(){};
		PagedResources<Entitlement> resources = get(ENTITLEMENTS_URL, pageable, responseType, queryParameters, catalogItemId);
		return resources;
	}
	
	/**
	 * Retrieves a paged list of catalog items that are not associated with any service.
	 * @param pageable - specify the page requested
	 * @return PagedResources result object
	 */
	public PagedResources<CatalogItem> getCatalogItemsNotAssociatedWithAnyService(Pageable pageable) {
		PagedResources<CatalogItem> resources = get(AVAILABLE_CATALOG_ITEMS_URL, pageable, catalogItemresponseType);
		return resources;
	}

}
