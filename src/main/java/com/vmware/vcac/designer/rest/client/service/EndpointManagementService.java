package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsEndpointConfiguration;
import com.vmware.vcac.designer.rest.stubs.CsEndpointData;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.apache.commons.lang3.Validate;
import org.springframework.data.domain.Pageable;

/**
 * Endpoint paths carry no tenant segment.
 */
public class EndpointManagementService extends AdvancedDesignerAbstractService {

    private static final String ENDPOINTS = "endpoints/";

    private static final String ENDPOINT = "endpoints/{endpointId}";

    /**
     * Constructor.
     */
    public EndpointManagementService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates a Endpoint Configuration.
     *
     * @param endpointData The data to be used to connect to the endpoint.
     */
    public URI create(CsEndpointData endpointData) {
        Validate.notNull(endpointData, "invalid endpointData!");

        return post(ENDPOINTS, endpointData);
    }

    /**
     * Passes ENDPOINTS as the collection path that the id is taken relative to.
     */
    public String extractEntityId(String url) {
        return super.extractEntityId(url, ENDPOINTS);
    }

    /**
     * Returns a page of the endpoint configurations.
     */
    public PagedResources<CsEndpointConfiguration> getEndpoints(Pageable pageable) {
        return get(ENDPOINTS, pageable, PAGED_ENDPOINT_CONFIGURATION);
    }

    /**
     * Delete a endpoint configuration.
     *
     * @param endpointId The id of the endpoint to delete.
     */
    public void delete(String endpointId) {
        Validate.notNull(endpointId, "'endpointId' must be set.");

        // Two arguments select the inherited template overload, so this call does not recurse into
        // delete(String).
        delete(ENDPOINT, endpointId);
    }

}
