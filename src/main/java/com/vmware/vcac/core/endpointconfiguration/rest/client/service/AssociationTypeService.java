package com.vmware.vcac.core.endpointconfiguration.rest.client.service;

import com.vmware.vcac.core.endpointconfiguration.rest.client.util.RestUtils;
import com.vmware.vcac.endpointconfiguration.rest.stubs.AssociationType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;

/**
 * Provides access to the endpoint configuration REST API.
 *
 */
public class AssociationTypeService extends AbstractService {
    /**
     * Both path constants end in a slash, so an id can be appended directly, as in
     * "associationtypes/" + "abc".
     */
    private static final String  ASSOCIATION_TYPES_URL            = "associationtypes/";
    private static final String  ENDPOINT_TYPES_URL               = "types/";
    /**
     * The anonymous subclass keeps the generic type, so paged responses can be read back as
     * AssociationType.
     */
    private static final ParameterizedTypeReference<PagedResources<AssociationType>> PAGED_ASSOCIATION_TYPE__TYPE =
            new ParameterizedTypeReference<PagedResources<AssociationType>>() {};

    public AssociationTypeService(RestClient restClient) {
        super(restClient);
        // JSON is set as the media type on the client given here, before any request is made.
        RestUtils.setMediaType(restClient, MediaType.APPLICATION_JSON);
    }

    /**
     * Get a specific association type using its ID
     * @param associationTypeId The ID of the association type to retrieve.
     * @return The association type with the specified ID
     */
    public AssociationType getAssociationType(String associationTypeId) {
        Assert.notNull(associationTypeId, "associationTypeId must not be null.");
        return this.get(ASSOCIATION_TYPES_URL + associationTypeId, AssociationType.class);
    }

    /**
     * Get association types by associationTypeId
     * @return All association types with the specified id (paged)
     */
    public PagedResources<AssociationType> getAssociationTypes(String associationType, Pageable pageable) {
        // This is a Java assert, unlike the Spring Assert checks elsewhere. It runs only when the
        // JVM has assertions enabled.
        assert !StringUtil.isNullOrEmpty(associationType) : "'association type cannot be null or empty'";
        // The type goes out as the "id" query parameter on the collection, not as a path segment.
        String resourceUrl = this.appendQueryParams(ASSOCIATION_TYPES_URL, "id", associationType);
        return this.get(resourceUrl, pageable, PAGED_ASSOCIATION_TYPE__TYPE);
    }

    /**
     * Get all the association types for an endpoint type.
     * @param endpointTypeId Which endpt. type to return the association types for.
     * @return All the association types for the specified endpoint type(paged).
     */
    public PagedResources<AssociationType> getAssociationTypesForEndpointType(String endpointTypeId, Pageable pageable) {
        Assert.notNull(endpointTypeId, "endpointTypeId must not be null.");
        // For example, endpoint type "abc" gives "types/abc/associationtypes/".
        return this.get(ENDPOINT_TYPES_URL + endpointTypeId + "/" + ASSOCIATION_TYPES_URL, pageable, PAGED_ASSOCIATION_TYPE__TYPE);
    }


    /**
     * Create a new association type.
     * @param associationType The type to create.
     */
    public String createAssociationType(AssociationType associationType){
        // Both ends of the association type are required. The returned id is read from the object
        // the server sends back.
        Assert.notNull(associationType, "'associationType' must not be null.");
        Assert.notNull(associationType.getFromType(), "'associationType.from.type' must not be null.");
        Assert.notNull(associationType.getToType(), "'associationType.to.type' must not be null.");
        AssociationType result = this.postForObject(ASSOCIATION_TYPES_URL, associationType, AssociationType.class);
        return result.getId();
    }

    public void updateAssociationType(AssociationType associationType){
        Assert.notNull(associationType, "'associationType' must not be null.");
        // The id is required because it forms the PUT path.
        Assert.notNull(associationType.getId(), "'associationType.Id' must not be null.");
        Assert.notNull(associationType.getFromType(), "'associationType.from.type' must not be null.");
        Assert.notNull(associationType.getToType(), "'associationType.to.type' must not be null.");
        this.put(ASSOCIATION_TYPES_URL + associationType.getId(), associationType);
    }

    public void deleteAssociationType(String associationTypeId) {
        Assert.notNull(associationTypeId, "'associationTypeId' must not be null.");
        this.delete(ASSOCIATION_TYPES_URL + associationTypeId);
    }

    public PagedResources<AssociationType> getAllAssociationTypes(Pageable pageable) {
        return this.get(ASSOCIATION_TYPES_URL, pageable, PAGED_ASSOCIATION_TYPE__TYPE);
    }

    private String appendQueryParams(String resourceUrl, String key, Object value) {
        Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put(key, value);
        return this.appendQueryParameters(resourceUrl, queryParams);
    }
}
