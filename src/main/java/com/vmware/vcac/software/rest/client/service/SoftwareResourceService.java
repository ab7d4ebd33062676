/*
 * Starts creation of a software resource. The desired state is posted as a LiteralMap to the
 * resources collection of one component type within one tenant, and the server's reply is read as
 * a SoftwareResourceRequest.
 */
package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.software.rest.stubs.SoftwareResourceRequest;

public class SoftwareResourceService extends AbstractService {

	private static final String RESOURCE_TYPES_URL = "tenants/{tenantId}/softwarecomponenttypes/";
	private static final String RESOURCE_TYPE_URL = "tenants/{tenantId}/softwarecomponenttypes/{softwareComponentTypeId}/";
	private static final String RESOURCES_URL = "tenants/{tenantId}/softwarecomponenttypes/{softwareComponentTypeId}/resources";

	public SoftwareResourceService(RestClient restClient) {
		super(restClient);
	}

	public SoftwareResourceRequest createResource(String tenantId, String resourceTypeId, LiteralMap desiredResourceState) {
		Assert.notNull(tenantId, "tenantId cannot be null");
		Assert.notNull(resourceTypeId, "resourceTypeId cannot be null");
		
		// tenantId and resourceTypeId fill {tenantId} and {softwareComponentTypeId} in that order,
		// and the literal map is sent as the request body.
		return postForObject(RESOURCES_URL, desiredResourceState, SoftwareResourceRequest.class, tenantId, resourceTypeId );
	}
}
