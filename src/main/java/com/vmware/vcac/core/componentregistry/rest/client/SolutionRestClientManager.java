/*
 * Builds REST clients for services found in the component registry, either under the local SSO
 * solution user's identity or under the identity of the current request. Every public client
 * method picks an EndpointResolver, and doCreateRestClient then takes the same path:
 * getServiceClientFactoryHolder resolves and caches the endpoint with its ServiceInfo and SSL
 * client factory, getAuthentication chooses solution or propagating authentication for that
 * service, and the holder creates the client. Solution-user clients are also cached per active
 * tenant name inside each holder. Registry calls reuse one cached local solution authentication.
 * clearRestClientsCacheForServiceInfo evicts holders so that their endpoints are resolved again.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.RestClientManager;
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

/**
 * This class helps build REST clients to outside services. The service is located and address information composed using Service Discovery (aka. Service/EndPoint registry). 
 * <p/>
 * Two modes of operation are provided. In the first one ("For SSO solution user") the client is constructed with {@link Authentication} appropriate for that SSO solution user. 
 * The purpose of this mode is to build a client belonging to the particular SSO solution user. 
 * The second ("For Current Authentication") is a credential propagating one. The purpose of this mode is to build a REST client able to 
 * propagate the credentials of the current request received through the calling service.
 * <p/>
 * Client factories are cached per resolved endpoint, and solution user clients are cached per tenant.
 */
public class SolutionRestClientManager implements RestClientManager {
    
    private static final Logger logger = LoggerFactory.getLogger(SolutionRestClientManager.class);

    /**
     * Supplies solution, propagating and tenant information. Its isConfigured flag gates client
     * creation through checkAuthenticationManagerConfigured.
     */
    private final EndPointAuthenticationManager endPointAuthenticationManager;
    
    /**
     * Builds the registry service proxies and the SSL RestClientFactory for a resolved endpoint,
     * and serves the "WhenAvailable" default clients.
     */
    private final RestClientEndPointFactory componentRegistryClientFactory;
    
    /***
     * Cached EndpointResolver id -> ServiceClientFactoryHolder of last used RestClientFactory initialized with corresponding Service and EndPoint 
     */
    private final Map<String, SoftReference<ServiceClientFactoryHolder>> currentRestClientsFactory 
        = new LruCache<String, SoftReference<ServiceClientFactoryHolder>>(50); // limited size storage

    /**
     * cached local SSO solution user authentication
     */
    private Authentication cachedLocalSolutionUserAuthentication;
  
    public SolutionRestClientManager(
            RestClientEndPointFactory componentRegistryClientFactory, EndPointAuthenticationManager endPointManager) {
        super();
        
        this.componentRegistryClientFactory = componentRegistryClientFactory;
        this.endPointAuthenticationManager = endPointManager;
    }

    /**
     * Authenticates with the cached null-tenant solution credentials, so repeated calls reuse one
     * Authentication until it is no longer valid.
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
        return componentRegistryClientFactory.getComponentRegistryRestClient(solutionAuthentication);   
    }
    
    /**
     * Passing a null tenant lets the authentication manager pick its default tenant.
     */
    public RestClient restClientForSolutionUserByTypeWhenAvailable(String endPointTypeId) {
        return restClientForSolutionUserByTypeWhenAvailable(null, endPointTypeId);
    }
    
    /**
     * Fetches fresh tenant-specific solution credentials instead of the cached ones and hands the
     * lookup to the factory, so this path does not use the holder cache.
     */
    public RestClient restClientForSolutionUserByTypeWhenAvailable(String tenantId
            , String endPointTypeId) {
        Authentication solutionAuthentication = getLocalSolutionUserCredentials(tenantId);
        return componentRegistryClientFactory
                .getDefaultRestClientByEndPointTypeWhenAvailable(endPointTypeId, solutionAuthentication);
    }
    
    @Override
    public RestClient restClientForSolutionUserById(String endPointId) {
        return restClientForSolutionUserById(null, endPointId);
    }
    
