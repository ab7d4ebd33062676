/*
 * REST client for tenant-scoped resource references: it pages through, reads, creates or updates
 * and deletes resources, and lists the scopes of one resource. Paths are templates filled with the
 * tenant and the resource id, and every call goes through the inherited helpers except the URI
 * lookup, which uses the RestTemplate directly.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.ResourceRef;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;

public class ResourceService extends AuthorizationAbstractService {

    private static final String RESOURCES = "tenants/{tenantId}/resources";
    private static final String RESOURCE =
            "tenants/{tenantId}/resources/{resourceId}";
    private static final String RESOURCE_SCOPES =
            "tenants/{tenantId}/resources/{resourceId}/scopes";

    public ResourceService(RestClient restClient) {
        super(restClient);
    }

    public PagedResources<ResourceRef> getResources(String tenant,
        Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");

        return get(RESOURCES, page, PAGED_RESOURCES, tenant);
    }

    /**
     * Sends the page together with a DELETE on the collection path, instead of naming a single
     * resource.
     */
    public void deleteResources(String tenant, Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");

        delete(RESOURCES, page, tenant);
    }

    public ResourceRef getResource(String tenant, String resourceId) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(resourceId, "Invalid resourceId!");

        return get(RESOURCE, ResourceRef.class, tenant, resourceId);
    }

    /**
     * Takes a complete URI and so skips the tenant template and its tenant and id checks; only a
     * null URI is rejected.
     */
    public ResourceRef getResource(URI uri) {
        Validate.notNull(uri, "Invalid uri!");

        return getRestTemplate().getForObject(uri, ResourceRef.class);
    }

    /**
     * The resource's own id fills the {resourceId} slot, so a resource with a null id is rejected
     * before any request; the PUT then goes to that path.
     */
    public void createOrUpdateResource(String tenant, ResourceRef resource) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(resource, "Invalid resource!");
        Validate.notNull(resource.getId(), "Invalid resource.id!");

        put(RESOURCE, resource, tenant, resource.getId());
    }

    public void deleteResource(String tenant, String resourceId) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(resourceId, "Invalid resourceId!");

        delete(RESOURCE, tenant, resourceId);
    }

    public PagedResources<Scope> getScopes(String tenant, String resourceId,
        Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(resourceId, "Invalid resourceId!");

        // Both ids must be present; the scopes come back as a page shaped by the given Pageable.
        return get(RESOURCE_SCOPES, page, PAGED_SCOPES, tenant, resourceId);
    }
}
