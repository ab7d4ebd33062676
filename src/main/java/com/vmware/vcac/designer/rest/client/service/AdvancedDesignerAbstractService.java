/*
 * Base class for the designer's REST client services. It holds the response type tokens, the
 * all-results page and a schema lookup that subclasses reuse. Each subclass declares its own URI
 * templates and calls the inherited get, put, post and delete with a template, a body or type, and
 * the values for its placeholders. Every field here is static and final, so this class adds no
 * per-instance state beyond the RestClient handed to the constructor.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.designer.rest.stubs.CsEndpointConfiguration;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.GenericForm;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.designer.rest.stubs.ScriptActionCategory;
import com.vmware.vcac.designer.rest.stubs.ScriptActionSummary;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.designer.rest.stubs.ValueDefinition;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public abstract class AdvancedDesignerAbstractService extends AbstractService {

    /**
     * Anonymous subclasses keep the full generic type, such as PagedResources of CsResourceType,
     * at run time, which a plain class literal would lose to erasure; Spring reads it so the JSON
     * body is bound to the right element type.
     */
    protected static final ParameterizedTypeReference<PagedResources<CsResourceType>> PAGED_RESOURCE_TYPES
        = new ParameterizedTypeReference<PagedResources<CsResourceType>>() {};

    protected static final ParameterizedTypeReference<PagedResources<CsResourceOperation>> PAGED_RESOURCE_OPERATIONS
        = new ParameterizedTypeReference<PagedResources<CsResourceOperation>>() {};

    protected static final ParameterizedTypeReference<PagedResources<ServiceBlueprint>> PAGED_SERVICE_BLUEPRINTS
        = new ParameterizedTypeReference<PagedResources<ServiceBlueprint>>() {};

    protected static final ParameterizedTypeReference<PagedResources<GenericForm>> PAGED_GENERIC_FORMS
        = new ParameterizedTypeReference<PagedResources<GenericForm>>() {};

    protected static final ParameterizedTypeReference<PagedResources<ValueDefinition>> PAGED_VALUE_DEFINITIONS
        = new ParameterizedTypeReference<PagedResources<ValueDefinition>>() {};

    /**
     * Each Resources token in this document is used with MAX_PAGE, fetching a whole collection
     * rather than a caller-chosen page.
     */
    protected static final ParameterizedTypeReference<Resources<Configuration>> ALL_CONFIGURATIONS
        = new ParameterizedTypeReference<Resources<Configuration>>() {};

    protected static final ParameterizedTypeReference<Resources<InventoryType>> ALL_INVENTORY_TYPES
        = new ParameterizedTypeReference<Resources<InventoryType>>() {};

    protected static final ParameterizedTypeReference<Resources<ScriptActionCategory>> SCRIPT_ACTION_CATEGORIES
        = new ParameterizedTypeReference<Resources<ScriptActionCategory>>() {};

    protected static final ParameterizedTypeReference<Resources<ScriptActionSummary>> SCRIPT_ACTIONS_SUMMARY
        = new ParameterizedTypeReference<Resources<ScriptActionSummary>>() {};

    protected static final ParameterizedTypeReference<PagedResources<CsEndpointConfiguration>> PAGED_ENDPOINT_CONFIGURATION
        = new ParameterizedTypeReference<PagedResources<CsEndpointConfiguration>>() {};

    /**
     * Page size Integer.MAX_VALUE lets one request carry every element, so callers using it never
     * page through results.
     */
    protected static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    private static final String DATA_AND_SCHEMA_SERVICE = "data-service/schema/{classId}/types/{typeFilter}";

    public static final String PREFIX = "asd.";

    /**
     * Class ids are the prefix plus a name: CATALOG_RESOURCE_TYPE_CLASS_ID is "asd.resourceType",
     * the value CsResourceTypeService passes as classId to getSchema.
     */
    public static final String CATALOG_RESOURCE_TYPE_CLASS_ID = PREFIX + "resourceType";

    public static final String CATALOG_RESOURCE_ACTION_REQUEST_CLASS_ID = PREFIX + "resourceActionRequest";

    public static final String CATALOG_ITEM_CLASS_ID = PREFIX + "catalogItem";

    public static final String CATALOG_ITEM_TYPE_CLASS_ID = PREFIX + "catalogItemType";

    public AdvancedDesignerAbstractService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Fills the data-service template: classId "asd.resourceType" with typeFilter "t1" targets
     * data-service/schema/asd.resourceType/types/t1, and the response is bound to Schema.
     */
    protected Schema getSchema(String classId, String typeFilter) {
        return get(DATA_AND_SCHEMA_SERVICE, Schema.class, classId, typeFilter);
    }

}
