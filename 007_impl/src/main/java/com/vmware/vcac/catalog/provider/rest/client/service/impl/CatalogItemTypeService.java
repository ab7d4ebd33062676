/*
 * Sends catalog item types to and reads them from the provider REST endpoint, using the calls
 * inherited from AbstractService with the type's id as the last path segment.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import org.springframework.util.Assert;

public class CatalogItemTypeService extends AbstractService
{
    private static final String CATALOG_ITEM_TYPE_URL = "provider/catalogItemTypes/";
    
    public CatalogItemTypeService(final RestClient restClient)
    {
        super(restClient);
    }

    public void createOrUpdateCatalogItemType(CatalogItemType catalogItemType) 
    {
        Assert.notNull(catalogItemType, "The Catalog Item Type must not be null.");
        // Spring's hasText needs at least one non-whitespace character, so a null, empty or blank
        // id stops here before any request.
        Assert.hasText(catalogItemType.getId(), "A valid Id is required to create catalogItemType.");

        // The id is appended to the base path, so id "abc" becomes
        // "provider/catalogItemTypes/abc".
        put(CATALOG_ITEM_TYPE_URL + catalogItemType.getId(), catalogItemType);
    }

    public CatalogItemType getCatalogItemType(String id) 
    {
        return get(CATALOG_ITEM_TYPE_URL + id, CatalogItemType.class);
    }
}
