package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * A service for operations and queries related to Provider resource types.
 */
public class ResourceTypeService extends AbstractService {

    /** URL to the Resource Type collection. */
    private static final String RESOURCE_TYPES_COLLECTION_URL
                        = "provider/resourceTypes/";
    /** URL to a specific resource type. */
    private static final String RESOURCE_TYPES_SPECIFIC_URL
                        = RESOURCE_TYPES_COLLECTION_URL + "{0}";
    /** URL to the resource operations collection. */
    private static final String RESOURCE_OPERATIONS_COLLECTION_URL
                        = RESOURCE_TYPES_COLLECTION_URL + "{0}/operations/";

    /**
     * Constructor.
     *
     * @param restClient A REST client.
     */
    public ResourceTypeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Create or update the provided resource type in PRVE.
     *
     * @param resourceType A resource type to create in PRVE.
     *
     * @throws IllegalArgumentException
     *  If a <code>null</code> value is provided or the provided resourceType does
     *  not have an assigned ID.
     */
    public void createOrUpdateResourceType(ResourceType resourceType) {
        // The null check must run before the ID check, because the ID check calls getId() on the
        // argument.
        Assert.notNull(resourceType, "Resource Type must not be null.");
        // hasText rejects a null, empty or whitespace-only ID, so no request is sent without a
        // usable path segment.
        Assert.hasText(resourceType.getId(),
                "A valid Id is required to create resource type.");

        // The ID fills the {0} placeholder. For example, ID "vm" gives
        // "provider/resourceTypes/vm", and one PUT to that URL covers both create and update.
        put(RESOURCE_TYPES_SPECIFIC_URL, resourceType,
                resourceType.getId());
    }

    /**
     * Get the Resource Type from PRVE for the provided resourceTypeId.
     *
     * @param resourceTypeId
     *          A Resource Type ID of the resource type being retrieved.
     * @return The Resource Type from PRVE.
     */
    public ResourceType getResourceType(String resourceTypeId) {
        Assert.hasText(resourceTypeId, "A valid Id is required to create resource type.");
        return get(RESOURCE_TYPES_SPECIFIC_URL, ResourceType.class, resourceTypeId);
    }

    /**
     * Find applicable Resource Operations for a specific source type.
     *
     * @param resourceTypeId
     *  A unique identifier of a Provider Registry Resource Type.
     *
     * @return A collection of Resource Operations applicable to the specified source type.
     */
    public Collection<ResourceOperation> findApplicableResourceOperations(String resourceTypeId,
                                                                                            Pageable pageable) {
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");

        // The anonymous subclass keeps the generic type Resources<ResourceOperation> at runtime,
        // which a plain class literal would lose.
        ParameterizedTypeReference<Resources<ResourceOperation>> responseType = new ParameterizedTypeReference<Resources<ResourceOperation>>() {};
        Resources<ResourceOperation> page = get(
                RESOURCE_OPERATIONS_COLLECTION_URL, pageable, responseType,
                resourceTypeId);
        // Only the content of the returned page is handed back, and any paging details in the
        // response are dropped.
        return page.getContent();
    }

    /**
     * Delete a Resource Type.
     *
     * @param resourceTypeId A unique Resource Type ID.
     */
    public void deleteResourceType(String resourceTypeId) {
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");

        // The ID fills {0}, so the DELETE goes to the same per-ID URL used by the PUT and GET
        // above.
        delete(RESOURCE_TYPES_SPECIFIC_URL, resourceTypeId);
    }

}
