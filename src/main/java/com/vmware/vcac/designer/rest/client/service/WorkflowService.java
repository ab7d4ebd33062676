/*
 * Wraps the workflows/ REST endpoints: fetching a workflow, its fields and outputs, and generating
 * a service blueprint, a resource operation or a form from it. Each method fills a URI template
 * whose {workflowId} placeholder is expanded from the trailing argument. The calls go through
 * helpers inherited from AdvancedDesignerAbstractService. The one exception builds a PUT request
 * directly on the RestClient's template. No state is kept between calls beyond the injected
 * RestClient.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsFormType;
import com.vmware.vcac.designer.rest.stubs.CsParameter;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.FormScenario;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.designer.rest.stubs.Workflow;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class WorkflowService extends AdvancedDesignerAbstractService {

    private static final String WORKFLOWS = "workflows/";
    private static final String WORKFLOW_GENERATE_BLUEPRINT = WORKFLOWS + "{workflowId}/blueprint";
    private static final String WORKFLOW_GENERATE_RESOURCE_OPERATION = WORKFLOWS + "{workflowId}/resourceOperation";
    private static final String WORKFLOW = WORKFLOWS + "{workflowId}";
    private static final String WORKFLOW_FIELDS = WORKFLOW + "/fields";
    private static final String WORKFLOW_OUTPUTS = WORKFLOW + "/outputs";
    private static final String WORKFLOW_FORM = WORKFLOW + "/form";;
    /**
     * A type token is needed so the generic Resources<DesignerLayoutField> element type survives
     * erasure when the paged response is deserialized.
     */
    private static final ParameterizedTypeReference<Resources<DesignerLayoutField>> LIST_FIELDS = new ParameterizedTypeReference<Resources<DesignerLayoutField>>() {};

    
    public WorkflowService(final RestClient restClient) {
        super(restClient);
    }
    
    public ServiceBlueprint generateServiceBlueprintByWorkflowId(final String workflowId) {
        return get(WORKFLOW_GENERATE_BLUEPRINT, ServiceBlueprint.class, workflowId);
    }
    
    public CsResourceOperation generateResourceOperationByWorkflowIdAndInputParameter(final String workflowId, final CsParameter inputParameter) {
        
        // The inherited get helpers are bypassed here because a PUT with a body is needed, so the
        // relative template is resolved against the client root by hand.
        final String uri = getRestClient().appendToRootAsString(WORKFLOW_GENERATE_RESOURCE_OPERATION);
        // The workflowId argument is expanded into the {workflowId} placeholder, and
        // inputParameter is sent as the request body.
        final ResponseEntity<CsResourceOperation> response = getRestTemplate().exchange(uri, HttpMethod.PUT, new HttpEntity<>(inputParameter), CsResourceOperation.class, workflowId);

        return response.getBody();
    }

    public Iterable<DesignerLayoutField> getWorkflowFields(final String workflowId, final String usageClass) {
        // The singleton map carries usageClass alongside the path variable. The same call shape is
        // reused for outputs below, with only the template differing.
        return get(WORKFLOW_FIELDS, MAX_PAGE, LIST_FIELDS, Collections.singletonMap("usageClass", usageClass), workflowId);
    }

    public Iterable<DesignerLayoutField> getWorkflowOutputs(final String workflowId, final String usageClass) {
        return get(WORKFLOW_OUTPUTS, MAX_PAGE, LIST_FIELDS, Collections.singletonMap("usageClass", usageClass), workflowId);
    }
    
    public Workflow getWorkflowById(final String workflowId) {
        return get(WORKFLOW, Workflow.class, workflowId);
    }
    
    public FormScenario generateFormByType (final String workflowId, final CsFormType formType) {
        // Passing null as excludedField makes the overload skip that parameter entirely.
        return generateFormByType (workflowId, formType, null);
    }
    
    public FormScenario generateFormByType (final String workflowId, final CsFormType formType, final String excludedField) {

        final Map<String, String> params = new HashMap<String, String>();
        // formType must be non-null, since its value() supplies the required typeName parameter.
        params.put("typeName", formType.value());

        // Null and empty strings are both dropped. For example, excludedField "" yields only
        // typeName, while "vm" adds excludedField=vm.
        if (!StringUtil.isNullOrEmpty(excludedField)) {
            params.put("excludedField", excludedField);
        }

        // Query parameters are appended to the still-unexpanded template, and get then fills
        // {workflowId} from the last argument.
        final String uriString = appendQueryParameters(WORKFLOW_FORM, params);
        return get(uriString, FormScenario.class, workflowId);
    }   
}
