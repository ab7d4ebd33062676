package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import org.apache.commons.lang.StringUtils;

/**
 * ReST client service for webservices provided by DataAndSchemaResource
 *
 */
public class DataAndSchemaClientService extends AbstractService {
    // Resource relative URLs
    private static final String INSTANCE_SCHEMA_URL = "schema/{classId}/instances/{id}";
    /**
     * This URL is used when no type filter is given.
     */
    private static final String DEFAULT_CLASS_SCHEMA_URL = "schema/{classId}/default";
    private static final String CLASS_TYPE_FILTER_SCHEMA_URL = "schema/{classId}/types/{typeFilter}";

    /**
     * Create the service with the supplied RestClient
     *
     * @param restClient
     */
    public DataAndSchemaClientService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Given the resource class ID and resource instance ID, retrieves the schema that describes
     * the resource's content.
     *
     * @param classId Resource classID
     * @param instanceId Resource instance ID.
     * @return Instance content schema.
     */
    public Schema getInstanceSchema(String classId, String instanceId) {
        // Neither id is checked for null before the request.
        return get(INSTANCE_SCHEMA_URL, Schema.class, classId, instanceId);
    }


    /**
     * Given a resource class ID and optional resource instance type, retrieves a schema that
     * describes the resource class or type.
     *
     * @param classId Resource class ID.
     * @param typeFilter Resource type.
     * @return Class or type schema.
     */
    public Schema getClassOrTypeSchema(String classId, String typeFilter) {
        // StringUtils.isEmpty treats null and "" alike, so both fall back to the class default
        // schema. A blank " " is not empty and goes to the type-filter URL.
        if (StringUtils.isEmpty(typeFilter)) {
            return get(DEFAULT_CLASS_SCHEMA_URL, Schema.class, classId);
        } else {
            return get(CLASS_TYPE_FILTER_SCHEMA_URL, Schema.class, classId, typeFilter);
        }
    }
}
