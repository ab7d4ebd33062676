package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.BlueprintRequestStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * REST Client Service class for blueprint request status
 * 
 */
public class RequestStatusService extends AbstractService {

   private static final Logger logger = LoggerFactory.getLogger(RequestStatusService.class);

   private static final String REQUEST_URL = "requests/";
   
   /**
    * Example: id "abc" gives "requests/external/abc/status".
    */
   private static final String REQ_STATUS_URL = REQUEST_URL + "external/{externalRequestId}/status";

   public RequestStatusService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Get a BlueprintRequestStatus from the server
    * 
    * @param externalRequestId
    *           - id of the external request to get
    * @return BlueprintRequestStatus
    */
   public BlueprintRequestStatus getRequestStatus(String externalRequestId) {
      Assert.notNull(externalRequestId, "externalRequestId cannot be null");
      // The status is read fresh from the server on every call; nothing is cached here.
      return get(REQ_STATUS_URL, BlueprintRequestStatus.class, externalRequestId);
   }
}
