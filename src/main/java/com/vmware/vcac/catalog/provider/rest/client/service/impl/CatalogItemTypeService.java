package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import org.springframework.util.Assert;

/**
 * REST client for catalog item types. Each type lives at "provider/catalogItemTypes/" plus its id,
 * for example "provider/catalogItemTypes/abc".
 */
public class CatalogItemTypeService extends AbstractService
{
   private static final String CATALOG_ITEM_TYPE_URL = "provider/catalogItemTypes/";

   public CatalogItemTypeService(RestClient restClient)
   {
      super(restClient);
   }

   /**
    * 
    * @param item the new or updated Catalog Item Type.
    */
   public void createOrUpdateCatalogItemType(CatalogItemType item)
   {
      Assert.notNull(item, "The Catalog Item Type must not be null.");
      // The id must be non-blank because it becomes the last path segment. It is appended as is,
      // with no URI encoding.
      Assert.hasText(item.getId(), "A valid Id is required to create catalogItemType.");

      // PUT serves both create and update. The server keys the item by the id in the path.
      put(CATALOG_ITEM_TYPE_URL + item.getId(), item);
   }

   /**
    * 
    * @param itemTypeId the Catalog Item Type identifier.
    */
   public void deleteCatalogItemType(String itemTypeId)
   {
      Assert.notNull(itemTypeId, "The Catalog Item Type ID must not be null.");
      Assert.hasText(itemTypeId, "A valid Id is required to create catalogItemType.");

      delete(CATALOG_ITEM_TYPE_URL + itemTypeId);
   }

   /**
    * 
    * @param itemTypeId the Catalog Item Type identifier.
    * @return the Catalog Item Type
    */
   public CatalogItemType getCatalogItemType(String itemTypeId)
   {
      return get(CATALOG_ITEM_TYPE_URL + itemTypeId, CatalogItemType.class);
   }
}
