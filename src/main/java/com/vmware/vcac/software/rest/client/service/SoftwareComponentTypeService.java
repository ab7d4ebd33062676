/*
 * Manages software component types over REST: create, update, fetch by id or URI, list pages,
 * delete, and set publish status. Two calls combine these. getComponentTypeByName lists with a
 * name filter, then fetches the full type using the single match's id. createOrUpdateComponentType
 * probes by id, then updates or creates, and reads the stored result back. The id-based paths fill
 * {softwareComponentTypeId} from their argument.
 */
package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.software.rest.stubs.SoftwareComponentType;
import com.vmware.vcac.software.rest.stubs.SoftwareComponentTypeInfo;
import com.vmware.vcac.software.rest.stubs.SoftwarePublishStatus;

import java.net.URI;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

public class SoftwareComponentTypeService extends AbstractService {

   private static final Logger logger = LoggerFactory.getLogger(SoftwareComponentTypeService.class);

   private static final String RESOURCE_TYPES = "softwarecomponenttypes/";
   private static final String RESOURCE_TYPE_BY_NAME = "softwarecomponenttypes/name/{softwareComponentTypeName}/";
   private static final String RESOURCE_TYPE = "softwarecomponenttypes/{softwareComponentTypeId}/";
   private static final String RESOURCE_TYPE_STATUS = "softwarecomponenttypes/{softwareComponentTypeId}/status/";

   /**
    * Keeps the generic PagedResources<SoftwareComponentTypeInfo> type that a Class literal would
    * lose; listing yields info entries, which getComponentTypeByName turns into a full type with a
    * second request by id.
    */
   private static final ParameterizedTypeReference<PagedResources<SoftwareComponentTypeInfo>> RESOURCE_TYPE_INFO_REFERENCE = new ParameterizedTypeReference<PagedResources<SoftwareComponentTypeInfo>>() {
   };

   public SoftwareComponentTypeService(RestClient restClient) {
      super(restClient);
   }

   public URI createComponentType(SoftwareComponentType componentType) {
      Assert.notNull(componentType, "componentType cannot be null");
      return post(RESOURCE_TYPES, componentType);
   }

   public void updateComponentType(SoftwareComponentType componentType) {
      Assert.notNull(componentType, "componentType cannot be null");
      // The type's own id fills {softwareComponentTypeId}, so the path and the body name the same
      // type.
      put(RESOURCE_TYPE, componentType, componentType.getId());
   }

   public SoftwareComponentType getComponentType(String id) {
      Assert.notNull(id, "id cannot be null");

      return get(RESOURCE_TYPE, SoftwareComponentType.class, id);
   }
   
   public SoftwareComponentType getComponentTypeByName(String name) {
      
      // Asks for at most 10 entries whose name equals the given string; only the number of matches
      // and the first one's id are used.
      Collection<SoftwareComponentTypeInfo> componentTypeInfos = getComponentTypes(
              PageOdataRequest.page(OdataQuery.query().setTop(10)
                      .addFilter(FilterParam.equal("name", FilterParam.string(name))))
              ).getContent();
      
      if (componentTypeInfos.isEmpty()) {
          return null;
      }
      
      // Two types with the same name give a list of size 2, and the result is null, just as with
      // no match, so callers cannot tell the cases apart.
      if (componentTypeInfos.size() > 1) {
          //return null if we have more than one type with the same name
          return null;
      }
      
      SoftwareComponentTypeInfo existingSrtInfo = componentTypeInfos.iterator().next();
      SoftwareComponentType srt = getComponentType(existingSrtInfo.getId());
      
      return srt;
   }

   public SoftwareComponentType getComponentType(URI uri) {
      // Uses the template directly with an absolute URI, such as the one createComponentType
      // returns, instead of filling a path template.
      return getRestTemplate().getForObject(uri, SoftwareComponentType.class);
   }

   public PagedResources<SoftwareComponentTypeInfo> getComponentTypes(Pageable pageInfo) {
      return get(RESOURCE_TYPES, pageInfo, RESOURCE_TYPE_INFO_REFERENCE);
   }

   public void deleteComponentType(String id) {
      Assert.notNull(id, "id cannot be null");
      delete(RESOURCE_TYPE, id);
   }

   /**
    * Creates a new component type with the specified id or overwrites existing one that uses the
    * same id.
    */
   public SoftwareComponentType createOrUpdateComponentType(SoftwareComponentType componentType) {

      SoftwareComponentType oldType = null;

      try {
         // A missing type arrives as an HttpClientErrorException with status 404. Any other client
         // error is rethrown, so only not-found falls through to creation with oldType still null.
         oldType = getComponentType(componentType.getId());
      } catch (HttpClientErrorException hcee) {
         if (hcee.getStatusCode() != HttpStatus.NOT_FOUND) {
            throw hcee;
         }

         logger.info("No Software Component Type exists with id {}", componentType.getId());
      }

      if (oldType != null) {
         updateComponentType(componentType);
         // After the PUT the type is read again so the caller gets the server's stored copy.
         return getComponentType(componentType.getId());
      } else {
         // POSTs the type and reads it back through the returned URI.
         return getComponentType(createComponentType(componentType));
      }
   }

   public void updateSoftwareStatus(String tenantId, String id, SoftwarePublishStatus status) {
      // Only id fills the status path; the status object is sent as the PUT body.
      put(RESOURCE_TYPE_STATUS, status, id);
   }
}
