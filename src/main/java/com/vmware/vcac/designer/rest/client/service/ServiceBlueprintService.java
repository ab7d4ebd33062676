/*
 * Client for blueprints stored under a tenant. Each call is built from a relative path template
 * whose placeholders match the trailing arguments given to the inherited get, post, put and delete
 * helpers, tenant first and blueprint id second. Reads, create, full update, status-only update,
 * delete and clone all go through those helpers. Only the URI overload of getServiceBlueprint
 * calls the RestTemplate directly.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

public class ServiceBlueprintService extends AdvancedDesignerAbstractService {
    
    /**
     * Templates nest, so BLUEPRINT_STATUS expands to
     * "tenants/{tenantId}/blueprints/{blueprintId}/status/" and BLUEPRINT_CLONE to the same prefix
     * ending in "clone/".
     */
    private static final String BLUEPRINTS = "tenants/{tenantId}/blueprints/";
    private static final String BLUEPRINT = BLUEPRINTS + "{blueprintId}/";
    private static final String BLUEPRINT_CLONE = BLUEPRINT + "clone/";
    private static final String BLUEPRINT_STATUS = BLUEPRINT + "status/";
    
    public ServiceBlueprintService(RestClient restClient) {
        super(restClient);
    }
    
    public PagedResources<ServiceBlueprint> getServiceBlueprints(String tenantId, Pageable page) {
        return get(BLUEPRINTS, page, PAGED_SERVICE_BLUEPRINTS, tenantId);
    }
    
    public ServiceBlueprint getServiceBlueprint(String tenantId, String serviceBlueprintId) {
        return get(BLUEPRINT, ServiceBlueprint.class, tenantId, serviceBlueprintId);
    }
    
    /**
     * The URI is used as given rather than joined to the client root, so it must be complete, such
     * as a location returned by the create or clone calls.
     */
    public ServiceBlueprint getServiceBlueprint(URI uri) {
        return getRestTemplate().getForObject(uri, ServiceBlueprint.class);
    }
    
    public Schema getSchema(String blueprintId) {
        return getSchema("asd.catalogItem", blueprintId);
    }
    
    public URI createServiceBlueprint(String tenantId, ServiceBlueprint serviceBlueprint) {
        return post(BLUEPRINTS, serviceBlueprint, tenantId);
    }
    
    public void updateServiceBlueprint(String tenantId, ServiceBlueprint serviceBlueprint) {
        // The blueprint id placeholder is read from the blueprint itself, so the object must
        // already carry its id.
        put(BLUEPRINT, serviceBlueprint, tenantId, serviceBlueprint.getId());
    }
    
    public void updateServiceBlueprintStatus(String tenantId, String serviceBlueprintId, DesignerPublishStatus status) {
        put(BLUEPRINT_STATUS, status, tenantId, serviceBlueprintId);
    }
    
    public void deleteServiceBlueprint(String tenantId, String serviceBlueprintId) {
        delete(BLUEPRINT, tenantId, serviceBlueprintId);
    }
    
    public URI cloneServiceBlueprint(String tenantId, String serviceBlueprintId) {
        // No body is posted; the source blueprint is named only by the tenant and blueprint ids in
        // the path.
        return post(BLUEPRINT_CLONE, null, tenantId, serviceBlueprintId);
    }
}
