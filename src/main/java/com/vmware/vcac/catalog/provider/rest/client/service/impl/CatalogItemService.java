/*
 * Creates, reads and deletes a provider's catalog items under a path that nests the item id inside
 * the provider id. Each call passes the template and the ids in template order to the inherited
 * REST calls.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderCatalogItem;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

public class CatalogItemService extends AbstractService
{
    /**
     * "{0}" is the provider id and "{1}" is the catalog item id.
     */
    private static final String CATALOGITEM_URL = "provider/providers/{0}/catalogItems/{1}";
    
    public CatalogItemService(final RestClient restClient)
    {
        super(restClient);
    }

    public void createOrUpdateCatalogItem(final String providerId, final ProviderCatalogItem catalogItem)
    {
        // The provider id is only checked for null here, while the item id below must contain
        // text.
        Assert.notNull(providerId, "The providerId must not be empty");
        Assert.notNull(catalogItem, "The catalogItem must not be null");
        Assert.hasText(catalogItem.getId(), "The catalogItem id must not be empty");

        put(CATALOGITEM_URL, catalogItem, providerId, catalogItem.getId());
    }
    
    public ProviderCatalogItem getCatalogItem(final String id, final String providerId)
    {
        Assert.notNull(providerId, "The providerId cannot be null.");
        Assert.hasText(id, "The provider's catalog item ID must be defined.");
        
        // The parameters arrive as (id, providerId) but are passed on as (providerId, id) to match
        // the template order.
        return get(CATALOGITEM_URL, ProviderCatalogItem.class, providerId, id);
    }

    public void deleteCatalogItem(String id, String providerId)
    {
        // No arguments are checked before the delete is sent.
        delete(CATALOGITEM_URL, providerId, id);
    }
}
