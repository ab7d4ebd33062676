/*
 * REST client for context property definitions, built on the inherited AbstractService helpers.
 * Every path is built from "propertydefinitions/", with "{id}" and "{tenantId}" placeholders
 * filled from the trailing method arguments in the order they appear. Reads use get; batch lookup
 * and value lookup use postForObject with a request body; create, save and delete use post, put
 * and delete. The tenant-scoped batch and delete calls add the tenant as a query parameter, while
 * the other calls send none.
 */
package com.vmware.vcac.properties.rest.client.service;

import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.properties.rest.stubs.ContextPropertyDefinition;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ContextPropertyDefinitionService extends AbstractService {

	private static final String ROOT_URL 				= "propertydefinitions/";
	private static final String PROPERTY_BY_ID_URL			= ROOT_URL + "{id}/";
	/**
	 * Query suffix appended to paths that must be scoped to one tenant.
	 */
	private static final String BY_TENANT 				= "?tenantId={tenantId}";
	/**
	 * Resolves to "propertydefinitions/ids/?tenantId={tenantId}"; the ids travel in the POST body,
	 * not the URL.
	 */
	private static final String PROPERTIES_BY_IDS_URL = ROOT_URL + "ids/" + BY_TENANT;
   private static final String PROPERTY_VALUES_URL = ROOT_URL + "{id}/values/";
   /**
    * Resolves to "propertydefinitions/{id}/?tenantId={tenantId}"; for id "a" and tenant "t" the
    * request path becomes "propertydefinitions/a/?tenantId=t".
    */
   private static final String DELETE_BY_TENANT_URL  = PROPERTY_BY_ID_URL + BY_TENANT;
   
   /**
    * Package-visible so other classes in this package can reuse the same runtime type token for
    * paged definition responses.
    */
   static final ParameterizedTypeReference<PagedResources<ContextPropertyDefinition>> PROPERTY_DEFINITION_REFERENCE = 
         new ParameterizedTypeReference<PagedResources<ContextPropertyDefinition>>() {};
   
   public ContextPropertyDefinitionService(RestClient restClient) {
		super(restClient);
	}
	
	 
   public PagedResources<ContextPropertyDefinition> getPropertyDefinitions(Pageable pageable) {
      return get(ROOT_URL, pageable, PROPERTY_DEFINITION_REFERENCE);
   }
   
   public ContextPropertyDefinition getPropertyDefinition(String id) {
      return get(PROPERTY_BY_ID_URL, ContextPropertyDefinition.class, id);
   }
   
   public List<ContextPropertyDefinition> getMultiplePropertyDefinitions(List<String> ids, String tenantId) {
      // The response is read as an array, and Arrays.asList wraps it in a fixed-size list backed
      // by that array, so callers cannot add or remove elements.
      return Arrays.asList(postForObject(PROPERTIES_BY_IDS_URL, ids, ContextPropertyDefinition[].class, tenantId));
   }
   
   public void savePropertyDefinition(String id, ContextPropertyDefinition propertyDefinition) {
      // The id in the path is taken from the argument, not from the definition object, so the two
      // can differ.
      put(PROPERTY_BY_ID_URL, propertyDefinition, id);
   }
   
   public URI createPropertyDefinition(ContextPropertyDefinition propertyDefinition) {
      // Returns the URI from the post helper without extracting an id, unlike
      // PolicyService.createPolicy.
      return post(ROOT_URL, propertyDefinition);
   }
   
   public void deletePropertyDefinition(String id) {
      delete(PROPERTY_BY_ID_URL, id);
   }
   
   public void deletePropertyDefinition(String id, String tenantId) {
      // The id fills "{id}" and the tenant fills "{tenantId}", in that order.
      delete(DELETE_BY_TENANT_URL, id, tenantId);
   }
   
   public ElementValuesResponse getValues(String propertyId, ElementValuesRequest elementValuesRequest) {
	   // The property id goes into the URL and the request describing which values are wanted goes
	   // in the POST body.
	   return postForObject(PROPERTY_VALUES_URL, elementValuesRequest, 
			   ElementValuesResponse.class, propertyId);
   }

}
