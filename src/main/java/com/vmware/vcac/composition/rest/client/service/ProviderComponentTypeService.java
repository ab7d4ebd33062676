package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;

import org.springframework.data.domain.Pageable;

/**
 * Provider view on componentTypes. Reads mimic the Consumer view and delegate to ComponentTypeService.
 * 
 */
public class ProviderComponentTypeService extends AbstractService {
	private static final String COMPONENT_TYPES_URL = "componenttypes/";
	private static final String SINGLE_COMPONENT_TYPE_URL = COMPONENT_TYPES_URL + "{id}";
	/**
	 * The tenant is sent as a query parameter on the single component type path.
	 */
	private static final String SINGLE_COMPONENT_TYPE_URL_WITH_TENANTID =  SINGLE_COMPONENT_TYPE_URL + "?tenantId={tenantId}";
	
	/**
	 * Reads delegate to a consumer-side service built on the same RestClient, so both send
	 * requests through one client.
	 */
	private final ComponentTypeService consumerComponentTypeService;
	
    public ProviderComponentTypeService(RestClient restClient) {
        super(restClient);
        consumerComponentTypeService = new ComponentTypeService(restClient);
    }
    
    /**
     * Retrieves component type by id
     * @param id
     * @return Componenttype with matching id
     */
    public ComponentType getComponentType(String id) {
        return consumerComponentTypeService.getComponentType(id);
    }

    /**
     * Retrieves component type with specified uri
     * @param uri
     * @return Componenttype with matching uri
     */
    public ComponentType getComponentType(URI uri) {
        return consumerComponentTypeService.getComponentType(uri);
    }

    /**
     * Retrieves all component types for given pageInfo
     * @param pageInfo
     * @return a page of fully populated componentTypes
     */
    public PagedResources<ComponentType> getComponentTypes(Pageable pageInfo) {
        return consumerComponentTypeService.getComponentTypes(pageInfo);
    }

    /**
     * Create a componentType
     * @param componentType
     * @return encoded uri of created componentType
     */
    public URI createComponentType(ComponentType componentType) {
        Assert.notNull(componentType, "componentType cannot be null");
        return post(COMPONENT_TYPES_URL, componentType);
    }

    /**
     * Create or update a componentType
     * @param componentType
     */
    public void createOrUpdateComponentType(ComponentType componentType) {
        Assert.notNull(componentType, "componentType cannot be null");
        // hasText rejects a null, empty or whitespace-only id, because the id names the PUT
        // target. The same PUT both creates and updates.
        Assert.hasText(componentType.getId(), "componentType.id cannot be empty");
        put(SINGLE_COMPONENT_TYPE_URL, componentType, componentType.getId());
    }
    
    /**
     * Delete the componentType with the given id
     * 
     * @param id
     * @param tenantId optional tenant id
     */
    public void deleteComponentType(String id, String tenantId){
    	// Only a null tenantId drops the query parameter. An empty string is still sent, as
    	// "?tenantId=".
    	Assert.hasText(id,"id cannot be empty");
    	if (tenantId != null){
    		delete(SINGLE_COMPONENT_TYPE_URL_WITH_TENANTID, id, tenantId);	
    	} else {
    		delete(SINGLE_COMPONENT_TYPE_URL, id);
    	}
    }
    
    
    /**
     * Delete the componentType with the given id
     * 
     * @param id
     */
    public void deleteComponentType(String id){
    	// With no tenant id, the request uses the plain single component type path.
    	this.deleteComponentType(id, null);
    }

}
