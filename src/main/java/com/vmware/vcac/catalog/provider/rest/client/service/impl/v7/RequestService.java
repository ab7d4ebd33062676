/*
 * Marks a provider request complete by posting a RequestCompletion to a URL built from the
 * provider id and the request's local id, after checking every argument.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl.v7;

import com.vmware.vcac.catalog.rest.stubs.RequestCompletion;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.web.util.UriComponentsBuilder;

public class RequestService extends AbstractService
{
   private static final String REQUEST_URL = "providers/{0}/requests/{1}/complete";

   public RequestService(RestClient restClient)
   {
      super(restClient);
   }

   public void completeRequest(String localId, String providerId, RequestCompletion completion)
   {
      Assert.hasText(localId, "The localId must not be empty");
      Assert.hasText(providerId, "The providerId must not be empty");
      Assert.notNull(completion, "The RequestCompletion must not be null");
      Assert.notNull(completion.getRequestCompletionState(), "The RequestCompletion must have a RequestCompletionState");

      // providerId fills {0} and localId {1}, the reverse of the parameter order; localId "L1"
      // with provider "P1" gives providers/P1/requests/L1/complete.
      String requestUrl = UriComponentsBuilder.fromPath(REQUEST_URL).buildAndExpand(providerId, localId).toUriString();

      post(requestUrl, completion);
   }
}
