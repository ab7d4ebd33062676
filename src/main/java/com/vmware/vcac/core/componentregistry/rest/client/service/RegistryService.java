/*
 * Client for the service registry REST resource: it registers, updates and removes services, reads
 * them singly or in pages, and reads or creates their endpoints. Single-item reads of services and
 * endpoints go through a cache inherited from BaseRegistryService. A read checks the cache first
 * and stores what it fetches, and each write evicts the related entry before sending its request
 * so a later read goes to the server. Service writes first pass their ServiceInfo to
 * logServiceInfo, which only logs and never stops the call.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceRegistration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Service Registry REST Client implementation
 *
 */
public class RegistryService extends BaseRegistryService implements Registry {
    
    protected static final Logger logger = LoggerFactory.getLogger(RegistryService.class);
    
    
    /** Template URL for the service */
    private static final String SERVICE_URL = "services/";
    
    /**
     * Appended after a service id and a slash to address that service's endpoints, as in
     * services/{id}/endpoints/{type}.
     */
    private static final String END_POINT_URL = "endpoints/";
    
    /**
     * Constructor
     *
     * @param restClient
     */
    public RegistryService(RestClient restClient) {
        super(restClient);
    }
    
    @Override
    public String register(ServiceInfo serviceInfo) {
        logServiceInfo(serviceInfo);
        // Evicts the cache entry keyed by the service type id before the POST.
        removeServiceInfoFromCache(serviceInfo.getServiceTypeId());
        // The POST returns the location of the created service, and the id is cut out of that
        // location with SERVICE_URL as the path prefix.
        URI serviceUri = this.post(SERVICE_URL, serviceInfo);
        String serviceInfoId = serviceUri.toString();
        serviceInfoId = extractEntityId(serviceInfoId, SERVICE_URL);
        return serviceInfoId;
    }
    public String register(ServiceRegistration serviceRegistration) {
        Assert.notNull(serviceRegistration, "'serviceRegistration' should not be null");
        logServiceInfo(serviceRegistration.getServiceInfo());
        // logServiceInfo tolerates a null ServiceInfo but the eviction needs one, hence the check;
        // the registration is posted either way.
        if (serviceRegistration.getServiceInfo() != null) {
            removeServiceInfoFromCache(serviceRegistration.getServiceInfo().getServiceTypeId());
        }
        URI serviceUri = this.post("services/registration/", serviceRegistration);
        String serviceInfoId = serviceUri.toString();
        serviceInfoId = extractEntityId(serviceInfoId, "services/registration/");
        return serviceInfoId;
    }

    @Override
    public void unregister(String serviceId) {
        // Fails fast on a null, empty or whitespace-only id before touching the cache or the
        // server.
        Assert.hasText(serviceId, "'serviceId' may not be null or emtpy.");
        removeServiceInfoFromCache(serviceId);
        this.delete(SERVICE_URL + serviceId);
    }
    
    @Override
    public void updateService(ServiceInfo serviceInfo) {
        logServiceInfo(serviceInfo);
        // Unlike register, the eviction here is keyed by the service's own id, the same key
        // getService uses.
        removeServiceInfoFromCache(serviceInfo.getId());
        this.put(SERVICE_URL + serviceInfo.getId(), serviceInfo);
    }

    /**
     * {@inheritDoc}
     */
    public ServiceInfo registerAndLoadService(ServiceInfo serviceInfo) {
        logServiceInfo(serviceInfo);
        removeServiceInfoFromCache(serviceInfo.getServiceTypeId());
        URI serviceUri = this.post(SERVICE_URL, serviceInfo);
        // Reads the service back from the returned location so the caller gets the server's
        // version, which also lands in the cache under the id extracted from that URI.
        return this.getService(serviceUri);
    }

