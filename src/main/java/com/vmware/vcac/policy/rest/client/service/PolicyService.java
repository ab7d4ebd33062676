/*
 * Client-side access to the policy REST endpoints, built on the inherited AbstractService request
 * helpers and a shared RestClient. Each method maps one create, read, update, delete or list
 * operation onto a path under "policies/". Single-policy calls fill the "{policyId}" placeholder
 * from their argument. Create is the only call that turns the server's reply into an id.
 */
package com.vmware.vcac.policy.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.policy.rest.stubs.PolicyDefinition;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class PolicyService extends AbstractService {

   
   private static final String POLICIES_URL = "policies/";
   /**
    * Single-resource template; the trailing "{policyId}" is filled from the extra argument passed
    * to get, put or delete.
    */
   private static final String POLICY_URL = POLICIES_URL + "{policyId}";
   
   /**
    * Anonymous subclass keeps the generic type PagedResources<PolicyDefinition> at runtime so the
    * paged list response can be deserialized; one instance is shared by all calls.
    */
   private static final ParameterizedTypeReference<PagedResources<PolicyDefinition>> PAGED_POLICY_TYPE = 
         new ParameterizedTypeReference<PagedResources<PolicyDefinition>>() {};

   public PolicyService(RestClient restClient) {
      super(restClient);
   }
   
   public String createPolicy(PolicyDefinition policyDefinition) {
      // The post helper yields a URI, and only the id part of it is returned to the caller.
      URI uri = post(POLICIES_URL, policyDefinition);
      // The id is cut out of the URI string using the collection path as the reference point.
      String extractedId = extractEntityId(uri.toString(), POLICIES_URL);
      return extractedId;
   }
   
   public void updatePolicy(PolicyDefinition policyDefinition) {
      // The target id comes from the definition itself, so it must be set before calling.
      put(POLICY_URL, policyDefinition, policyDefinition.getId());
   }
   
   public PolicyDefinition getPolicy(String policyId) {
      return get(POLICY_URL, PolicyDefinition.class, policyId);
   }
   
   public void deletePolicy(String policyId) {
      delete(POLICY_URL, policyId);
   }
   
   public PagedResources<PolicyDefinition> getAllPolicies(Pageable pageable) {
      return get(POLICIES_URL, pageable, PAGED_POLICY_TYPE);
   }
}
