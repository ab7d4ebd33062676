/*
 * Fetches catalog item types one page at a time from the catalogItemTypes endpoint, passing the
 * caller's paging request to the inherited get call and returning only the items of that page.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class AdminCatalogItemTypeService extends AbstractService {

   private static final String ADMIN_CATALOG_ITEM_TYPES_SERVICE_URL = "catalogItemTypes/";

   public AdminCatalogItemTypeService(RestClient restClient) {
      super(restClient);
   }

   public Collection<CatalogItemType> getCatalogItemTypes(Pageable pageable) {
      // The anonymous subclass keeps the full generic type PagedResources<CatalogItemType> at
      // runtime, so the response can be read into it rather than into a raw type.
      ParameterizedTypeReference<PagedResources<CatalogItemType>> responseType = 
            new ParameterizedTypeReference<PagedResources<CatalogItemType>>(){};
      
      PagedResources<CatalogItemType> catalogItemTypes = get(ADMIN_CATALOG_ITEM_TYPES_SERVICE_URL, pageable, 
            responseType);
      
      return catalogItemTypes.getContent();
   }
}
