/*
 * Holds shared relative URL paths, query parameter names and reserved field ids for composition
 * provider calls. It also converts a composition provider request into a catalog provider request.
 */
package com.vmware.vcac.composition.rest.client.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompositionProviderUtil {
	private static final Logger logger = LoggerFactory
	.getLogger(CompositionProviderUtil.class);

	public static final String VALIDATE_COMPONENT_URL =  "componentvalidator";

	public static final String VALIDATE_BLUEPRINT_URL =  "blueprintvalidator";

	public static final String AVAILABLE_RESERVATIONS_REQUEST_URL = "availablereservations";

	public static final String GET_OFFERS_REQUEST_URL = "matchingoffers";
	public static final String GET_OFFERS_QUERY_PARAM_GRANULAR = "granular";

	public static final String ALLOCATE_CONSTRAINTS_QUERY_PARAM_COMP_TYPE_ID = "componenttypeid";
	/**
	 * The {resTypeId} variable has to be expanded by the caller, and the component type id is
	 * passed as the query parameter named above.
	 */
	public static final String ALLOCATE_CONSTRAINTS_URL = "allocationconstraints/resourcetypes/{resTypeId}";

	public static final String ALLOCATE_REQUEST_URL    = "componentallocator/requests";
	public static final String DEALLOCATE_REQUEST_URL  = "componentdeallocator/requests";

	public static final String REQUEST_SUBMISSION_URL  = "requests";

	public static final String DESTROY_SUBMISSION_URL  = "destroy";

	public static final String BLUEPRINT_ENHANCER_URL  = "blueprintenhancer";

	/**
	 * The cluster-related field ids differ in their leading underscores, so they must be copied
	 * exactly.
	 */
	public static final String CLUSTER_INDEX_FIELD_ID = "__cluster_index";
	public static final String CLUSTER_SIZE_FIELD_ID = "_cluster";
	public static final String ORIGINAL_CLUSTER_SIZE_FIELD_ID = "__cluster_original";

	public static final String VRB_UPFRONT_PRICE_BASE_URL = "v7/upfront";
	public static final String DEPLOYMENT_ID = "__deployment_id";
	public static final String CAFE_DEPLOYMENT_ID = "__cafe_deployment_id";

	public static final String CPU_FIELD_ID = "cpu";

	public static final String MEMORY_FIELD_ID = "memory";
	public static final String DISKS_FIELD_ID = "disks";
	public static final String STORAGE_FIELD_ID = "storage";
	public static final String CAPACITY_FIELD_ID = "capacity";

	public static final String COMPONENET_FIELD_ID = "componentId";

	/**
	 * Copies fields one by one. The request id becomes the catalog request id, the component data
	 * becomes the request data, and the component type id becomes the requested object id. The
	 * request type is always CATALOG_ITEM.
	 */
	public static com.vmware.vcac.catalog.rest.stubs.ProviderRequest 
	buildCatalogRequest(com.vmware.vcac.composition.rest.stubs.provider.CompositionProviderRequest compositionRequest) {
		com.vmware.vcac.catalog.rest.stubs.ProviderRequest catalogRequest = 
				new com.vmware.vcac.catalog.rest.stubs.ProviderRequest();
		catalogRequest.setCallbackServiceId(compositionRequest.getCallbackServiceId());
		catalogRequest.setCatalogRequestId(compositionRequest.getRequestId());
		catalogRequest.setDescription(compositionRequest.getDescription());
		// A new organization reference is set first, so that the next two lines have an object to
		// fill with the subtenant and tenant.
		catalogRequest.setOrganization(new com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference());
		catalogRequest.getOrganization().setSubtenantRef(compositionRequest.getSubtenantId());
		catalogRequest.getOrganization().setTenantRef(compositionRequest.getTenantId());
		catalogRequest.setReasons(compositionRequest.getReasons());
		catalogRequest.setRequestData(compositionRequest.getComponentData());
		catalogRequest.setRequestedBy(compositionRequest.getRequestedBy());
		catalogRequest.setRequestedFor(compositionRequest.getRequestedFor());
		catalogRequest.setRequestedObjectId(compositionRequest.getComponentTypeId());
		catalogRequest.setRequestType(com.vmware.vcac.catalog.rest.stubs.RequestType.CATALOG_ITEM);

		return catalogRequest;
	}
}
