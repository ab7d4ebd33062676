/*
 * Client for the endpoint configuration REST resource: it reads, creates, updates and deletes
 * endpoints, lists them in pages (all, by type or by category), and asks the server whether an
 * endpoint can be edited or deleted or is valid. Each read can add secureFields=true to its path
 * through getUrlWithSecureFields, and the overloads without that flag pass false. Create and
 * update first run validateEndpoint, whose checks are Java assert statements and so run only when
 * assertions are enabled in the JVM.
 */
package com.vmware.vcac.core.endpointconfiguration.rest.client.service;

import com.vmware.vcac.core.endpointconfiguration.rest.client.util.RestUtils;
import com.vmware.vcac.endpointconfiguration.rest.stubs.Endpoint;
import com.vmware.vcac.endpointconfiguration.rest.stubs.EndpointValidationResult;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;

/**
 * Provides access to the endpoint configuration REST API
 *
 */
public class EndpointService extends AbstractService {
    /**
     * Has no trailing slash, so each path adds its own "/" before an id or suffix.
     */
    private static final String ENDPOINTS_URL = "endpoints";

    /**
     * Type token that keeps the generic paged element type for the response conversion.
     */
    private static final ParameterizedTypeReference<PagedResources<Endpoint>> PAGED_ENDPOINT_TYPE = new ParameterizedTypeReference<PagedResources<Endpoint>>() {};
    /**
     * Constructor
     * @param restClient Glue which provides the actual HTTP requests.
     */
    public EndpointService(RestClient restClient) {
        super(restClient);
        // Sets the passed client to JSON via RestUtils at construction, before any request is
        // made.
        RestUtils.setMediaType(restClient, MediaType.APPLICATION_JSON);
    }

    /**
     * Get a particular endpoint.
     * @param endpointId The ID of the endpoint to retrieve.
     * @param secureFields If true, then secure field values will also be returned.
     * @return The requested endpoint.
     */
    public Endpoint getEndpoint(String endpointId, boolean secureFields) {
        assert endpointId != null : "endpointId must not be null.";
        String resourceUrl = ENDPOINTS_URL + "/" + endpointId;

        // With the flag set, a secureFields=true query parameter is appended so secure field
        // values are included.
        if (secureFields) {
            resourceUrl = this.getUrlWithSecureFields(resourceUrl);
        }
        return this.get(resourceUrl, Endpoint.class);
    }

    /**
     * Creates an endpoint.
     * @param endpoint the endpoint to create
     * @return the ID of the newly created endpoint
     */
    public String createEndpoint(Endpoint endpoint) {
        // Creation requires an empty id, and the id assigned by the server is read from the
        // response body.
        this.validateEndpoint(endpoint, true);
        Endpoint result = this.postForObject(ENDPOINTS_URL, endpoint, Endpoint.class);
        return result.getId();
    }

    public void updateEndpoint(Endpoint endpoint) {
        // An update requires a non-empty id that parses as a UUID, and that id forms the PUT path.
        this.validateEndpoint(endpoint, false);
        this.put(ENDPOINTS_URL + "/" + endpoint.getId(), endpoint);
    }

    public void deleteEndpoint(String endpointId) {
        assert endpointId != null : "'endpointId' must not be null.";
        this.delete(ENDPOINTS_URL + "/" + endpointId);
    }

    public PagedResources<Endpoint> getAllEndpoints(Pageable pageable) {
        return getAllEndpoints(false, pageable);
    }

    public PagedResources<Endpoint> getAllEndpoints(boolean secureFields, Pageable pageable) {
        String resourceUrl = ENDPOINTS_URL;
        if (secureFields) {
            resourceUrl = this.getUrlWithSecureFields(resourceUrl);
        }
        return this.get(resourceUrl, pageable, PAGED_ENDPOINT_TYPE);
    }

    public PagedResources<Endpoint> getEndpointsForType(String endpointType, Pageable pageable) {
        return getEndpointsForType(endpointType, false, pageable);
    }

    public PagedResources<Endpoint> getEndpointsForType(String endpointType, boolean secureFields, Pageable pageable){
        assert !StringUtil.isNullOrEmpty(endpointType) : "'endpoint type cannot be null or empty'";
        // For a type "t1" the path is types/t1/endpoints, with secureFields appended when asked.
        String resourceUrl = "types/" + endpointType + "/" + ENDPOINTS_URL;
        if (secureFields) {
            resourceUrl = this.getUrlWithSecureFields(resourceUrl);
        }
        return this.get(resourceUrl, pageable, PAGED_ENDPOINT_TYPE);
    }

    public PagedResources<Endpoint> getEndpointsForCategory(String endpointCategory, Pageable pageable) {
        return getEndpointsForCategory(endpointCategory, false, pageable);
    }

    public PagedResources<Endpoint> getEndpointsForCategory(String endpointCategory, boolean secureFields,
            Pageable pageable) {
        assert !StringUtil.isNullOrEmpty(endpointCategory) : "'endpoint category cannot be null or empty'";
        // For a category "c1" the path is categories/c1/endpoints.
        String resourceUrl = "categories/" + endpointCategory + "/" + ENDPOINTS_URL;
        if (secureFields) {
            resourceUrl = this.getUrlWithSecureFields(resourceUrl);
        }
        return this.get(resourceUrl, pageable, PAGED_ENDPOINT_TYPE);
    }

    public boolean canEdit(String endpointId) {
        // The server's Boolean reply is unboxed into the primitive result.
        return this.get(ENDPOINTS_URL + "/" + endpointId + "/canedit", Boolean.class);
    }

    public boolean canDelete(String endpointId) {
        return this.get(ENDPOINTS_URL + "/" + endpointId + "/candelete", Boolean.class);
    }


    public EndpointValidationResult validate(Endpoint endpoint) {
        // Sends the endpoint to the server's validate action as is; unlike create and update, no
        // local checks run first.
        return this.postForObject(ENDPOINTS_URL + "/validate", endpoint, EndpointValidationResult.class);
    }

    /**
     * With assertions on, an id such as "abc" makes UUID.fromString throw, and the catch turns
     * that into an AssertionError; with assertions off the method only performs the UUID parse,
     * and the catch discards its exception.
     */
    private void validateEndpoint(Endpoint endpoint, boolean expectEmptyId) {
        assert endpoint != null : "'endpoint' must not be null.";
        boolean idIsEmpty = StringUtil.isNullOrEmpty(endpoint.getId());
        if (expectEmptyId) {
            assert idIsEmpty : "'endpoint.id' must be empty.";
        } else {
            assert !idIsEmpty : "'endpoint.id' must not be empty.";
            try {
                UUID.fromString(endpoint.getId());
            } catch (IllegalArgumentException exception) {
                assert false : "'endpoint.id' is not a valid UUID";
            }
        }
        assert endpoint.getExtensionData() != null : "'endpoint.extensionData' must not be null.";
        assert endpoint.getName() != null : "'endpoint.name' must not be null.";
        assert endpoint.getTypeId() != null : "'endpoint.typeId' must not be null.";
    }

    /**
     * Wraps one key and value in a map for the inherited appendQueryParameters.
     */
    private String appendQueryParams(String resourceUrl, String key, Object value) {
        Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put(key, value);
        return this.appendQueryParameters(resourceUrl, queryParams);
    }

    private String getUrlWithSecureFields(String resourceUrl) {
        return this.appendQueryParams(resourceUrl, "secureFields", true);
    }
}
