/*
 * Blueprint client whose paths all nest under tenants/{tenantId}/blueprints/, each ending in a
 * slash. Reads take either a tenant and id or an absolute URI. Writes either post a new blueprint,
 * put a whole blueprint at its own id, or put only a DesignerPublishStatus under the blueprint's
 * status path.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

/**
 * Service blueprint operations
 * 
 */
public class ServiceBlueprintService extends AdvancedDesignerAbstractService {
   private final static String BLUEPRINTS ="tenants/{tenantId}/blueprints/";
   
   private final static String BLUEPRINT =BLUEPRINTS+"{blueprintId}/";
   
   /**
    * The templates build on each other; for example, tenant t1 and blueprint b1 give
    * tenants/t1/blueprints/b1/status/.
    */
   private final static String BLUEPRINT_STATUS =BLUEPRINT+"status/";

   public ServiceBlueprintService(RestClient restClient) {
      super(restClient);
   }
   
   public PagedResources<ServiceBlueprint> getServiceBlueprints(String tenantId, Pageable pageable) {
      return get(BLUEPRINTS, pageable, PAGED_SERVICE_BLUEPRINTS, tenantId);
   }
   
   public ServiceBlueprint getServiceBlueprint(String tenantId, String serviceBlueprintId) {
      return get(BLUEPRINT, ServiceBlueprint.class, tenantId, serviceBlueprintId);
   }
   
   /**
    * Fetches a service blueprint directly by its full URI, without a tenant id.
    * @param uri the URI of the service blueprint
    * @return the service blueprint
    */
   public ServiceBlueprint getServiceBlueprint(URI uri) {
      final ServiceBlueprint serviceBlueprint = getRestTemplate().getForObject(uri, ServiceBlueprint.class);
      return serviceBlueprint;
   }
   
   public URI createServiceBlueprint(String tenantId, ServiceBlueprint serviceBlueprint) {
      return post(BLUEPRINTS, serviceBlueprint, tenantId);
   }
   
   public void updateServiceBlueprint(String tenantId, ServiceBlueprint serviceBlueprint) {
      // The blueprint id in the URL comes from the blueprint object itself, so it must be set
      // before the call. A null blueprint fails here with a NullPointerException.
      put(BLUEPRINT, serviceBlueprint, tenantId, serviceBlueprint.getId());
   }
   
   public void updateServiceBlueprintStatus(String tenantId, String serviceBlueprintId, DesignerPublishStatus status) {
      // Only the status object is sent, so the blueprint's other fields are not part of this
      // request.
      put(BLUEPRINT_STATUS, status, tenantId, serviceBlueprintId);
   }
  
   public void deleteServiceBlueprint(String tenantId, String blueprintId) {
      delete(BLUEPRINT, tenantId, blueprintId);
   }
}
