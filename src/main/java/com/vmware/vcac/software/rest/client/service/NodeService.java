/*
 * Wraps three node endpoints scoped by tenant: pre-registration posts a Node and reads back a
 * PreRegisterNodeResponse, unregistration posts with no body, and lookup fetches one Node. Each
 * method checks its arguments for null, then hands a URL template to the inherited request helpers
 * along with the values for its placeholders, in the order the placeholders appear.
 */
package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.software.rest.stubs.Node;
import com.vmware.vcac.software.rest.stubs.PreRegisterNodeResponse;

public class NodeService extends AbstractService {

   private static final String NODES_URL = "tenants/{tenantId}/nodes/";
   private static final String SINGLE_NODE_URL = "tenants/{tenantId}/nodes/{nodeId}/";
   private static final String UNREGISTER_NODE_URL = "tenants/{tenantId}/nodes/{nodeId}/unregister";

   public NodeService(RestClient restClient) {
      super(restClient);
   }

   public PreRegisterNodeResponse preRegister(Node node) {
      Assert.notNull(node, "node cannot be null");
      // The tenant id is checked too because it is the only value used to fill {tenantId} in
      // NODES_URL.
      Assert.notNull(node.getTenantId(), "node.tenantId cannot be null");
      return postForObject(NODES_URL, node, PreRegisterNodeResponse.class, node.getTenantId());
   }

   public void unregister(String tenantId, String nodeId) {
      Assert.notNull(tenantId, "tenantId cannot be null");
      Assert.notNull(nodeId, "nodeId cannot be null");
      post(UNREGISTER_NODE_URL, null, tenantId, nodeId);
   }

   public Node getNode(String tenantId, String nodeId) {
      Assert.notNull(tenantId, "tenantId cannot be null");
      Assert.notNull(nodeId, "nodeId cannot be null");
      return get(SINGLE_NODE_URL, Node.class, tenantId, nodeId);
   }


}
