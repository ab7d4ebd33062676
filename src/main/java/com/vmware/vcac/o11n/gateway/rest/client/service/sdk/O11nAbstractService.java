/*
 * Base class for the gateway's REST client services. It holds shared response-type tokens and a
 * page setting that subclasses pass to the get methods inherited from AbstractService. A static
 * block hands the gateway package name to RestClientImpl when the class is first initialised,
 * before any subclass instance sends a request. It also provides a schema lookup against the data
 * service.
 */
package com.vmware.vcac.o11n.gateway.rest.client.service.sdk;

import com.vmware.vcac.o11n.gateway.configuration.O11nConfiguration;
import com.vmware.vcac.o11n.gateway.inventory.O11nInventoryResource;
import com.vmware.vcac.o11n.gateway.inventory.O11nInventoryType;
import com.vmware.vcac.o11n.gateway.scriptaction.O11nActionCategory;
import com.vmware.vcac.o11n.gateway.scriptaction.O11nActionSummary;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Arrays;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

public abstract class O11nAbstractService extends AbstractService {

	/**
	 * Each anonymous subclass captures the full generic type, so the rest client can deserialise a
	 * generic List or Resources wrapper, which a plain Class literal cannot express.
	 */
	protected static final ParameterizedTypeReference<Resources<O11nConfiguration>> ALL_O11N_CONFIGURATIONS = new ParameterizedTypeReference<Resources<O11nConfiguration>>() {
	};
	
	protected static final ParameterizedTypeReference<List<O11nInventoryType>> ALL_INVENTORY_TYPES = new ParameterizedTypeReference<List<O11nInventoryType>>() {
	};
	protected static final ParameterizedTypeReference<List<O11nInventoryResource>> ALL_INVENTORY_RESOURCES = new ParameterizedTypeReference<List<O11nInventoryResource>>() {
	};
	
	protected static final ParameterizedTypeReference<Resources<String>> ALL_ENDPOINTS_METAS = new ParameterizedTypeReference<Resources<String>>() {	
	};
	
	protected static final ParameterizedTypeReference<List<O11nActionCategory>> O11N_ACTION_CATEGORIES = new ParameterizedTypeReference<List<O11nActionCategory>>() {	
	};
	protected static final ParameterizedTypeReference<List<O11nActionSummary>> O11N_ACTIONS_SUMMARY = new ParameterizedTypeReference<List<O11nActionSummary>>() {	
	};
	
	/**
	 * Asks for page 1 with a size of Integer.MAX_VALUE, so the page size puts no practical limit
	 * on how many items a listing call returns.
	 */
	protected static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);
						 
	public O11nAbstractService(RestClient restClient) {
		super(restClient);		
	}

	static{
		// Runs once, when the class is initialised, so the package list is set on RestClientImpl
		// before any subclass makes its first call.
		RestClientImpl.setCustomPackagesToBeScan(Arrays.asList("com.vmware.vcac.o11n.gateway"));
	}
	
	/**
	 * The placeholders are filled in order by the trailing arguments of get: classId first, then
	 * typeFilter.
	 */
	private static final String DATA_AND_SCHEMA_SERVICE = "data-service/schema/{classId}/types/{typeFilter}";
	protected Schema getSchema(String classId, String typeFilter) {
		return get(DATA_AND_SCHEMA_SERVICE, Schema.class, classId, typeFilter);
	}
}
