package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * What the clients of one component registry (by its root URI) have read from it: endpoints and
 * service infos by key, and the services of a service type. An entry is kept for five minutes;
 * the registry services evict the entries they change. A null key finds and keeps nothing.
 */
public final class ServiceEndpointCacheManager {

    private static final long TIME_TO_LIVE = TimeUnit.MINUTES.toMillis(5);
    private static final Map<URI, ServiceEndpointCacheManager> INSTANCES = new ConcurrentHashMap<>();

    private final Map<String, Entry<EndPoint>> endPoints = new ConcurrentHashMap<>();
    private final Map<String, Entry<ServiceInfo>> serviceInfos = new ConcurrentHashMap<>();
    private final Map<String, Entry<PagedResources<ServiceInfo>>> servicesByType = new ConcurrentHashMap<>();

    private ServiceEndpointCacheManager() {
    }

    public static ServiceEndpointCacheManager getInstance(URI componentRegistryUri) {
        return INSTANCES.computeIfAbsent(componentRegistryUri, uri -> new ServiceEndpointCacheManager());
    }

    public EndPoint getEndPoint(String key) {
        return get(endPoints, key);
    }

    public void putEndPoint(String key, EndPoint endPoint) {
        put(endPoints, key, endPoint);
    }

    public void removeEndPoint(String key) {
        if (key != null) {
            endPoints.remove(key);
        }
    }

    public ServiceInfo getServiceInfo(String key) {
        return get(serviceInfos, key);
    }

    public void putServiceInfo(String key, ServiceInfo serviceInfo) {
        put(serviceInfos, key, serviceInfo);
    }

    public void removeServiceInfo(String key) {
        if (key != null) {
            serviceInfos.remove(key);
        }
    }

    public PagedResources<ServiceInfo> getServiceInfoPagedResources(String serviceTypeId) {
        return get(servicesByType, serviceTypeId);
    }

    public void putServiceInfoPagedResources(String serviceTypeId, PagedResources<ServiceInfo> services) {
        put(servicesByType, serviceTypeId, services);
    }

    private static <T> T get(Map<String, Entry<T>> cache, String key) {
        Entry<T> entry = (key == null) ? null : cache.get(key);
        if ((entry == null) || (entry.expires < System.currentTimeMillis())) {
            if (entry != null) {
                cache.remove(key);
            }
            return null;
        }
        return entry.value;
    }

    /** Null values are not kept, so a missing entry is asked for again. */
    private static <T> void put(Map<String, Entry<T>> cache, String key, T value) {
        if ((key != null) && (value != null)) {
            cache.put(key, new Entry<>(value, System.currentTimeMillis() + TIME_TO_LIVE));
        }
    }

    private static final class Entry<T> {
        private final T value;
        private final long expires;

        private Entry(T value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }
}
