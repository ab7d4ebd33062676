package com.vmware.vcac.core.componentregistry.rest.client;

/**
 * Names one end point of a registered service: the service's registration id and the type of the
 * end point.
 */
public class ServiceEndPointIdentity {

    private final String serviceRegistrationId;
    private final String endPointTypeId;

    public ServiceEndPointIdentity(String serviceRegistrationId, String endPointTypeId) {
        this.serviceRegistrationId = serviceRegistrationId;
        this.endPointTypeId = endPointTypeId;
    }

    public String getServiceRegistrationId() {
        return serviceRegistrationId;
    }

    public String getEndPointTypeId() {
        return endPointTypeId;
    }
}
