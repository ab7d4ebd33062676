/*
 * Fetches the composition status details of one request: the id is checked for null, fills
 * {requestId} in STATUS_DETAILS_URL, and the inherited get reads the body as
 * ComponentRequestStatusDetails.
 */
package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentRequestStatusDetails;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

public class RequestStatusDetailsService extends AbstractService {

   private static final String STATUS_DETAILS_URL = "composition/requests/{requestId}/statusdetails";

   public RequestStatusDetailsService(RestClient restClient) {
      super(restClient);
   }

   public ComponentRequestStatusDetails getRequestDetails(String requestId) {
      Assert.notNull(requestId, "requestId cannot be null");
      return get(STATUS_DETAILS_URL, ComponentRequestStatusDetails.class, requestId);
   }

}
