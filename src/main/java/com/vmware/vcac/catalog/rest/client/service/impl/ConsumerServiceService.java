/*
 * Reads consumer-visible catalog services over REST, with every path built on one base path. It
 * offers a paged listing, a single service looked up by UUID, and that service's icon as raw
 * bytes. Each call goes through the inherited get helpers, and only the path suffix and the
 * expected response type change from call to call.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ConsumerServiceService extends AbstractService {
   private static final String CONSUMER_SERVICE_SERVICE_URL = "consumer/services/";

   public ConsumerServiceService(RestClient restClient) { super(restClient); }

   public Collection<Service> getServices(Pageable pageable) {
      ParameterizedTypeReference<PagedResources<Service>> responseType = new ParameterizedTypeReference<PagedResources<Service>>() {};
      // The response is typed as PagedResources but held as Resources, so only the content is
      // returned and the paging metadata is not passed on to the caller.
      Resources<Service> resources = get(CONSUMER_SERVICE_SERVICE_URL, pageable, responseType);
      return resources.getContent();
   }

   public Service getServiceById(UUID serviceId) {
      return get(CONSUMER_SERVICE_SERVICE_URL + serviceId.toString(), Service.class);
   }

   public byte[] getServiceIcon(UUID serviceId) {
      return get(CONSUMER_SERVICE_SERVICE_URL + serviceId.toString() + "/icon", byte[].class);
   }
}
