/*
 * Client for resource operations, whose paths carry no tenant segment. Creation posts to the
 * collection and returns a URI, which getResourceOperaion can then fetch directly through the
 * RestTemplate.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;

public class CsResourceOperationService extends AdvancedDesignerAbstractService {
   private final static String RESOURCE_OPERATIONS ="resourceOperations/";
   
   private final static String RESOURCE_OPERATION =RESOURCE_OPERATIONS+"{resourceOperationId}";

   public CsResourceOperationService(RestClient restClient) {
      super(restClient);
   }
   
   public CsResourceOperation getResourceOperaion(URI uri) {
      // This skips the path templates and calls the RestTemplate with the URI as given, so the URI
      // must already be complete, for example one returned by createResourceOperation.
      final CsResourceOperation resourceOperation = getRestTemplate().getForObject(uri, CsResourceOperation.class);
      return resourceOperation;
   }

   public URI createResourceOperation(CsResourceOperation resourceOperation) {
      return post(RESOURCE_OPERATIONS, resourceOperation);
   }

   public void deleteResourceOperation(String resourceOperationId) {
      delete(RESOURCE_OPERATION, resourceOperationId);
   }
}
