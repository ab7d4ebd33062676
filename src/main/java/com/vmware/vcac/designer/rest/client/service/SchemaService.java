/*
 * Client that resolves form element values for a schema class id by posting a request to the
 * schema service.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;

public class SchemaService extends AdvancedDesignerAbstractService {

    private static final String SCHEMA_VALUES = "schema-service/{classId}/schema/values";

    /**
     * Constructor.
     */
    public SchemaService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns the resolved schema values
     */
    public ElementValuesResponse getSchemaTypeValues(String classId,
                                                     ElementValuesRequest elementValuesRequest) {
        // classId fills the template, e.g. "asd.catalogItem" targets
        // schema-service/asd.catalogItem/schema/values, and the reply is bound to
        // ElementValuesResponse.
        return postForObject(SCHEMA_VALUES, elementValuesRequest, ElementValuesResponse.class, classId);
    }
}