    @Override
    public RestClient restClientForSolutionUserById(String tenantId, String endPointId) {
        // The endpoint id becomes both the lookup key and the holder cache key.
        return createRestClientForSolutionUser(new ByIdEnpointResolver(endPointId), tenantId);
    }
    
    @Override
    public RestClient restClientForSolutionUserByServiceId(String serviceId, String endPointTypeId) {
        return restClientForSolutionUserByServiceId(null, serviceId, endPointTypeId);
    }

    @Override
    public RestClient restClientForSolutionUserByServiceId(String tenantId, String serviceId, String endPointTypeId) {
        // Resolves the service's endpoint through the registry first, then reuses the by-id path,
        // so the cached holder is keyed by endpoint id and not by service id.
        EndPoint endpoint = getEndpoint(serviceId, endPointTypeId);
        return restClientForSolutionUserById(tenantId, endpoint.getId());
    }
    
    @Override
    public RestClient restClientForSolutionUserByType(String endPointTypeId) {
        return restClientForSolutionUserByType(null, endPointTypeId);
    }

    @Override
    public RestClient restClientForSolutionUserByType(String tenantId, String endPointTypeId) {
        // The endpoint type id is the cache key, so every later request for that type reuses the
        // holder built from the default endpoint resolved the first time.
        return createRestClientForSolutionUser(new ByTypeEnpointResolver(endPointTypeId), tenantId);
    }

    @Override
    public RestClient restClientForSolutionUserByServiceAndEndpointType(String serviceTypeId, String endPointTypeId) {
        return restClientForSolutionUserByServiceAndEndpointType(null, serviceTypeId, endPointTypeId);
    }
    
    @Override
    public RestClient restClientForSolutionUserByServiceAndEndpointType(String tenantId, String serviceTypeId, String endPointTypeId) {
        // The lookup is authenticated with the cached solution credentials no matter which tenant
        // the client is for. Only the final client uses tenantId.
        ServiceLookup serviceLookup = componentRegistryClientFactory.getServiceLookup(getLocalSolutionUserCredentials());
        return createRestClientForSolutionUser(
                new ByServiceTypeAndTypeEndpointResolver(serviceLookup, serviceTypeId, endPointTypeId), tenantId);
    }
    
    /**
     * Retrieves the information for an endpoint of a given service and endpoint type.
     * 
     * @param serviceId id of the service
     * @param endpointTypeId id of the endpoint type
     * @return {@link EndPoint} details
     */
    public EndPoint getEndpoint(String serviceId, String endpointTypeId) {
        RegistryService registry = getRegistryService();
        return registry.getEndPoint(serviceId, endpointTypeId); 
    }
    
    @Override
    public RestClient credentialPropagatingRestClientById(String endPointId) {
        // The configuration check runs before resolution so that an unconfigured manager fails
        // with CERT_HANDLE_NOT_INITIALIZED and not with a later error.
        checkAuthenticationManagerConfigured();
        // forSolution=false selects propagating authentication and an uncached client, and a null
        // tenant is passed through.
        return doCreatePropagatingRestClient(new ByIdEnpointResolver(endPointId), false);
    }

    @Override
    public RestClient credentialPropagatingRestClientByType(String endPointTypeId) {
        checkAuthenticationManagerConfigured();
        return doCreatePropagatingRestClient(new ByTypeEnpointResolver(endPointTypeId), false);
    }

    /**
     * The holder is built here (which may resolve, require SSL trusts and cache the endpoint) only
     * to get the ServiceInfo needed for propagating delegation. The client itself comes from the
     * factory's default-by-type lookup.
     */
    public RestClient credentialPropagatingRestClientByTypeWhenAvailable(String endPointTypeId) {
        checkAuthenticationManagerConfigured();
        
        EndpointResolver endpointResolver = new ByTypeEnpointResolver(endPointTypeId);
        
        ServiceClientFactoryHolder serviceClientFactoryHolder = getServiceClientFactoryHolder(endpointResolver);
        
        Authentication solutionAuthentication = getAuthentication(serviceClientFactoryHolder, null, false);
   
        return componentRegistryClientFactory
                .getDefaultRestClientByEndPointTypeWhenAvailable(endPointTypeId, solutionAuthentication);
    }

