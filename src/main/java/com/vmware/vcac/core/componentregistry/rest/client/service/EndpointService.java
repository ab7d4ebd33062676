/*
 * REST client for the component registry's endpoint resources, built on BaseRegistryService's
 * request helpers and endpoint cache. Single-endpoint reads check the cache first, then ask the
 * server and store the result. Updates and deletes evict the cached entry before sending the
 * request. The cache is keyed by three kinds of string: endpoint id, endpoint type id for
 * defaults, and the SSO path for the SSO endpoint. Listing calls bypass the cache.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;

import org.springframework.data.domain.Pageable;

public class EndpointService extends BaseRegistryService {

   private static final String ENDPOINT_URL = "endpoints/";

   public static final String ENDPOINT_TYPE_URL = ENDPOINT_URL + "types";
   /**
    * Resolves to "endpoints/types/sso" and also serves as that endpoint's cache key.
    */
   public static final String SSO_ENDPOINT_TYPE_URL = ENDPOINT_TYPE_URL + "/sso";
   /** The endpoint of the identity service that issues bearer tokens. */
   public static final String IDENTITY_TOKEN_SERVICE_ENDPOINT_TYPE = "com.vmware.csp.core.cafe.identity.tokens";

   public EndpointService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Evicting first means a later getEndPoint cannot serve the removed endpoint from cache.
    */
   public void removeEndPoint(String endPointId) {
      removeEndPointFromCache(endPointId);
      delete(ENDPOINT_URL + endPointId);
   }

   public void updateEndPoint(EndPoint endPoint) {
      // Same ordering as removal: the cached copy is dropped so the next read fetches the updated
      // endpoint.
      removeEndPointFromCache(endPoint.getId());
      put(ENDPOINT_URL + endPoint.getId(), endPoint);
   }

   public PagedResources<EndPoint> getAllEndPoints(Pageable pageable) {
      return get(ENDPOINT_URL, pageable, ReferenceTypes.ENDPOINT_REFERENCE);
   }

   public  EndPoint getEndPoint(String endPointId) {
      EndPoint endPoint = getEndPointFromCache(endPointId);
      if(endPoint == null) {
         endPoint = get(ENDPOINT_URL + endPointId, EndPoint.class);
         putEndPointInCache(endPointId, endPoint);
      }
      return endPoint;
   }


   /**
    * The id that extractEntityId derives from the URI is the cache key, so this method shares
    * cache entries with getEndPoint(String). On a miss, the full URI is fetched directly through
    * the template.
    */
   public  EndPoint getEndPoint(URI uri) {
      String endPointId = extractEntityId(uri.toString(), ENDPOINT_URL);
      EndPoint endPoint = getEndPointFromCache(endPointId);
      if(endPoint == null){
         endPoint =  getRestTemplate().getForObject(uri, EndPoint.class);
         putEndPointInCache(endPointId, endPoint);
      }
      return endPoint;
   }

   public Collection<EndPointType> getAllEndpointTypes(Pageable pageable) {
      // Only the content is returned; the wrapper around it is discarded.
      return get(ENDPOINT_TYPE_URL, pageable, ReferenceTypes.ENDPOINT_TYPE_REFERENCE).getContent();
   }

   public PagedResources<EndPoint> getAllEndPointsForEndPointType(Pageable pageable, String endpointTypeId) {
      return get(ENDPOINT_TYPE_URL + "/" + endpointTypeId, pageable, ReferenceTypes.ENDPOINT_REFERENCE);
   }

   /**
    * Cached under the type id in the same cache as endpoint ids. For type "x", a miss requests
    * endpoints/types/x/default.
    */
   public EndPoint getDefaultEndPointForEndPointType(String endpointTypeId) {
      EndPoint endPoint = getEndPointFromCache(endpointTypeId);
      if(endPoint == null){
         endPoint = get(ENDPOINT_TYPE_URL + "/" + endpointTypeId + "/default", EndPoint.class);
         putEndPointInCache(endpointTypeId, endPoint);
      }
      return endPoint;
   }

   public EndPoint getSsoEndPoint(){
      EndPoint endPoint = getEndPointFromCache(SSO_ENDPOINT_TYPE_URL);
      if(endPoint == null){
         endPoint = get(SSO_ENDPOINT_TYPE_URL, EndPoint.class);
         putEndPointInCache(SSO_ENDPOINT_TYPE_URL, endPoint);
      }
      return endPoint;
   }

   /**
    * Uses a fixed type, so it shares its cache entry with getDefaultEndPointForEndPointType called
    * on the same constant.
    */
   public EndPoint getIdentityTokenServiceEndPoint() {
      return getDefaultEndPointForEndPointType(IDENTITY_TOKEN_SERVICE_ENDPOINT_TYPE);
   }
}
