/*
 * Holds ParameterizedTypeReference constants so the REST helpers can deserialize generic page and
 * collection wrappers, which a plain Class object cannot describe because of type erasure. Each
 * anonymous subclass captures its full type argument at compile time. The class is package-private
 * and shared by the registry services in this package.
 */
package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceStatus;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import org.springframework.core.ParameterizedTypeReference;

class ReferenceTypes {
   static final ParameterizedTypeReference<PagedResources<EndPoint>> ENDPOINT_REFERENCE = new ParameterizedTypeReference<PagedResources<EndPoint>>(){};

   /**
    * Endpoint types use plain Resources rather than PagedResources, matching how
    * getAllEndpointTypes reads only the content.
    */
   static final ParameterizedTypeReference<Resources<EndPointType>> ENDPOINT_TYPE_REFERENCE = new ParameterizedTypeReference<Resources<EndPointType>>(){};

   static final ParameterizedTypeReference<PagedResources<ServiceInfo>> SERVICE_INFO_REFERENCE = new ParameterizedTypeReference<PagedResources<ServiceInfo>>(){};

   static final ParameterizedTypeReference<PagedResources<ServiceStatus>> SERVICE_STATUS_REFERENCE = new ParameterizedTypeReference<PagedResources<ServiceStatus>>(){};

   static final ParameterizedTypeReference<Resources<ServiceType>> SERVICE_TYPE_REFERENCE = new ParameterizedTypeReference<Resources<ServiceType>>(){};
}
