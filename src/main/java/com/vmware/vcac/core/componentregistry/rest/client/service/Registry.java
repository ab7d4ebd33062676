package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;

/**
 * The registration side of the component registry: services register, update and unregister
 * themselves there.
 */
public interface Registry {

    /** Registers the service and gives its id. */
    String register(ServiceInfo serviceInfo);

    void unregister(String serviceId);

    void updateService(ServiceInfo serviceInfo);

    ServiceInfo getService(String serviceId);
}