    @Override
    public RestClient credentialPropagatingRestClientByService(String serviceId, String endPointTypeId) {
        // The endpoint lookup uses solution credentials, while the returned client propagates the
        // caller's credentials.
        EndPoint endpoint = getEndpoint(serviceId, endPointTypeId);
        return credentialPropagatingRestClientById(endpoint.getId());
    }

    @Override
    public RestClient credentialPropagatingRestClientByServiceTypeAndEndpoint(String serviceTypeId, String endPointTypeId) {
        ServiceLookup serviceLookup = componentRegistryClientFactory.getServiceLookup(getLocalSolutionUserCredentials());  
        // Goes straight to doCreatePropagatingRestClient without the explicit configuration check.
        // The lookup's credentials acquisition runs that check only when the cached authentication
        // is missing or invalid.
        return doCreatePropagatingRestClient(new ByServiceTypeAndTypeEndpointResolver(serviceLookup, serviceTypeId, endPointTypeId), false);
    }
    

    @Override
    public RestClient credentialPropagatingRestClientByServiceTypeAndEndpointWhenAvailable(String serviceTypeId, String endPointTypeId) {
        checkAuthenticationManagerConfigured();
        
        // The resolver id "serviceTypeId.endPointTypeId" shares holder cache entries with the
        // non-WhenAvailable variant for the same pair.
        ServiceLookup serviceLookup = componentRegistryClientFactory.getServiceLookup(getLocalSolutionUserCredentials());
        EndpointResolver endpointResolver = new ByServiceTypeAndTypeEndpointResolver(serviceLookup, serviceTypeId, endPointTypeId);
        
        ServiceClientFactoryHolder serviceClientFactoryHolder = getServiceClientFactoryHolder(endpointResolver);
        
        Authentication solutionAuthentication = getAuthentication(serviceClientFactoryHolder, null, false);
        
        return componentRegistryClientFactory
                .getDefaultRestClientByEndPointTypeWhenAvailable(endPointTypeId, solutionAuthentication); 
   
    }

    /**
     * Creates a REST client for the current SSO solution user authentication for the endpoint found by the given resolver.
     * 
     * @param endpointResolver resolves the target endpoint
     * @param tenantId tenant of the client, may be null
     * @return configured {@link RestClient} instance
     */    
    private RestClient createRestClientForSolutionUser(EndpointResolver endpointResolver, String tenantId) {

        // Failing early keeps an unconfigured manager from triggering registry calls during
        // resolution.
        checkAuthenticationManagerConfigured();

        // forSolution=true makes the holder cache the client under the active tenant's name.
        RestClient restClient = doCreateRestClient(tenantId, endpointResolver, true);
        
        return restClient;
    }   

    private RestClient doCreatePropagatingRestClient(EndpointResolver endpointResolver, boolean forSolution) {
        // The callers in this class all pass false, so these clients never use a tenant and are
        // built per call.
        return doCreateRestClient(null, endpointResolver, forSolution);
    }
 
