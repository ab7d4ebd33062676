/*
 * Tests the approval clients against one CloudServer, started before both tests and stopped after
 * them. The first test keeps a policy through PolicyService and evaluates a two-item request in
 * which only one item names that policy. It reads the approval back through the evaluation and
 * info services, then evaluates again after deleting the policy. The second test posts a policy
 * with two levels directly, evaluates it, and walks each requested item's level and request
 * information through both the current calls and the _v6 calls. The level and item helpers build
 * the stubs that both tests feed in.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.approvals.rest.stubs.ApprovalLevel;
import com.vmware.vcac.approvals.rest.stubs.ApprovalLevelStatusInfo;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicy;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPrincipal;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestState;
import com.vmware.vcac.approvals.rest.stubs.EvaluationState;
import com.vmware.vcac.approvals.rest.stubs.Phase;
import com.vmware.vcac.approvals.rest.stubs.RequestedItem;
import com.vmware.vcac.approvals.rest.stubs.v7_0.Approval;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalInfo;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec;
import com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalRequestInfo;
import com.vmware.vcac.approvals.rest.stubs.v7_0.RequestedItemApprovalInfo;
import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.policy.rest.client.service.PolicyService;
import com.vmware.vcac.policy.rest.stubs.PolicyDefinition;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/** Approval policies, a request's policy evaluation and its approval's information. */
class ApprovalsJobTest {

    private static CloudServer server;
    /**
     * Built once from the shared server and used by every call of the first test. The second test
     * creates its own clients on the same server.
     */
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
        // createPolicy returns only the id, so the policy is fetched before it is changed. The
        // hrid set on the fetched copy must survive updatePolicy.
        String policyId = policies.createPolicy(managers);
        managers = policies.getPolicy(policyId);
        managers.setHrid("managers");
        policies.updatePolicy(managers);
        assertEquals("managers", policies.getPolicy(policyId).getHrid());
        assertEquals(1, policies.getAllPolicies(new PageRequest(1, 10)).getContent().size());

        ApprovalPolicyEvaluationSpec spec = new ApprovalPolicyEvaluationSpec();
        spec.setRequestedFor("fritz");
        // One item names the policy and one names none, so the approval as a whole is PENDING. The
        // item with no policy is APPROVED at once, while the other waits.
        spec.getRequestedItems().add(item("CentOS", policyId));
        spec.getRequestedItems().add(item("Disk", null));
        PolicyEvaluationServiceImpl evaluations = new PolicyEvaluationServiceImpl(client);
        Approval approval = evaluations.evaluatePolicy(spec);
        assertEquals(EvaluationState.PENDING, approval.getState());
        assertEquals(EvaluationState.PENDING, approval.getRequestedItemApprovals().get(0).getState());
        assertEquals(EvaluationState.APPROVED, approval.getRequestedItemApprovals().get(1).getState());
        assertEquals("managers approve", approval.getRequestedItemApprovals().get(0).getPolicy().getDescription());
        assertEquals("fritz", evaluations.retrieveApproval(approval.getId()).getRequestedFor());
        // The older stubs package takes a single policy id instead of requested items, and it is
        // evaluated through evaluatePolicy_v6.
        com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec single =
                new com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec();
        single.setPolicyId(policyId);
        assertEquals(EvaluationState.PENDING, evaluations.evaluatePolicy_v6(single).getState());

        ApprovalInfo info = new ApprovalInfoServiceImpl(client).getApprovalInfo(approval.getId());
        assertEquals(EvaluationState.PENDING, info.getState());
        assertEquals("fritz", info.getRequestedFor());
        assertEquals(policyId, info.getRequestedItemApprovals().get(0).getPolicy().getId());

