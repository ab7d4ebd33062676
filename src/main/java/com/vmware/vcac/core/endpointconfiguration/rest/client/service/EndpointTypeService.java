package com.vmware.vcac.core.endpointconfiguration.rest.client.service;

import com.vmware.vcac.core.endpointconfiguration.rest.client.util.RestUtils;
import com.vmware.vcac.endpointconfiguration.rest.stubs.EndpointType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;

/**
 * This class is used to communicate with the EndpointTypes REST API.
 */
public class EndpointTypeService extends AbstractService {

//=================================================================================================
// Constants

    private static final String ENDPOINT_TYPES_URL = "types/";

    /**
     * The anonymous subclass keeps the full generic type at runtime so a paged response can be
     * turned into EndpointType items. One shared instance serves every call.
     */
    private static final ParameterizedTypeReference<PagedResources<EndpointType>> PAGED_ENDPOINT_TYPE__TYPE =
            new ParameterizedTypeReference<PagedResources<EndpointType>>() { };

//=================================================================================================
// Constructor

    public EndpointTypeService(final RestClient restClient) {
        super(restClient);

        // This sets JSON on the shared client only if it has no media type yet. A type already set
        // is never replaced.
        RestUtils.setMediaType(restClient, MediaType.APPLICATION_JSON);
    }

//=================================================================================================
// Test Interface

    /**
     * Get an EndpointType resource.
     *
     * @param endpointTypeId the id of the endpointType to retrieve.
     *
     * @return the endpointType.
     */
    public EndpointType getEndpointType(final String endpointTypeId) {
        Assert.notNull(endpointTypeId, "endpointTypeId must not be null.");

        // The id is appended to "types/" unchanged, so id "abc" requests "types/abc".
        return this.get(ENDPOINT_TYPES_URL + endpointTypeId, EndpointType.class);
    }

    /**
     * Create a new EndpointType resource.
     *
     * @param endpointType the new endpointType to createEndpoint.
     *
     * @return the endpointType ID.
     */
    public String createEndpointType(final EndpointType endpointType) {
        // Category and schema are checked before any request is sent.
        Assert.notNull(endpointType, "'endpointType' must not be null.");
        Assert.notNull(endpointType.getCategory(), "'endpointType.category' must not be null.");
        Assert.notNull(endpointType.getSchema(), "'endpointType.schema' must not be null.");

        EndpointType result = this.postForObject(ENDPOINT_TYPES_URL, endpointType, EndpointType.class);

        // Only the id from the server's returned copy is handed back. The caller's object is not
        // updated.
        return result.getId();
    }

    /**
     * Update a EndpointType resource.
     *
     * @param endpointType the endpointType to update
     */
    public void updateEndpointType(final EndpointType endpointType) {
        Assert.notNull(endpointType, "'endpointType' must not be null.");
        // The id selects the path, so id "abc" updates "types/abc".
        Assert.notNull(endpointType.getId(), "'endpointType.id' must not be null.");
        Assert.notNull(endpointType.getCategory(), "'endpointType.category' must not be null.");
        Assert.notNull(endpointType.getSchema(), "'endpointType.schema' must not be null.");

        this.put(ENDPOINT_TYPES_URL + endpointType.getId(), endpointType);
    }

    /**
     * Delete a EndpointType resource.
     *
     * @param endpointTypeId the id of the endpointType to delete
     */
    public void deleteEndpointType(final String endpointTypeId) {
        Assert.notNull(endpointTypeId, "'endpointTypeId' must not be null.");

        this.delete(ENDPOINT_TYPES_URL + endpointTypeId);
    }

    /**
     * @param pageable the paging information
     * @return All EndpointTypes in the system
     */
    public PagedResources<EndpointType> getAllEndpointTypes(final Pageable pageable) {
        // Page number, size and sort come from pageable. The item type comes from the shared type
        // reference.
        return this.get(ENDPOINT_TYPES_URL, pageable, PAGED_ENDPOINT_TYPE__TYPE);
    }

} // /class
