/*
 * REST client for context property groups, with the same structure as the definition client but
 * rooted at "propertygroups/". Single-group calls fill "{id}" from their argument. The batch
 * lookup sends the list of ids as a POST body and scopes it with a tenant query parameter. The two
 * delete overloads differ only in whether that tenant parameter is added. Paged listing depends on
 * a shared runtime type token.
 */
package com.vmware.vcac.properties.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.properties.rest.stubs.ContextPropertyGroup;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ContextPropertyGroupService extends AbstractService {

   private static final String ROOT_URL = "propertygroups/";
   private static final String BY_TENANT = "?tenantId={tenantId}";
   private static final String GROUP_BY_ID_URL      = ROOT_URL + "{id}/";
   /**
    * Resolves to "propertygroups/ids/?tenantId={tenantId}"; only the tenant is in the URL.
    */
   private static final String GROUPS_BY_ID_URL     = ROOT_URL + "ids/" + BY_TENANT;
   /**
    * Resolves to "propertygroups/{id}/?tenantId={tenantId}"; the id and the tenant are passed in
    * that order.
    */
   private static final String DELETE_BY_TENANT_URL = GROUP_BY_ID_URL  + BY_TENANT;

   /**
    * Package-visible runtime type token so paged responses deserialize into ContextPropertyGroup
    * elements rather than raw maps.
    */
   static final ParameterizedTypeReference<PagedResources<ContextPropertyGroup>> PROPERTY_GROUP_REFERENCE =
         new ParameterizedTypeReference<PagedResources<ContextPropertyGroup>>() {};

   public ContextPropertyGroupService(RestClient restClient) {
      super(restClient);
   }


   public PagedResources<ContextPropertyGroup> getPropertyGroups(Pageable pageable) {
      return get(ROOT_URL, pageable, PROPERTY_GROUP_REFERENCE);
   }

   public ContextPropertyGroup getPropertyGroup(String id) {
      return get(GROUP_BY_ID_URL, ContextPropertyGroup.class, id);
   }

   public List<ContextPropertyGroup> getMultiplePropertyGroups(List<String> ids, String tenantId) {
      // Arrays.asList yields a fixed-size view over the returned array, so the list cannot grow or
      // shrink.
      return Arrays.asList(postForObject(GROUPS_BY_ID_URL, ids, ContextPropertyGroup[].class, tenantId));
   }

   public void savePropertyGroup(String id, ContextPropertyGroup propertyGroup) {
      // put replaces the group at the given id; the path id comes from the argument, not from
      // propertyGroup.getId().
      put(GROUP_BY_ID_URL, propertyGroup, id);
   }

   public URI createPropertyGroup(ContextPropertyGroup propertyGroup) {
      return post(ROOT_URL, propertyGroup);
   }

   public void deletePropertyGroup(String id) {
      delete(GROUP_BY_ID_URL, id);
   }

   public void deletePropertyGroup(String id, String tenantId) {
      delete(DELETE_BY_TENANT_URL, id, tenantId);
   }
}
