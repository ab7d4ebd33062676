/*
 * Round-trips IPAM and fabric stubs through JsonHelper to check that type information survives
 * JSON. A release request placed as a request's input comes back as an IpReleaseRequest with its
 * address. An IP range read through the IpamObject base type keeps its name, and a subnet keeps
 * its nested virtual private cloud.
 */
package com.vmware.vcac.ipam.rest.stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.iaas.fabric.rest.stubs.AmazonSubnet;
import com.vmware.vcac.iaas.fabric.rest.stubs.VirtualPrivateCloud;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import org.junit.jupiter.api.Test;

/**
 * The JSON stubs of IP address management and the fabric serialize: an IPAM request keeps the
 * subtype of its input (the subtypes IpamObject names), a subnet its virtual private cloud.
 */
class IpamJsonTest {

   @Test
   void requestInputKeepsItsSubtypeAndSubnetItsCloud() throws Exception {
      IpReleaseRequest release = new IpReleaseRequest();
      release.setRangeId("range-1");
      release.setAddress("10.0.0.5");
      IpamRequest request = new IpamRequest();
      request.setId("request-1");
      request.setRequestInput(release);
      // The instanceof check that follows passes only when the JSON records which subtype the
      // request input was.
      IpamRequest read = JsonHelper.getObject(JsonHelper.getJson(request), IpamRequest.class);
      assertTrue(read.getRequestInput() instanceof IpReleaseRequest);
      assertEquals("10.0.0.5", ((IpReleaseRequest) read.getRequestInput()).getAddress());
      IpRange range = new IpRange();
      range.setName("range-1");
      // Reading through the IpamObject base type needs the JSON to name IpRange as the concrete
      // type.
      assertEquals("range-1", JsonHelper.getObject(JsonHelper.getJson(range), IpamObject.class).getName());

      VirtualPrivateCloud cloud = new VirtualPrivateCloud();
      cloud.setName("vpc-1");
      AmazonSubnet subnet = new AmazonSubnet();
      subnet.setVpc(cloud);
      // The nested cloud is written inside the subnet's JSON and read back with its name.
      assertEquals("vpc-1", JsonHelper.getObject(JsonHelper.getJson(subnet), AmazonSubnet.class).getVpc().getName());
   }
}
