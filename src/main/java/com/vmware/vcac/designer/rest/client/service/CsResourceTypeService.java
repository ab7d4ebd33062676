/*
 * Client for a tenant's resource types. Templates under tenants/{tenantId}/types/ list, read,
 * create and delete types, count their resources and generate a details form. Both listings share
 * one template, with the mapping listing adding the external query flag. getSchema ties a type id
 * to the base class's resource type class id. No state is kept between calls.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.FormScenario;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resource;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class CsResourceTypeService extends AdvancedDesignerAbstractService {

    private static final String RESOURCE_TYPES = "tenants/{tenantId}/types/";

    private static final String RESOURCE_TYPE = RESOURCE_TYPES + "{resourceTypeId}/";

    private static final String RESOURCE_TYPE_RESOURCES = RESOURCE_TYPE + "resourceCount/";

    /**
     * Query parameter name; getResourceMappings sends it set to true, which is what separates
     * mappings from the plain listing.
     */
    private static final String TYPE_CONFIGURATION = "external";

    /**
     * Resolves to tenants/{tenantId}/types/detailsForm/ and takes only the tenant id.
     */
    private static final String RESOURCE_TYPE_FORM = RESOURCE_TYPES + "detailsForm/";

    /**
     * Constructor.
     */
    public CsResourceTypeService(RestClient restClient) {
        super(restClient);
    }

    public FormScenario generateCsResourceTypeDetailsForm(String tenantId, InventoryType inventoryType) {
        String uri = getRestClient().appendToRootAsString(RESOURCE_TYPE_FORM);

        // A PUT through exchange carries the inventory type as body and reads a FormScenario back,
        // which RestTemplate's void put method could not do.
        ResponseEntity<FormScenario> response = getRestTemplate().exchange(uri,
                                                                           HttpMethod.PUT,
                                                                           new HttpEntity<InventoryType>(inventoryType),
                                                                           FormScenario.class,
                                                                           tenantId);
        return response.getBody();
    }

    /**
     * Returns a page of the CloudSpace Resource Types.
     */
    public PagedResources<CsResourceType> getResourceTypes(String tenantId, Pageable pageable) {
        return this.get(RESOURCE_TYPES, pageable, PAGED_RESOURCE_TYPES, tenantId);
    }

    /**
     * Returns a page of the external CloudSpace Resource Types (resource mappings).
     */
    public PagedResources<CsResourceType> getResourceMappings(String tenantId, Pageable pageable) {
        // Same call as getResourceTypes plus a query map, so external=true is passed along as a
        // query parameter.
        Map<String, Boolean> queryProps = new HashMap<String, Boolean>();
        queryProps.put(TYPE_CONFIGURATION, Boolean.TRUE);

        return this.get(RESOURCE_TYPES, pageable, PAGED_RESOURCE_TYPES, queryProps, tenantId);
    }

    /**
     * Retrieve a CsResourceType.
     */
    public CsResourceType getResourceType(String tenantId, String resourceTypeId) {
        return this.get(RESOURCE_TYPE, CsResourceType.class, tenantId, resourceTypeId);
    }

    public CsResourceType getResourceType(URI uri) {
        return getRestTemplate().getForObject(uri, CsResourceType.class);
    }

    public Schema getSchema(String resourceTypeId) {
        // Passes "asd.resourceType" as classId and the type id as typeFilter, so id "t1" reads
        // data-service/schema/asd.resourceType/types/t1.
        return super.getSchema(AdvancedDesignerAbstractService.CATALOG_RESOURCE_TYPE_CLASS_ID, resourceTypeId);
    }

    /**
     * Create a new CloudSpace Resource Type.
     */
    public URI createResourceType(String tenantId, CsResourceType resourceType) {
        return this.post(RESOURCE_TYPES, resourceType, tenantId);
    }

    /**
     * Delete the CloudSpace Resource Type.
     */
    public void deleteResourceType(String tenantId, String resourceTypeId) {
        this.delete(RESOURCE_TYPE, tenantId, resourceTypeId);
    }

    /**
     * Get the count of CloudSpace Resources for the Resource Type.
     */
    public long getResourceCount(String tenantId, String resourceTypeId) {
        Assert.hasText(resourceTypeId, "A non-empty resource type id is required.");
        // A local type token, rebuilt on each call, for a single Resource holding an
        // IntegerLiteral.
        final ParameterizedTypeReference<Resource<IntegerLiteral>> RESOURCE_COUNT_TYPE_REFERENCE
            = new ParameterizedTypeReference<Resource<IntegerLiteral>>() {};
        // The (Pageable) null cast chooses the get overload that takes a type token without asking
        // for a page; the count is the literal's value returned as long.
        return this.get(RESOURCE_TYPE_RESOURCES, (Pageable) null, RESOURCE_COUNT_TYPE_REFERENCE, tenantId, resourceTypeId)
               .getContent().getValue();
    }

}
