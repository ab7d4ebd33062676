/*
 * Builds RestClient instances for endpoints registered in a component registry, authenticated
 * either as the local solution user (optionally for a tenant) or by propagating the caller's
 * credentials. Most public methods pick an EndpointResolver (by endpoint id, by endpoint type, or
 * by service type plus endpoint type) and hand it to doCreateRestClient. That method reuses a
 * cached holder keyed by the resolver's id. On a miss it resolves the endpoint through the
 * registry, requires SSL trusts, fetches the endpoint's ServiceInfo and caches an SSL
 * RestClientFactory under a soft reference. Each call then gets a fresh Authentication and a new
 * RestClient from that factory, while clearRestClientsCacheForServiceInfo evicts holders by
 * service.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.support.LruCache;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.util.Assert;

public class SolutionRestClientManager {
   private static final Logger logger = LoggerFactory.getLogger(SolutionRestClientManager.class);

   private final EndPointAuthenticationManager endPointAuthenticationManager;

   private final RestClientEndPointFactory componentRegistryClientFactory;

   /* restClientsFactory cache is synchronized. All accesses to the map must be synchronized on the map */
   private final Map<String, java.lang.ref.SoftReference<ServiceClientFactoryHolder>> currentRestClientsFactory = new LruCache<String, SoftReference<ServiceClientFactoryHolder>>(50);
   
   /**
    * Tenant-less solution-user authentication, reused for registry calls until isValid() reports
    * false. Tenant-specific calls fetch their own authentication and never touch this field.
    */
   private Authentication cachedLocalSolutionUserAuthentication;

   public SolutionRestClientManager(RestClientEndPointFactory componentRegistryClientFactory,
         EndPointAuthenticationManager endPointAuthenticationManager) {
      this.componentRegistryClientFactory = componentRegistryClientFactory;
      this.endPointAuthenticationManager = endPointAuthenticationManager;
   }

   
   /**
    * These registry accessors use the cached tenant-less credentials, so the configuration check
    * only runs when that authentication has to be refreshed.
    */
   public EndpointService getEndPointService() {
      Authentication solutionAuthentication = getLocalSolutionUserCredentials();
      return componentRegistryClientFactory.getEndPointService(solutionAuthentication);
   }

   
   public RegistryService getRegistryService() {
      Authentication solutionAuthentication = getLocalSolutionUserCredentials();
      return componentRegistryClientFactory.getRegistryService(solutionAuthentication);
   }

   
   public ServiceLookup getServiceLookup() {
      Authentication solutionAuthentication = getLocalSolutionUserCredentials();
      return componentRegistryClientFactory.getServiceLookup(solutionAuthentication);
   }

   public RestClient getComponentRegistryClient() {
      Authentication solutionAuthentication = getLocalSolutionUserCredentials();
      return componentRegistryClientFactory
            .getComponentRegistryRestClient(solutionAuthentication);
   }

   // Solution User calls by Endpoint Type
   public RestClient restClientForSolutionUserByTypeWhenAvailable(String endPointTypeId) {
      // A null tenant is passed through unchanged to
      // endPointAuthenticationManager.localSolutionAuthentication.
      return restClientForSolutionUserByTypeWhenAvailable(null, endPointTypeId);
   }
   
   // Solution User calls by Endpoint Type
   public RestClient restClientForSolutionUserByTypeWhenAvailable(String tenantId, String endPointTypeId) {
      // This path skips the holder cache: the factory builds the client directly, and a tenant
      // authentication is fetched on every call instead of using the cached field.
      Authentication solutionAuthentication = getLocalSolutionUserCredentials(tenantId);
      return componentRegistryClientFactory.getDefaultRestClientByEndPointTypeWhenAvailable(
            endPointTypeId, solutionAuthentication);
   }
   
   // Solution User calls by EndPointId
   public RestClient restClientForSolutionUserById(String endPointId) {
      return restClientForSolutionUserById(null, endPointId);
   }
   
   public RestClient restClientForSolutionUserById(String tenantId, String endPointId) {
      return createRestClientForSolutionUser(new ByIdEnpointResolver(endPointId), tenantId);
   }

   // Solution User calls by Service & Endpoint
   public RestClient restClientForSolutionUserByServiceId(String serviceId, String endPointTypeId) {
      return restClientForSolutionUserByServiceId(null, serviceId, endPointTypeId);
   }
   
   public RestClient restClientForSolutionUserByServiceId(String tenantId, String serviceId, String endPointTypeId) {
      // Costs one registry lookup by service and endpoint type, after which the by-id path may be
      // served from the cache keyed by the endpoint's id.
      EndPoint ep = getEndpoint(serviceId, endPointTypeId);
      return restClientForSolutionUserById(tenantId, ep.getId());
   }

   // Solution User calls by Endpoint Type
   public RestClient restClientForSolutionUserByType(String endPointTypeId) {
      return restClientForSolutionUserByType(null, endPointTypeId);
   }
   
   public RestClient restClientForSolutionUserByType(String tenantId, String endPointTypeId) {
      // The cache key is the endpoint type id, so the default endpoint resolved on the first call
      // keeps being used until its entry is evicted or collected.
      return createRestClientForSolutionUser(new ByTypeEnpointResolver(endPointTypeId), tenantId);
   }
   
   public RestClient restClientForSolutionUserByServiceAndEndpointType(String serviceTypeId, String endPointTypeId) {
      return restClientForSolutionUserByServiceAndEndpointType(null, serviceTypeId, endPointTypeId);
   }
   
   public RestClient restClientForSolutionUserByServiceAndEndpointType(String tenantId, String serviceTypeId, String endPointTypeId) {
      // The ServiceLookup is built before the cache is consulted; the resolver only queries it on
      // a cache miss.
      final ServiceLookup serviceLookup = componentRegistryClientFactory.getServiceLookup(getLocalSolutionUserCredentials());
      return createRestClientForSolutionUser(new ByServiceTypeAndTypeEndpointResolver(serviceLookup, serviceTypeId, endPointTypeId), tenantId);
   }
   
   public EndPoint getEndpoint(String serviceId, String endpointTypeId) {
      RegistryService registry = getRegistryService();
      return registry.getEndPoint(serviceId, endpointTypeId);
   }

   /**
    * Credential Propagating RestClients
    */
   
   // Credential Propagating Rest Call by EndPointId
   public RestClient credentialPropagatingRestClientById(String endPointId) {
      checkAuthenticationManagerConfigured();
      // false selects propagatingAuthenticationWithDelegationFor, so the client carries the
      // caller's credentials rather than the solution user's.
      return doCreatePropagatingRestClient(new ByIdEnpointResolver(endPointId), false);
   }
   
   // Credential Propagating Rest Call by Endpoint Type
   public RestClient credentialPropagatingRestClientByType(String endPointTypeId) {
      checkAuthenticationManagerConfigured();
      return doCreatePropagatingRestClient(new ByTypeEnpointResolver(endPointTypeId), false);
   }

   // Service & Endpoint
   public RestClient credentialPropagatingRestClientByService(String serviceId, String endPointTypeId) {
	  EndPoint ep = getEndpoint(serviceId, endPointTypeId);
	  return credentialPropagatingRestClientById(ep.getId());
   }
   
   public RestClient credentialPropagatingRestClientByServiceTypeAndEndpoint(String serviceTypeId, String endPointTypeId) {
      ServiceLookup serviceLookup = componentRegistryClientFactory.getServiceLookup(getLocalSolutionUserCredentials());
      return doCreatePropagatingRestClient(new ByServiceTypeAndTypeEndpointResolver(serviceLookup, serviceTypeId, endPointTypeId), false);
   }

   private RestClient createRestClientForSolutionUser(EndpointResolver endpointResolver, String tenantId) {
      checkAuthenticationManagerConfigured();

      // true selects localSolutionAuthenticationWithDelegationFor with the given tenant, which may
      // be null.
      RestClient rc = doCreateRestClient(tenantId, endpointResolver, true);

      return rc;
   }

   private RestClient doCreatePropagatingRestClient(EndpointResolver endpointResolver, boolean forSolution) {
      // No tenant is passed because propagated credentials do not depend on one; every caller in
      // this class passes false for forSolution.
      return doCreateRestClient(null, endpointResolver, forSolution);
   }

   private RestClient doCreateRestClient(String tenantId, EndpointResolver endpointResolver, boolean forSolution) {
      SoftReference<ServiceClientFactoryHolder> softRef;
      // The lock is held only for the map read and, separately, for the put, so no remote registry
      // call runs while holding it. Two threads that miss at the same time may both build a
      // holder, and the later put wins.
      synchronized(currentRestClientsFactory){
         softRef = currentRestClientsFactory.get(endpointResolver.getId());
      }
      ServiceClientFactoryHolder serviceClientFactoryHolder;
      // softRef.get() is read once into the holder variable, so a collection between the check and
      // the use cannot yield null.
      if (softRef == null || (serviceClientFactoryHolder = softRef.get()) == null ) {
         Authentication solutionUserCredentials = getLocalSolutionUserCredentials();
         EndpointService registryClient2 = componentRegistryClientFactory.getEndPointService(solutionUserCredentials);
         EndPoint serviceEndPoint = endpointResolver.doResolve(registryClient2);

         // Rejecting an endpoint without SSL trusts happens before anything is cached, so every
         // later call repeats the lookup and fails again until the endpoint gains trusts.
         if(!serviceEndPoint.isSslTrustsDefined()) {
            throw new IllegalStateException("No SSL certificate for the EndPoint.");
         }
         RegistryService registryService = componentRegistryClientFactory.getRegistryService(solutionUserCredentials);
         // The ServiceInfo is kept in the holder because authentication delegation below and cache
         // eviction by service both read it.
         ServiceInfo serviceInfo = registryService.getService(serviceEndPoint.getServiceInfoId());

         RestClientFactory restClientFactory = RestClientEndPointFactory.createSslRestClientFactory(serviceEndPoint);
         serviceClientFactoryHolder = new ServiceClientFactoryHolder(restClientFactory, serviceInfo, serviceEndPoint);
         synchronized(currentRestClientsFactory){
            currentRestClientsFactory.put(endpointResolver.getId(), new SoftReference<ServiceClientFactoryHolder>(serviceClientFactoryHolder));
         }
      }

      RestClient restClient;
      final Authentication ssoAuthentication; 
      // Authentication is obtained on every call, even on a cache hit; only the factory,
      // ServiceInfo and EndPoint are shared between calls.
      if ( forSolution ) {
         ssoAuthentication = endPointAuthenticationManager.localSolutionAuthenticationWithDelegationFor(tenantId, serviceClientFactoryHolder.getServiceInfo());
      } else {
         ssoAuthentication = endPointAuthenticationManager.propagatingAuthenticationWithDelegationFor(serviceClientFactoryHolder.getServiceInfo());
      }
      restClient = serviceClientFactoryHolder.newRestClient(ssoAuthentication);
      // appendToRootAsString("") yields the client's root URL for the debug log.
      logger.debug("RestClient initialized with url: {}", restClient.appendToRootAsString(""));

      return restClient;
   }

   private void checkAuthenticationManagerConfigured() {
      if (!endPointAuthenticationManager.isConfigured()) {
         throw new IllegalStateException("SolutionUserCertificateHandle not initialized.");
      }
   }

   private Authentication getLocalSolutionUserCredentials() {
      // Refreshes when nothing is cached yet or the cached authentication is no longer valid,
      // always requesting the tenant-less (null) authentication.
      if(cachedLocalSolutionUserAuthentication==null || !cachedLocalSolutionUserAuthentication.isValid()) {
         cachedLocalSolutionUserAuthentication = getLocalSolutionUserCredentials(null);
      }
      return cachedLocalSolutionUserAuthentication;
   }
   
   private Authentication getLocalSolutionUserCredentials(String tenantId) {
      // Every solution-user authentication request first requires a configured authentication
      // manager, otherwise an IllegalStateException is thrown.
      checkAuthenticationManagerConfigured();
      return  endPointAuthenticationManager.localSolutionAuthentication(tenantId);
   }
   
   /**
    * The id serves both as the cache key and as the argument subclasses pass to the registry when
    * resolving.
    */
   private abstract static class EndpointResolver {
      private final String id;

      public EndpointResolver(String id){
         this.id = id;
      }

      public String getId(){
         return this.id;
      }
      abstract public EndPoint doResolve(EndpointService registryClient2);
   }   

   private static class ByTypeEnpointResolver extends EndpointResolver {
      public ByTypeEnpointResolver(String endPointTypeId) {
         super(endPointTypeId);
      }

      @Override
      public EndPoint doResolve(EndpointService registryClient2) {
         // Resolves to whatever the registry currently reports as the default endpoint for this
         // type.
         return registryClient2.getDefaultEndPointForEndPointType(getId());
      }

   }

   private static class ByIdEnpointResolver extends EndpointResolver {
      public ByIdEnpointResolver(String endPointId) {
         super(endPointId);
      }

      @Override
      public EndPoint doResolve(EndpointService registryClient2) {
         return registryClient2.getEndPoint(getId());
      }

   }
   
   private static class ByServiceTypeAndTypeEndpointResolver extends EndpointResolver {
	   private final ServiceLookup serviceLookup;
	   private final String serviceTypeId;
	   private final String endpointTypeId;
      
      private ByServiceTypeAndTypeEndpointResolver(ServiceLookup serviceLookup, String serviceTypeId, String endPointTypeId) {
         // The key joins both ids with a dot, e.g. service type "svc" and endpoint type "api" give
         // "svc.api", keeping it apart from plain type ids.
         super(serviceTypeId + "." + endPointTypeId);
         this.serviceLookup = serviceLookup;
         this.serviceTypeId = serviceTypeId;
         this.endpointTypeId = endPointTypeId;
      }

      @Override
      public EndPoint doResolve(EndpointService registryClient2) {
         // Asks for a single-element page and uses its first entry. A null or empty result raises
         // IllegalStateException, and the full endpoint is then re-read by id through the endpoint
         // service.
         final PagedResources<EndPoint> epidsPage = serviceLookup.getAllEndPointInstancesForServiceTypeAndEndPointType(new PageRequest(1, 1), serviceTypeId, endpointTypeId);
         final Collection<EndPoint> epids = epidsPage.getContent();
         if (epids == null || epids.isEmpty()) {
            throw new IllegalStateException("Couldn't find endpoint for service type '" + serviceTypeId +"' and endpoint type '" + endpointTypeId + "'");
         }
         final String endpointId = epids.iterator().next().getId();
         return registryClient2.getEndPoint(endpointId);
      }   
   }
   
   /**
    * Pairs the SSL RestClientFactory with the ServiceInfo and EndPoint it was built from, so
    * cached clients can be authenticated and evicted per service.
    */
   private static class ServiceClientFactoryHolder {
      private final RestClientFactory restClientFactory;
      private final ServiceInfo serviceInfo;
      private final EndPoint serviceEndPoint;

      private ServiceClientFactoryHolder(RestClientFactory restClientFactory, ServiceInfo serviceInfo, EndPoint serviceEndPoint){
         this.restClientFactory = restClientFactory;
         this.serviceInfo = serviceInfo;
         this.serviceEndPoint = serviceEndPoint;
      }

      public RestClient newRestClient(Authentication ssoAuthentication) {
         final RestClient restClient = restClientFactory.newRestClient(ssoAuthentication);
         setRestClientMediaType(restClient);
         return restClient;
      }

      public ServiceInfo getServiceInfo() {
         return serviceInfo;
      }

      protected void setRestClientMediaType(RestClient restClient) {
         // Only fills in the endpoint's media type when the newly created client has none, so a
         // type already set by the factory is kept.
         if (restClient.getMediaType() == null) {
            restClient.setMediaType(serviceEndPoint.getMediaType());
         }
      }
   }

    public void clearRestClientsCacheForServiceInfo(String serviceInfoId, String serviceInfoTypeId) {
        // Both ids are required; Spring's Assert.notNull throws IllegalArgumentException with the
        // given message when either is null.
        Assert.notNull(
                serviceInfoId,
                "serviceInfoId must not be null for SolutionRestClientManager.clearRestClientsCacheForServiceInfo");
        Assert.notNull(
                serviceInfoTypeId,
                "serviceInfoType must not be null for SolutionRestClientManager.clearRestClientsCacheForServiceInfo");

        synchronized (currentRestClientsFactory) {
            Iterator<Map.Entry<String, SoftReference<ServiceClientFactoryHolder>>> entries = currentRestClientsFactory.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, SoftReference<ServiceClientFactoryHolder>> entry = entries.next();
                ServiceClientFactoryHolder value = null;
                // Entries whose soft reference was already cleared are left in place;
                // doCreateRestClient treats them as misses and overwrites them on the next lookup.
                if (entry.getValue() != null && (value = entry.getValue().get()) != null) {
                    // A holder is removed when it matches either the service instance id or the
                    // service type id. Clearing with a type id therefore drops the holders of
                    // every service of that type. Removal goes through the iterator while the map
                    // lock is held.
                    if (value.getServiceInfo() != null && 
                            (serviceInfoId.equals(value.getServiceInfo().getId()) || serviceInfoTypeId.equals(value.getServiceInfo().getServiceType().getServiceTypeId()))) {
                        entries.remove();
                    }
                }
            }
        }
    }
}
