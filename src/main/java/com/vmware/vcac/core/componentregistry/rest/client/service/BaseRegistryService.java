package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

/**
 * Base of the component registry's clients: what they read is cached per registry (see
 * ServiceEndpointCacheManager).
 */
public abstract class BaseRegistryService extends AbstractService {

    private final ServiceEndpointCacheManager cache;

    protected BaseRegistryService(RestClient restClient) {
        super(restClient);
        this.cache = ServiceEndpointCacheManager.getInstance(restClient.appendToRoot(null));
    }

    protected EndPoint getEndPointFromCache(String key) {
        return cache.getEndPoint(key);
    }

    protected void putEndPointInCache(String key, EndPoint endPoint) {
        cache.putEndPoint(key, endPoint);
    }

    protected void removeEndPointFromCache(String key) {
        cache.removeEndPoint(key);
    }

    protected ServiceInfo getServiceInfoFromCache(String key) {
        return cache.getServiceInfo(key);
    }

    protected void putServiceInfoInCache(String key, ServiceInfo serviceInfo) {
        cache.putServiceInfo(key, serviceInfo);
    }

    protected void removeServiceInfoFromCache(String key) {
        cache.removeServiceInfo(key);
    }

    /** The key of an entry found by two values, e.g. a service id and an endpoint type. */
    protected static String composedKey(String first, String second) {
        return first + ":" + second;
    }
}
