package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.Collection;

import org.springframework.data.domain.Pageable;

/**
 * Finds services in the component registry by their type: the service types (an OData filter
 * narrows them), the services of a type and its default one, and the endpoints of a type that the
 * services of a service type offer.
 */
public class ServiceLookup extends BaseRegistryService {

    private static final String SERVICE_TYPES_URL = "services/types";
    private static final String SERVICE_TYPE_URL = SERVICE_TYPES_URL + "/{serviceTypeId}";
    private static final String DEFAULT_SERVICE_URL = SERVICE_TYPE_URL + "/default";
    private static final String ENDPOINTS_URL = SERVICE_TYPE_URL + "/endpoints/types/{endPointTypeId}";

    public ServiceLookup(RestClient restClient) {
        super(restClient);
    }

    public Collection<ServiceType> getAllServiceTypes(Pageable pageable) {
        return get(SERVICE_TYPES_URL, pageable, ReferenceTypes.SERVICE_TYPE_REFERENCE).getContent();
    }

    public PagedResources<ServiceInfo> getAllServicesPerServiceType(Pageable pageable, String serviceTypeId) {
        return get(SERVICE_TYPE_URL, pageable, ReferenceTypes.SERVICE_INFO_REFERENCE, serviceTypeId);
    }

    /** Cached under the service type id, beside the service infos cached by their own id. */
    public ServiceInfo getDefaultServiceForServiceType(String serviceTypeId) {
        ServiceInfo serviceInfo = getServiceInfoFromCache(serviceTypeId);
        if (serviceInfo == null) {
            serviceInfo = get(DEFAULT_SERVICE_URL, ServiceInfo.class, serviceTypeId);
            putServiceInfoInCache(serviceTypeId, serviceInfo);
        }
        return serviceInfo;
    }

    public PagedResources<EndPoint> getAllEndPointInstancesForServiceTypeAndEndPointType(Pageable pageable,
            String serviceTypeId, String endPointTypeId) {
        return get(ENDPOINTS_URL, pageable, ReferenceTypes.ENDPOINT_REFERENCE, serviceTypeId, endPointTypeId);
    }
}