        // Once the policy is deleted, the same spec no longer names a live policy, so it evaluates
        // straight to APPROVED. Reading the policy then fails with a client error status.
        policies.deletePolicy(policyId);
        assertEquals(EvaluationState.APPROVED, evaluations.evaluatePolicy(spec).getState());
        assertThrows(HttpClientErrorException.class, () -> policies.getPolicy(policyId));
        // An empty approval id is refused locally with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ApprovalInfoServiceImpl(client).getApprovalInfo(""));
    }

    @Test
    void startsTheFirstLevelOfAPolicyWithLevelsWithARequestPerApprover() {
        Phase phase = new Phase();
        // The levels are added out of number order: finance is level 2 but added first, and
        // managers is level 1. The asserts expect managers as the current level, so the ordering
        // follows level numbers rather than list position.
        phase.getLevels().add(level("finance", 2, "carol"));
        phase.getLevels().add(level("managers", 1, "alice", "bob"));
        ApprovalPolicy policy = new ApprovalPolicy();
        policy.getPhases().add(phase);
        RestClient approvals = CatalogStandIn.client(server, CatalogStandIn.APPROVAL);
        // post returns the Location of the new policy, and its last path segment is taken as the
        // id. For example, a path ending in /policies/p1 gives p1.
        URI location = approvals.post("policies", policy);
        String policyId = location.getPath().substring(location.getPath().lastIndexOf('/') + 1);
        ApprovalPolicyEvaluationSpec spec = new ApprovalPolicyEvaluationSpec();
        spec.getRequestedItems().add(item("CentOS", policyId));
        spec.getRequestedItems().add(item("Disk", policyId));
        Approval approval = new PolicyEvaluationServiceImpl(approvals).evaluatePolicy(spec);

        ApprovalInfoServiceImpl infos = new ApprovalInfoServiceImpl(approvals);
        // A second client on the same server serves the _v6 calls, alongside the first client.
        RestClient approvals62 = CatalogStandIn.client(server, CatalogStandIn.APPROVAL);
        ApprovalInfoServiceImpl infos62 = new ApprovalInfoServiceImpl(approvals62);
        for (RequestedItemApprovalInfo item : infos.getApprovalInfo(approval.getId()).getRequestedItemApprovals()) {
            // With nothing approved yet, each item has no past level, finance as its next future
            // level, and managers as its current level with one request per approver.
            assertEquals(0, item.getPastLevel().size());
            assertEquals("finance", item.getFutureLevel().get(0).getLevel().getId());
            ApprovalLevelStatusInfo current = item.getCurrentLevel();
            assertEquals("managers", current.getLevel().getId());
            assertEquals(2, current.getRequest().size());
            for (int i = 0; i < 2; i++) {
                String requestId = current.getRequest().get(i).getId();
                ApprovalRequestInfo request = infos.getApprovalRequestInfo(requestId);
                // Request i belongs to the i-th approver of the managers level, in the order the
                // approvers were added.
                assertEquals(new String[] { "alice", "bob" }[i], request.getApprover().get(0).getValue());
                assertEquals(ApprovalRequestState.PENDING, request.getState());
                assertEquals("vsphere.local", request.getTenantId());
                assertEquals("managers", request.getLevel().getId());
                assertEquals(item.getId(), request.getRequestedItemApproval().getId());
                // The _v6 request info names as its approval the same requested-item approval that
                // the current call reports.
                assertEquals(item.getId(), infos62.getApprovalRequestInfo_v6(requestId).getApproval().getId());
            }
        }
        assertThrows(HttpClientErrorException.class, () -> infos.getApprovalRequestInfo("unknown"));

        com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec single =
                new com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec();
        single.setPolicyId(policyId);
        String approval62 = new PolicyEvaluationServiceImpl(approvals62).evaluatePolicy_v6(single).getId();
        com.vmware.vcac.approvals.rest.stubs.ApprovalInfo info62 = infos62.getApprovalInfo_v6(approval62);
        assertEquals("finance", info62.getFutureLevel().get(0).getLevel().getId());
        // The second request of the current level belongs to the second managers approver, as in
        // the current-call check above.
        String requestId = info62.getCurrentLevel().getRequest().get(1).getId();
        assertEquals("bob", infos62.getApprovalRequestInfo_v6(requestId).getApprover().get(0).getValue());

        // A further _v6 evaluation on the first client must leave the first approval's requests
        // still pointing back to their own requested item.
        new PolicyEvaluationServiceImpl(approvals).evaluatePolicy_v6(single);
        RequestedItemApprovalInfo item = infos.getApprovalInfo(approval.getId()).getRequestedItemApprovals().get(0);
        assertEquals(item.getId(), infos.getApprovalRequestInfo(item.getCurrentLevel().getRequest().get(0).getId())
                .getRequestedItemApproval().getId());
    }

    private static ApprovalLevel level(String id, int number, String... approvers) {
        ApprovalLevel level = new ApprovalLevel();
        level.setId(id);
        level.setLevelNumber(number);
        for (String name : approvers) {
            ApprovalPrincipal approver = new ApprovalPrincipal();
            approver.setValue(name);
            level.getApprovers().add(approver);
        }
        return level;
    }

    private static RequestedItem item(String name, String policyId) {
        RequestedItem item = new RequestedItem();
        item.setRequestedItemName(name);
        item.setPolicyId(policyId);
        return item;
    }
}
