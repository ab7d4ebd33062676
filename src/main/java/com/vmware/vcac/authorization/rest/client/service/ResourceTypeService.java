/*
 * REST client for resource types, which live at global paths with no tenant: it pages through
 * them, reads one by id or by absolute URI, and creates or updates one with PUT.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.ResourceTypeRef;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

public class ResourceTypeService extends AuthorizationAbstractService {

    private static final String RESOURCE_TYPES = "resource-types";
    private static final String RESOURCE_TYPE = "resource-types/{typeId}";

    public ResourceTypeService(RestClient restClient) {
        super(restClient);
    }

    public PagedResources<ResourceTypeRef> getResourceTypes(Pageable page) {
        return get(RESOURCE_TYPES, page, PAGED_RESOURCE_TYPES);
    }

    public ResourceTypeRef getResourceType(String typeId) {
        Validate.notNull(typeId, "Invalid resourceTypeId!");

        return get(RESOURCE_TYPE, ResourceTypeRef.class, typeId);
    }

    public ResourceTypeRef getResourceType(URI uri) {
        Validate.notNull(uri, "Invalid uri!");

        // Uses the RestTemplate directly with the full URI instead of the resource-types template.
        return getRestTemplate().getForObject(uri, ResourceTypeRef.class);
    }

    /**
     * The type's id names the target path, so it is checked first; a type without an id is
     * rejected before any request.
     */
    public void createOrUpdateResourceType(ResourceTypeRef type) {
        Validate.notNull(type, "Invalid type!");
        Validate.notNull(type.getId(), "Invalid type.id!");

        put(RESOURCE_TYPE, type, type.getId());
    }
}
