/*
 * Reads and submits update requests for an external deployment's document, keyed by a catalog
 * resource id. The constructor sets JSON as the media type on the client, and then each method
 * expands the id into one URL template. The two reads return the document or the current update
 * request, and posting a new request returns the URI that post produces.
 */
package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.content.DeploymentDocument;
import com.vmware.vcac.composition.rest.stubs.provider.DeploymentUpdateRequest;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;

public class DeploymentUpdateService extends AbstractService {
   private static final Logger logger = LoggerFactory.getLogger(DeploymentUpdateService.class);

   public static final String DOCUMENT_URL = "deployments/external/{catalogResourceId}/document";
   /**
    * The same path as DOCUMENT_URL with "/request/" added, and the same single catalogResourceId
    * variable.
    */
   public static final String REQUEST_URL = "deployments/external/{catalogResourceId}/document/request/";

   public DeploymentUpdateService(RestClient restClient){
      super(restClient);
      // This is set in the constructor, so it is in place before any call this service makes.
      getRestClient().setMediaType(MediaType.APPLICATION_JSON);
   }
   /**
    * Get DeploymentDocument by a catalog resource id
    * @param catalogResourceId
    * @return  DeploymentDocument
    */
   public DeploymentDocument getDeploymentDocumentByCatalogResourceId(String catalogResourceId) {
     Assert.notNull(catalogResourceId, "catalogResourceId can't be null");
     return get(DOCUMENT_URL, DeploymentDocument.class, catalogResourceId);
     }

   /**
    * Get the current DeploymentDocument Request
    * @param catalogResourceId
    * @return DeploymentUpdateRequest
    */
   public DeploymentUpdateRequest getDeploymentUpdateRequestByCatalogResourceId(String catalogResourceId) {
      Assert.notNull(catalogResourceId, "catalogResourceId can't be null");
      return get(REQUEST_URL, DeploymentUpdateRequest.class, catalogResourceId);
   }
   /**
    * Post a DeploymentUpdateRequest to change state
    * @param catalogResourceId
    * @param duRequest
    * @return URI returned by the server
    */
   public URI postDeploymentUpdateRequestByCatalogResourceId(String catalogResourceId, DeploymentUpdateRequest duRequest) {
      // duRequest is sent as the body, and catalogResourceId fills the template's only variable.
      URI uri = post(REQUEST_URL, duRequest, catalogResourceId);
      return uri;
   }
}