    /**
     * {@inheritDoc}
     */
    public PagedResources<ServiceInfo> getAllServices(Pageable pageable) {
        return this.get(SERVICE_URL, pageable, ReferenceTypes.SERVICE_INFO_REFERENCE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ServiceInfo getService(String serviceId) {
        // Cache-aside read: a hit returns without a request, and a miss fetches from the server
        // and stores the result under serviceId.
        ServiceInfo serviceInfo = getServiceInfoFromCache(serviceId);
        if (serviceInfo == null) {
            serviceInfo = this.get(SERVICE_URL + serviceId, ServiceInfo.class);
            putServiceInfoInCache(serviceId, serviceInfo);
        }
        return serviceInfo;
    }

    /**
     * {@inheritDoc}
     */
    public ServiceInfo getService(URI uri) {
        String extractedServiceId = extractEntityId(uri.toString(), SERVICE_URL);
        ServiceInfo serviceInfo = getServiceInfoFromCache(extractedServiceId);
        if (serviceInfo == null) {
            // The location is absolute, so it goes straight to the RestTemplate instead of the
            // relative-path helpers; the result is cached under the extracted id, so both
            // getService overloads share the entry.
            serviceInfo = getRestTemplate().getForObject(uri, ServiceInfo.class);
            putServiceInfoInCache(extractedServiceId, serviceInfo);
        }
        return serviceInfo;
    }

    /**
     * {@inheritDoc}
     */
    public PagedResources<EndPoint> getAllEndPointsForService(String serviceId, Pageable pageable) {
        return this.get(SERVICE_URL + serviceId + "/" + END_POINT_URL, pageable, ReferenceTypes.ENDPOINT_REFERENCE);
    }

    /**
     * {@inheritDoc}
     */
    public EndPoint getEndPoint(String serviceId, String endpointType) {
        // Endpoints are cached per service and type, under a key built from both ids by
        // composedKey.
        String key = composedKey(serviceId, endpointType);
        EndPoint endPoint = getEndPointFromCache(key);
        if (endPoint == null) {
            endPoint = this.get(SERVICE_URL + serviceId + "/" + END_POINT_URL
                    + endpointType, EndPoint.class);
            putEndPointInCache(key, endPoint);
        }
        return endPoint;
    }

    /**
     * {@inheritDoc}
     */
    public URI createEndPointForService(String serviceId, String endpointType, EndPoint endpoint){
        // Evicts the same composed key getEndPoint reads, so the next getEndPoint for this pair
        // refetches.
        removeEndPointFromCache(composedKey(serviceId, endpointType));
        URI endpointUri = this.post(SERVICE_URL + serviceId + "/" + END_POINT_URL + endpointType, endpoint);
        return endpointUri;
    }
    /**
     * Only logs: a null ServiceInfo or one without a service type is reported as an error and
     * returns early, an empty endpoint list gives a warning, and each endpoint without a type is
     * reported and skipped while the rest are logged.
     */
    public static void logServiceInfo(ServiceInfo serviceInfo) {
        if (serviceInfo == null) {
            logger.error("IllegalStateError: serviceInfo must not be null during service registration.");
            return;
        }
        if (serviceInfo.getServiceType() == null) {
            logger.error("IllegalStateError: serviceInfo must have a serviceType defined.");
            return;
        }
        logger.info("serviceInfo:[name: {}, solutionUser: {}, productId: {}, typeId: {}]", new Object[] {
            serviceInfo.getName(),
            serviceInfo.getOwnerId(),
            serviceInfo.getServiceType().getProductId(),
            serviceInfo.getServiceType().getTypeId(),
        });
        if (serviceInfo.getEndPoints().isEmpty()) {
            logger.warn("ServiceInfo should have defined at least one endPoint.");
            return;
        }
        for (EndPoint endPoint : serviceInfo.getEndPoints()) {
            if (endPoint.getEndPointType() == null) {
                logger.error("IllegalStateError: service endPoint should have a serviceType defined.");
                continue;
            }
            logger.info("endPoint:[endPointType: {}, endPointUrl: {}, endPointProtocol: {}]", new Object[] {
                endPoint.getEndPointType().getTypeId(),
                endPoint.getUrl(),
                endPoint.getEndPointType().getProtocol()
            });
        }
    }
}
