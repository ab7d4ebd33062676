/*
 * Checks the system and tenant workflow subscription services against one RestClient from
 * EventBrokerStandIn, with each call's result feeding the next: ids from create are used for get,
 * clone and delete. Deleted subscriptions must come back as an HTTP client error, and each
 * tenant's listing must show only that tenant's own subscriptions.
 */
package com.vmware.vcac.workflow.event.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.event.broker.client.EventBrokerStandIn;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.workflow.event.rest.stubs.WorkflowSubscription;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.web.client.HttpClientErrorException;

/**
 * System and tenant workflow subscriptions over REST.
 */
class WorkflowSubscriptionServicesTest {

    /**
     * Both services in the test share this client, so they talk to the same server-side state.
     */
    private final RestClient restClient = EventBrokerStandIn.client();

    @Test
    void createsListsClonesAndDeletesWorkflowSubscriptions() {
        SystemWorkflowSubscriptionService system = new SystemWorkflowSubscriptionService(restClient);
        // The create call returns only the new id, which the get and delete below depend on.
        String systemId = system.createSystemSubscription(subscription("wf-1", "topic.a"));
        assertEquals("wf-1", system.getSystemSubscription(systemId).getWorkflowId());
        // Unlike create, register returns the stored subscription, so its server-assigned id is
        // taken from the result and looked for in a page of size MAX_PAGE.
        WorkflowSubscription registered = system.registerSystemSubscription(subscription("wf-2", "topic.b"));
        assertTrue(system.getSystemSubscriptions(RestClient.MAX_PAGE).getContent().stream()
                .anyMatch(s -> s.getId().equals(registered.getId())));
        system.deleteSystemSubscription(systemId);
        // Once deleted, a lookup by the same id must fail with a 4xx error instead of returning
        // null.
        assertThrows(HttpClientErrorException.class, () -> system.getSystemSubscription(systemId));

        TenantWorkflowSubscriptionService tenant = new TenantWorkflowSubscriptionService(restClient);
        // Every tenant call takes the tenant name first; "qe" is used throughout so the listing
        // below sees these entries.
        String tenantId = tenant.createTenantSubscription("qe", subscription("wf-3", "topic.c"));
        // The clone gets its own id but keeps the workflow id "wf-3", as the next two assertions
        // check.
        String cloneId = tenant.cloneTenantSubscription("qe", tenantId);
        assertNotEquals(tenantId, cloneId);
        assertEquals("wf-3", tenant.getTenantSubscription("qe", cloneId).getWorkflowId());
        // Only the original is deleted, so the listing below must hold exactly the clone's id.
        tenant.deleteTenantSubscription("qe", tenantId);
        assertThrows(HttpClientErrorException.class, () -> tenant.getTenantSubscription("qe", tenantId));
        // each tenant's subscriptions apart from the system's and the other tenants'
        assertEquals(List.of(cloneId), tenant.getTenantSubscriptions("qe", RestClient.MAX_PAGE).getContent().stream()
                .map(WorkflowSubscription::getId).collect(Collectors.toList()));
        // A tenant that created nothing gets an empty page, not the "qe" entries or the system
        // ones.
        assertTrue(tenant.getTenantSubscriptions("other", RestClient.MAX_PAGE).getContent().isEmpty());
    }

    /**
     * Sets the workflow, the event topic and, reusing the workflow id, the name; nothing else is
     * set.
     */
    private static WorkflowSubscription subscription(String workflowId, String topicId) {
        WorkflowSubscription subscription = new WorkflowSubscription();
        subscription.setWorkflowId(workflowId);
        subscription.setEventTopicId(topicId);
        subscription.setName(workflowId);
        return subscription;
    }
}
