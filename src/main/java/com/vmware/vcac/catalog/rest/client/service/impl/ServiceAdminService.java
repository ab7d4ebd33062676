/*
 * Administers catalog services over REST: it creates, updates, reads and lists services, and lists
 * the catalog items of one service. Creation posts the service, takes the new id from the returned
 * URI, and then reads the service back, so the caller gets what the server stored rather than its
 * own input. Listings return the full PagedResources, so callers keep the paging metadata.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class ServiceAdminService extends AbstractService {
   private static final String SERVICE_ADMIN_SERVICE_URL       = "services/";
   /* URI paths */
   private static final String SERVICE_ADMIN_SERVICE_CATALOG_ITEMS_URI = SERVICE_ADMIN_SERVICE_URL + "{serviceId}/catalogItems";

   public ServiceAdminService(RestClient restClient) { super(restClient); }

   public Service createService(Service service){
      URI uri = post(SERVICE_ADMIN_SERVICE_URL, service);
      String id = extractEntityId(uri.toString(), SERVICE_ADMIN_SERVICE_URL);
      return getService(id);
   }

   public void updateService(Service service){
      // Both checks fail before any request when the service or its id is missing, because the id
      // forms the path of the put.
      Assert.notNull(service);
      Assert.notNull(service.getId());
      put(SERVICE_ADMIN_SERVICE_URL + service.getId(), service);
   }

   public Service getService(String serviceId){
      return get(SERVICE_ADMIN_SERVICE_URL + serviceId, Service.class);
   }

   public PagedResources<Service> getServices(Pageable pageable) {
      ParameterizedTypeReference<PagedResources<Service>> responseType = new ParameterizedTypeReference<PagedResources<Service>> () {};
      PagedResources<Service> pagedResources = get(SERVICE_ADMIN_SERVICE_URL, pageable, responseType);
      return pagedResources;
   }

   public PagedResources<CatalogItem> getCatalogItemsForService(String serviceId, Pageable pageable) {
      ParameterizedTypeReference<PagedResources<CatalogItem>> responseType = new ParameterizedTypeReference<PagedResources<CatalogItem>> () {};
      PagedResources<CatalogItem> pagedResources = get(SERVICE_ADMIN_SERVICE_CATALOG_ITEMS_URI, pageable, responseType, serviceId);
      return pagedResources;
   }
}