    private ServiceClientFactoryHolder getServiceClientFactoryHolder(
            EndpointResolver endpointResolver) {
        
        // The soft reference is read under the map's monitor. Resolution then happens outside the
        // lock, so concurrent misses may each resolve and the later put replaces the earlier
        // holder.
        SoftReference<ServiceClientFactoryHolder> softRef;
        synchronized (currentRestClientsFactory) {
            softRef = currentRestClientsFactory.get(endpointResolver.getId());
        }
        
        ServiceClientFactoryHolder serviceClientFactoryHolder;
        // A soft reference cleared by the garbage collector counts as a miss, just like an absent
        // key.
        if (softRef == null || (serviceClientFactoryHolder = softRef.get()) == null) {
            Authentication solutionAuthentication = getLocalSolutionUserCredentials();
            EndpointService endpointService = componentRegistryClientFactory.getEndPointService(solutionAuthentication);
                
            EndPoint serviceEndPoint = endpointResolver.doResolve(endpointService);
            
            // Endpoints without SSL trusts are rejected before anything is cached, so a failed
            // endpoint is retried on the next call.
            if (!serviceEndPoint.isSslTrustsDefined()) {
                throw new EndpointException(EndpointException.ERROR_TYPE.NO_SSL_CERT);
            }
            
            // The owning service is fetched through the endpoint's serviceInfoId. Its ServiceInfo
            // later drives delegated authentication and cache eviction.
            ServiceInfo serviceInfo = componentRegistryClientFactory
                    .getRegistryService(solutionAuthentication)
                    .getService(serviceEndPoint.getServiceInfoId());
            
            RestClientFactory restClientFactory = RestClientEndPointFactory.createSslRestClientFactory(serviceEndPoint);
            
            serviceClientFactoryHolder = new ServiceClientFactoryHolder(restClientFactory, serviceInfo, serviceEndPoint);
            
            synchronized (currentRestClientsFactory) {
                // The key is the resolver id: an endpoint id, an endpoint type id or
                // "serviceType.endpointType". The LRU map holds at most 50 holders.
                currentRestClientsFactory.put(endpointResolver.getId(), new SoftReference<ServiceClientFactoryHolder>(
                        serviceClientFactoryHolder));
            }                
        }
        return serviceClientFactoryHolder;
    }
    
    private Authentication getAuthentication(
            ServiceClientFactoryHolder serviceClientFactoryHolder, String tenantId,
            boolean forSolution) {
        
        Authentication ssoAuthentication;
        
        // Solution mode delegates the local solution user toward the target service for the
        // tenant. Otherwise the current request's authentication is propagated and tenantId is
        // ignored.
        if (forSolution) {
            ssoAuthentication = 
                endPointAuthenticationManager.localSolutionAuthenticationWithDelegationFor(tenantId, 
                        serviceClientFactoryHolder.getServiceInfo());
        } else {
            ssoAuthentication =
                endPointAuthenticationManager.
                    propagatingAuthenticationWithDelegationFor(serviceClientFactoryHolder.getServiceInfo());
        }
        return ssoAuthentication;
    }
    
    private RestClient doCreateRestClient(String tenantId, EndpointResolver endpointResolver, boolean forSolution) {

        // The holder must come first because authentication needs its ServiceInfo.
        ServiceClientFactoryHolder serviceClientFactoryHolder = getServiceClientFactoryHolder(
                endpointResolver);
        
        Authentication ssoAuthentication = getAuthentication(serviceClientFactoryHolder, tenantId, forSolution);
        
        // The active tenant's name, not the raw tenantId, becomes the per-tenant client cache key,
        // so a null tenantId maps to whatever tenant the manager reports as active.
        Tenant activeTenant = endPointAuthenticationManager.activeTenant(tenantId);
        
        RestClient restClient = serviceClientFactoryHolder.newRestClient(ssoAuthentication, activeTenant.getName(), forSolution);

        // Appending an empty string to the root yields the client's base URL for the debug log.
        logger.debug("RestClient initialized with url: {}", restClient.appendToRootAsString(""));
        return restClient;
    }   

    /**
     * If EndPointAuthenticationManager is not configured raises EndpointException.
     */
    private void checkAuthenticationManagerConfigured() {
        // Every client path and every fresh credentials fetch runs through this guard.
        if (!endPointAuthenticationManager.isConfigured()) {
            throw new EndpointException(EndpointException.ERROR_TYPE.CERT_HANDLE_NOT_INITIALIZED);
        }
    }
    
    private Authentication getLocalSolutionUserCredentials() {
        // The cached authentication is refreshed when absent or invalid. While it stays valid, the
        // configuration check in the tenant overload is not repeated.
        if (cachedLocalSolutionUserAuthentication == null
                || !cachedLocalSolutionUserAuthentication.isValid()) {
            cachedLocalSolutionUserAuthentication = getLocalSolutionUserCredentials(null);
        }
        
        return cachedLocalSolutionUserAuthentication;
    }

