package com.vmware.vcac.platform.data.services;

/**
 * A service as the component registry knows it: its name, its type and its default endpoint type.
 */
public interface ServiceEndpointInfo {

    String getServiceName();

    String getProductId();

    String getTypeId();

    /** The product id and the type id, joined by a dot. */
    String getServiceTypeId();

    String getDefaultEndPointTypeId();
}
