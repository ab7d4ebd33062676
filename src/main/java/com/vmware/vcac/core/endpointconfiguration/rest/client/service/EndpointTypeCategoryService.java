package com.vmware.vcac.core.endpointconfiguration.rest.client.service;

import com.vmware.vcac.core.endpointconfiguration.rest.client.util.RestUtils;
import com.vmware.vcac.endpointconfiguration.rest.stubs.EndpointTypeCategory;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;

/**
 * Client for endpoint type categories. All paths are relative to CATEGORIES_URL.
 */
public class EndpointTypeCategoryService extends AbstractService {

    /**
     * Ends in a slash, so an id is appended directly, as in "categories/abc".
     */
    private static final String CATEGORIES_URL = "categories/";

    private static final ParameterizedTypeReference< PagedResources<EndpointTypeCategory>> PAGED_ENDPOINT_TYPE_CATEGORY_TYPE = new ParameterizedTypeReference<PagedResources<EndpointTypeCategory>>() {
    };

    /**
     *
     * @param restClient
     *            Restclient in use.
     */
    public EndpointTypeCategoryService(RestClient restClient) {
        super(restClient);
        // JSON is set as the media type on the client given here, before any request is made.
        RestUtils.setMediaType(restClient, MediaType.APPLICATION_JSON);
    }

    /**
     * Get an endpoint type category.
     *
     * @param endpointTypeCategoryId
     *            Of the endpoint type category to retrieve.
     * @return The endpoint type category with the specified id.
     */
    public EndpointTypeCategory getEndpointTypeCategory(String endpointTypeCategoryId) {
        Assert.notNull(endpointTypeCategoryId, "endpointTypeCategoryId must not be null.");
        return this.get(CATEGORIES_URL + endpointTypeCategoryId, EndpointTypeCategory.class);
    }

    /**
     * Create a new endpoint type category.
     *
     * @param endpointTypeCategory
     *            The endpoint type category to add.
     * @return The id of the created endpoint type category.
     */
    public String createEndpointTypeCategory(EndpointTypeCategory endpointTypeCategory) {
        Assert.notNull(endpointTypeCategory, "'endpointTypeCategory' must not be null.");
        // The returned id is the one the server assigned, read from the response body.
        EndpointTypeCategory result = this.postForObject(CATEGORIES_URL, endpointTypeCategory, EndpointTypeCategory.class);
        return result.getId();
    }

    public void updateEndpointTypeCategory(EndpointTypeCategory endpointTypeCategory) {
        Assert.notNull(endpointTypeCategory, "'endpointTypeCategory' must not be null.");
        // The id is required because it forms the PUT path.
        Assert.notNull(endpointTypeCategory.getId(), "'endpointTypeCategory.id' must not be null.");

        this.put(CATEGORIES_URL + endpointTypeCategory.getId(), endpointTypeCategory);
    }

    public void deleteEndpointTypeCategory(String endpointTypeCategoryId) {
        Assert.notNull(endpointTypeCategoryId, "'endpointTypeCategoryId' must not be null.");
        this.delete(CATEGORIES_URL + endpointTypeCategoryId);
    }

    /**
     * Gets all endpoint type categories.
     *
     * @return All of the currently existing endpoint type categories (paged).
     */
    public PagedResources<EndpointTypeCategory> getAllEndpointTypeCategories(Pageable pageable) {

        return this.get(CATEGORIES_URL, pageable, PAGED_ENDPOINT_TYPE_CATEGORY_TYPE);
    }

}
