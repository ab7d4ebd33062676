package com.vmware.vcac.core.approvals.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.approvals.rest.stubs.EvaluationState;
import com.vmware.vcac.approvals.rest.stubs.RequestedItem;
import com.vmware.vcac.approvals.rest.stubs.v7_0.Approval;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec;
import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.policy.rest.client.service.PolicyService;
import com.vmware.vcac.policy.rest.stubs.PolicyDefinition;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/** Job 5: approval policies, a request's policy evaluation and its approval's information. */
class ApprovalsJobTest {

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.APPROVAL);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void keepsPoliciesAndEvaluatesARequestAgainstThem() {
        PolicyService policies = new PolicyService(client);
        PolicyDefinition managers = new PolicyDefinition();
        managers.setDescription("managers approve");
        String policyId = policies.createPolicy(managers);
        managers = policies.getPolicy(policyId);
        managers.setHrid("managers");
        policies.updatePolicy(managers);
        assertEquals("managers", policies.getPolicy(policyId).getHrid());
        assertEquals(1, policies.getAllPolicies(new PageRequest(1, 10)).getContent().size());

        ApprovalPolicyEvaluationSpec spec = new ApprovalPolicyEvaluationSpec();
        spec.setRequestedFor("fritz");
        spec.getRequestedItems().add(item("CentOS", policyId));
        spec.getRequestedItems().add(item("Disk", null));
        PolicyEvaluationServiceImpl evaluations = new PolicyEvaluationServiceImpl(client);
        Approval approval = evaluations.evaluatePolicy(spec);
        assertEquals(EvaluationState.PENDING, approval.getState());
        assertEquals(EvaluationState.PENDING, approval.getRequestedItemApprovals().get(0).getState());
        assertEquals(EvaluationState.APPROVED, approval.getRequestedItemApprovals().get(1).getState());
        assertEquals("managers approve", approval.getRequestedItemApprovals().get(0).getPolicy().getDescription());
        assertEquals("fritz", evaluations.retrieveApproval(approval.getId()).getRequestedFor());
        com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec single =
                new com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec();
        single.setPolicyId(policyId);
        assertEquals(EvaluationState.PENDING, evaluations.evaluatePolicy_v6(single).getState());

        ApprovalInfo info = new ApprovalInfoServiceImpl(client).getApprovalInfo(approval.getId());
        assertEquals(EvaluationState.PENDING, info.getState());
        assertEquals("fritz", info.getRequestedFor());
        assertEquals(policyId, info.getRequestedItemApprovals().get(0).getPolicy().getId());

        policies.deletePolicy(policyId);
        assertEquals(EvaluationState.APPROVED, evaluations.evaluatePolicy(spec).getState());
        assertThrows(HttpClientErrorException.class, () -> policies.getPolicy(policyId));
        assertThrows(IllegalArgumentException.class, () -> new ApprovalInfoServiceImpl(client).getApprovalInfo(""));
    }

    private static RequestedItem item(String name, String policyId) {
        RequestedItem item = new RequestedItem();
        item.setRequestedItemName(name);
        item.setPolicyId(policyId);
        return item;
    }
}
