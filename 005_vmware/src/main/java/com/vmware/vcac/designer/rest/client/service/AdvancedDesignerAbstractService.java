/*
 * Shared base for the designer REST client services. It passes the RestClient up to
 * AbstractService and holds the Spring type tokens and the paging constant that subclasses hand to
 * the inherited get calls when a response is a generic collection.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public abstract class AdvancedDesignerAbstractService extends AbstractService {
   /**
    * Each anonymous ParameterizedTypeReference subclass keeps its full generic type at runtime, so
    * a response can be read as, for example, a PagedResources of CsResourceType rather than a raw
    * PagedResources.
    */
   protected final static ParameterizedTypeReference<PagedResources<CsResourceType>> PAGED_RESOURCE_TYPES = new ParameterizedTypeReference<PagedResources<CsResourceType>>() {};
   protected final static ParameterizedTypeReference<PagedResources<ServiceBlueprint>> PAGED_SERVICE_BLUEPRINTS = new ParameterizedTypeReference<PagedResources<ServiceBlueprint>>() {};
   protected final static ParameterizedTypeReference<Resources<Configuration>> ALL_CONFIGURATIONS = new ParameterizedTypeReference<Resources<Configuration>>() {};
   protected final static ParameterizedTypeReference<Resources<InventoryType>> ALL_INVENTORY_TYPES = new ParameterizedTypeReference<Resources<InventoryType>>() {};
   /**
    * The page size is Integer.MAX_VALUE; getConfigurations passes this instead of taking a
    * Pageable from its caller.
    */
   protected static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

   public AdvancedDesignerAbstractService(RestClient restClient) {
      super(restClient);
   }
}