    /**
     * Runs the configuration check, then asks the manager for solution credentials. A null
     * tenantId is used for the cached registry credentials.
     */
    private Authentication getLocalSolutionUserCredentials(String tenantId) {
        checkAuthenticationManagerConfigured();
        return endPointAuthenticationManager.localSolutionAuthentication(tenantId);
    }
    
    /**
     * Removes the cached client factories whose service matches the given service id or service type id,
     * so that fresh information is acquired on the next use.
     * 
     * @param serviceInfoId id of the service
     * @param serviceInfoTypeId id of the service type
     */
    public void clearRestClientsCacheForServiceInfo(String serviceInfoId, String serviceInfoTypeId) {
        
        // Both ids are required because an entry is evicted when either one matches.
        Assert.notNull(serviceInfoId, "serviceInfoId must not be null for SolutionRestClientManager.clearRestClientsCacheForServiceInfo");
        Assert.notNull(serviceInfoTypeId, "serviceInfoType must not be null for SolutionRestClientManager.clearRestClientsCacheForServiceInfo");
        
        // Locks the same monitor as getServiceClientFactoryHolder, so eviction does not interleave
        // with cache reads or puts.
        synchronized (currentRestClientsFactory) {
            Iterator<Map.Entry<String, SoftReference<ServiceClientFactoryHolder>>> iterator = 
                    currentRestClientsFactory.entrySet().iterator();
            
            Map.Entry<String,SoftReference<ServiceClientFactoryHolder>> next = null;
            while (iterator.hasNext()) {
                next = iterator.next();
                ServiceClientFactoryHolder holder = null;
                // Entries whose soft reference was already cleared are skipped and stay in the
                // map. A later get treats them as misses and overwrites them.
                if (next.getValue() != null 
                        && (holder = next.getValue().get()) != null) {
                    if (holder.getServiceInfo() != null) {
                        // Matches either the exact service or any service of the same type. For
                        // example, ("svc-1", "typeA") evicts holders for svc-1 and for every other
                        // typeA service.
                        if (serviceInfoId.equals(holder.getServiceInfo().getId()) 
                                || serviceInfoTypeId.equals(holder.getServiceInfo().getServiceType().getServiceTypeId())) {
                            // Removing through the iterator is required, because removing from the
                            // map inside the loop would break iteration.
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Pairs a cache key with a strategy that turns that key's parameters into an EndPoint through
     * the registry.
     */
    private static abstract class EndpointResolver {
        private final String id;
        
        public EndpointResolver(String id) {
            super();
            this.id = id;
        }
        public String getId() { return id; }
        public abstract EndPoint doResolve(EndpointService componentRegistry); 
    }
    
    private static class ByTypeEnpointResolver extends EndpointResolver {
        public ByTypeEnpointResolver(String endPointTypeId) {
            super(endPointTypeId);
        }

        @Override
        public EndPoint doResolve(EndpointService componentRegistry) {
            // Returns whichever endpoint the registry marks as default for the type. That choice
            // is then cached under the type id.
            return componentRegistry.getDefaultEndPointForEndPointType(getId());
        }
    }
    
    private static class ByIdEnpointResolver extends EndpointResolver {
        public ByIdEnpointResolver(String endPointId) {
            super(endPointId);
        }

        @Override
        public EndPoint doResolve(EndpointService componentRegistry) {
            // Fetches the endpoint directly by id.
            return componentRegistry.getEndPoint(getId());
        }
    }
    
    private static class ByServiceTypeAndTypeEndpointResolver extends EndpointResolver {
        private final ServiceLookup serviceLookup;
        private final String serviceTypeId;
        private final String endpointTypeId;
        
        private ByServiceTypeAndTypeEndpointResolver(
                ServiceLookup serviceLookup, String serviceTypeId, String endPointTypeId) {
            // Composite id. For example, service type "catalog" and endpoint type "api" give
            // "catalog.api".
            super(serviceTypeId + "." + endPointTypeId);
            this.serviceLookup = serviceLookup;
            this.serviceTypeId = serviceTypeId;
            this.endpointTypeId = endPointTypeId;
        }

        @Override
        public EndPoint doResolve(EndpointService componentRegistry) {
            // Asks the lookup for page 1 with page size 1 and uses only the first returned
            // instance. The full EndPoint is then re-fetched by id through the EndpointService.
            PagedResources<EndPoint> endpointsPage = serviceLookup.getAllEndPointInstancesForServiceTypeAndEndPointType(
                    new PageRequest(1, 1), serviceTypeId, endpointTypeId);
            Collection<EndPoint> endpoints = endpointsPage.getContent();
            // A null or empty page means that no instance exists, so ENDPOINT_NOT_FOUND carries
            // both ids for diagnosis.
            if (endpoints != null && !endpoints.isEmpty()) {
                String endpointId = endpoints.iterator().next().getId();
                return componentRegistry.getEndPoint(endpointId);
            } else {
                throw new EndpointException(EndpointException.ERROR_TYPE.ENDPOINT_NOT_FOUND, serviceTypeId, endpointTypeId);
            }
        }
    }

    /**
     * Couples service information with Rest Client Factory for that service.
     * Provides caching of {@link RestClient} instances for the service.
     * 
     */
    private static class ServiceClientFactoryHolder {
        
        /**
         * Built from the endpoint's SSL trusts. Every client this holder creates shares it.
         */
        private final RestClientFactory restClientFactory;
        private final ServiceInfo serviceInfo;
        private final EndPoint serviceEndPoint;
        /**
         * Per-tenant solution clients, keyed by tenant name and capped at 10 entries. Soft
         * references let unused clients be collected.
         */
        private final Map<String, SoftReference<RestClient>> cachedRestClientsByTenant 
            = new LruCache<String, SoftReference<RestClient>>(10); // limited size storage;
        
        private ServiceClientFactoryHolder(
                RestClientFactory restClientFactory, ServiceInfo serviceInfo, EndPoint serviceEndPoint) {         
            super();
            this.restClientFactory = restClientFactory;
            this.serviceInfo = serviceInfo;
            this.serviceEndPoint = serviceEndPoint;
        }

        /**
         * When IsLocalSSOUser is true, the client is taken from the tenant cache. When false, a
         * new client is built on each call with the given authentication and the endpoint's media
         * type.
         */
        public RestClient newRestClient(
                Authentication ssoAuthentication, String tenantId, boolean IsLocalSSOUser) {
            if (IsLocalSSOUser) {
                return restClientForLocalSolutionUser(ssoAuthentication, tenantId);
            } else {
                RestClient client = restClientFactory.newRestClient(ssoAuthentication, serviceEndPoint.getMediaType());
                return client;
            }
        }

        private RestClient restClientForLocalSolutionUser(Authentication ssoAuthentication, String tenantId) {
            
            RestClient restClient = null;
            synchronized (cachedRestClientsByTenant) {
                // On a cache hit, the previously built client is returned and the authentication
                // passed in this call is not applied to it.
                SoftReference<RestClient> softRef = cachedRestClientsByTenant.get(tenantId);
                if (softRef == null || (restClient = softRef.get()) == null) {
                    // Creation and insertion happen under the lock, so concurrent callers for one
                    // tenant share a single client.
                    restClient = restClientFactory.newRestClient(ssoAuthentication, serviceEndPoint.getMediaType());
                    cachedRestClientsByTenant.put(tenantId, new SoftReference<RestClient>(restClient));
                }
            }
            
            return restClient;
        }

        /**
         * Read by getAuthentication for delegation and by clearRestClientsCacheForServiceInfo for
         * matching.
         */
        public ServiceInfo getServiceInfo() {
            return serviceInfo;
        }
    }
}
