/*
 * Wraps tenant-scoped resource type endpoints. Id-based calls build their paths from two linked
 * templates, while the URI overload reads any absolute URI, such as the one createResourceType
 * returns.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

/**
 * Consolidated Service resource type operations
 * 
 */
public class CsResourceTypeService extends AdvancedDesignerAbstractService {
   private final static String RESOURCE_TYPES ="tenants/{tenantId}/types";
   
   /**
    * The single-item path is the list path plus the id; for example, tenant t1 and id r1 give
    * tenants/t1/types/r1.
    */
   private final static String RESOURCE_TYPE =RESOURCE_TYPES+"/{resourceTypeId}";

   public CsResourceTypeService(RestClient restClient) {
      super(restClient);
   }
   
   /**
    * The caller's Pageable selects the page, and PAGED_RESOURCE_TYPES tells the inherited get to
    * read the body as a paged list of CsResourceType.
    */
   public PagedResources<CsResourceType> getResourceTypes(String tenantId, Pageable pageable) {
      return get(RESOURCE_TYPES, pageable, PAGED_RESOURCE_TYPES, tenantId);
   }
   
   public CsResourceType getResourceType(String tenantId, String resourceTypeId) {
      return get(RESOURCE_TYPE, CsResourceType.class, tenantId, resourceTypeId);
   }
   
   /**
    * Fetches a resource type directly by its full URI, without a tenant id.
    * @param uri the URI of the resource type
    * @return the resource type
    */
   public CsResourceType getResourceType(URI uri) {
      final CsResourceType resourceType = getRestTemplate().getForObject(uri, CsResourceType.class);
      return resourceType;
   }
   
   public URI createResourceType(String tenantId, CsResourceType resourceType) {
      return post(RESOURCE_TYPES, resourceType, tenantId);
   }
   
   public void deleteResourceType(String tenantId, String resourceTypeId) {
      // There are no null checks here, unlike ConfigurationService, so both ids go straight into
      // the path.
      delete(RESOURCE_TYPE, tenantId, resourceTypeId);
   }
}
