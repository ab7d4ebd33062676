/*
 * Asks the server to generate designer objects from a workflow id. A GET returns a
 * ServiceBlueprint, and a PUT carrying a CsParameter returns a CsResourceOperation. The second
 * call builds its URI by hand rather than through the inherited helpers.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsParameter;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class WorkflowService extends AdvancedDesignerAbstractService {
   
   private static final String WORKFLOWS = "workflows/";
   private static final String WORKFLOW_GENERATE_BLUEPRINT = WORKFLOWS + "{workflowId}/blueprint";
   private static final String WORKFLOW_GENERATE_RESOURCE_OPERATION = WORKFLOWS + "{workflowId}/resourceOperation";

   public WorkflowService(RestClient restClient) {
      super(restClient);
   }

   public ServiceBlueprint generateServiceBlueprintByWorkflowId(String workflowId) {
      final ServiceBlueprint serviceBlueprint = get(WORKFLOW_GENERATE_BLUEPRINT, ServiceBlueprint.class, workflowId);
      return serviceBlueprint;
   }

   public CsResourceOperation generateResourceOperationByWorkflowIdAndInputParameter(String workflowId,
         CsParameter inputParameter) {
      // The placeholder is replaced with plain String.replace and the result is appended to the
      // client root, so the workflow id is inserted as given. A null workflowId makes replace
      // throw a NullPointerException.
      final URI uri = getRestClient().appendToRoot(WORKFLOW_GENERATE_RESOURCE_OPERATION.replace("{workflowId}", workflowId));
      // RestTemplate.put returns nothing, so exchange with HttpMethod.PUT is used to read the
      // CsResourceOperation from the response body.
      final ResponseEntity<CsResourceOperation> response = getRestTemplate().exchange(uri, HttpMethod.PUT, new HttpEntity<>(inputParameter), CsResourceOperation.class);
      return response.getBody();
   }
}
