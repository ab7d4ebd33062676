/*
 * Sends completion notices for allocate and deallocate provider requests by posting a completion
 * body to a provider-and-request URL. Both methods check their ids and body, expand the same path
 * template, optionally append a suffix that the original request carries, and post through the
 * inherited REST client.
 */
package com.vmware.vcac.composition.rest.client.service.provider;

import com.vmware.vcac.composition.rest.stubs.provider.AllocateComponentRequest;
import com.vmware.vcac.composition.rest.stubs.provider.AllocateRequestCompletion;
import com.vmware.vcac.composition.rest.stubs.provider.CompositionProviderRequest;
import com.vmware.vcac.composition.rest.stubs.provider.DeallocateRequestCompletion;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.web.util.UriComponentsBuilder;

public class ComponentProviderRequestService extends AbstractService
{
	/**
	 * The placeholders are filled by position, so {0} takes the provider id and {1} the local
	 * request id.
	 */
	private static final String REQUEST_URL = "providers/{0}/requests/{1}/complete";
	
	public ComponentProviderRequestService(RestClient restClient)
	{
		super(restClient);
	}
	

	  public void completeAllocateRequest(String localId,
			  String providerId,
			  AllocateRequestCompletion requestCompletion,
			  AllocateComponentRequest request)
	  {
	    Assert.hasText(localId, "The localId must not be empty");
	    Assert.hasText(providerId, "The providerId must not be empty");
	    Assert.notNull(requestCompletion, "The RequestCompletion must not be null");

		    // Positional expansion example: providerId "p1" and localId "r9" give
		    // "providers/p1/requests/r9/complete".
		    String uri = UriComponentsBuilder.fromPath(REQUEST_URL)
    .buildAndExpand(new Object[] { providerId, localId }).toUriString();
		    // The request argument is read here without a null check, so callers must pass one; a
		    // non-null suffix is appended as is, after expansion.
		    if (request.getCallbackAdditionalUrlPath() != null) {
		    	  uri += request.getCallbackAdditionalUrlPath();
		    }
    post(uri, requestCompletion);
	  }
	public void completeDeallocateRequest(String localId,
			  String providerId,
			  DeallocateRequestCompletion requestCompletion,
			  CompositionProviderRequest request)
	  {
	    Assert.hasText(localId, "The localId must not be empty");
	    Assert.hasText(providerId, "The providerId must not be empty");
	    Assert.notNull(requestCompletion, "The RequestCompletion must not be null");

		    // Uses the same expansion and suffix rule as the allocate path, so both completions
		    // reach the same URL shape.
		    String uri = UriComponentsBuilder.fromPath(REQUEST_URL)
    .buildAndExpand(new Object[] { providerId, localId }).toUriString();
		    if (request.getCallbackAdditionalUrlPath() != null) {
		    	  uri += request.getCallbackAdditionalUrlPath();
		    }
    post(uri, requestCompletion);
	  }
}
