/*
 * Reads one software resource request by id, either in full or as its state alone, from two paths
 * that share the {resourceRequestId} placeholder. Both methods check the id for null first, then
 * call the inherited get with the matching response class.
 */
package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.software.rest.stubs.SoftwareRequestState;
import com.vmware.vcac.software.rest.stubs.SoftwareResourceRequest;

public class SoftwareResourceRequestService extends AbstractService {

	private static final String RESOURCE_REQUESTS_URL = "resourcerequests/";
	private static final String RESOURCE_REQUEST_URL = "resourcerequests/{resourceRequestId}/";
	private static final String RESOURCE_REQUEST_STATUS_URL = "resourcerequests/{resourceRequestId}/status/";
	
	public SoftwareResourceRequestService(RestClient restClient) {
		super(restClient);
	}

	public SoftwareResourceRequest getRequest(String resourceRequestId) {
		Assert.notNull(resourceRequestId, "resourceRequestId cannot be null");
		
		return get(RESOURCE_REQUEST_URL, SoftwareResourceRequest.class, resourceRequestId);
	}
	
	public SoftwareRequestState getRequestStatus(String resourceRequestId) {
		Assert.notNull(resourceRequestId, "resourceRequestId cannot be null");
		
		// The status path is read as SoftwareRequestState rather than the whole
		// SoftwareResourceRequest, for callers that need only the state.
		return get(RESOURCE_REQUEST_STATUS_URL, SoftwareRequestState.class, resourceRequestId);
	}
}
