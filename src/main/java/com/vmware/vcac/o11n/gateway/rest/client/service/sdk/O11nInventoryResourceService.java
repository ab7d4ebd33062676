/*
 * Reads a tenant's inventory resources through URL templates. It can list resources of one type
 * with an optional criteria filter, fetch one resource by type and id, or fetch one by object URI.
 * Every path value except the tenant id is URL-encoded before it is put into the template.
 */
package com.vmware.vcac.o11n.gateway.rest.client.service.sdk;

import com.vmware.vcac.o11n.gateway.inventory.O11nInventoryResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.StringUtil;
import com.vmware.vcac.platform.util.URLEncoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class O11nInventoryResourceService extends O11nAbstractService {

	private final static String QPARAM_CRITERIA= "criteria";
	
	private final static String BASE_RESOURCES ="/tenants/{tenantId}/inventory"; 
	private final static String RESOURCES ="/tenants/{tenantId}/inventory/{vcoType}"; 
	private final static String RESOURCE ="/tenants/{tenantId}/inventory/{vcoType}/{id}";
	private final static String RESOURCE_BY_URI ="/tenants/{tenantId}/inventory/objectUri/{objectUri}";
	public O11nInventoryResourceService(RestClient restClient) {
		super(restClient);
	}

	public List<O11nInventoryResource> getInventoryResources(String tenantId, String vroType, String criteria){
		Map<String, String> queryParameters = new HashMap<String, String>();
		// A blank criteria sends no query parameter at all, so the listing is unfiltered rather
		// than filtered by an empty string.
		if (!StringUtil.isBlank(criteria)) {
			queryParameters.put(QPARAM_CRITERIA, criteria);			
		}		
		// Passes MAX_PAGE and the list type token. tenantId and the encoded type fill {tenantId}
		// and {vcoType}, in that order.
		return get(RESOURCES, MAX_PAGE, ALL_INVENTORY_RESOURCES, queryParameters, tenantId, URLEncoder.encode(vroType));
	}
	
	public O11nInventoryResource getInventoryResource(String tenantId, String vroType, String id){
		return get(RESOURCE, O11nInventoryResource.class, tenantId, URLEncoder.encode(vroType), URLEncoder.encode(id));
	}
	
	public O11nInventoryResource getInventoryResourceByUri(String tenantId, String objectUri){
		return get(RESOURCE_BY_URI, O11nInventoryResource.class, tenantId, URLEncoder.encode(objectUri));
	}
}
