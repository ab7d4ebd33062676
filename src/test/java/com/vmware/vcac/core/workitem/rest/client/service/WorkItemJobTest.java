/*
 * Starts one CloudServer for the class and opens a work item client on it. One test creates a type
 * and two work items, assigns one, then completes one and cancels the other. The other test stores
 * and deletes delegates and action icons. The two tests touch different collections, so the counts
 * each one checks do not depend on the order in which they run.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.workitem.rest.stubs.WorkItem;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionComplete;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionIcon;
import com.vmware.vcac.workitem.rest.stubs.WorkItemAssignee;
import com.vmware.vcac.workitem.rest.stubs.WorkItemPrincipal;
import com.vmware.vcac.workitem.rest.stubs.WorkItemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/** Work items listed, read, assigned and completed; their types, assignees and action icons. */
class WorkItemJobTest {

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.WORKITEM);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void assignsAndCompletesWorkItemsOfAType() {
        WorkItemType approvalType = new WorkItemType();
        approvalType.setName("Approval");
        // The returned type replaces the local one, so the work item below refers to the stored
        // type.
        approvalType = new WorkItemTypeService(client).createWorkItemType(approvalType);
        assertEquals(1, new WorkItemTypeService(client).getAllWorkItemTypes(null).getContent().size());

        WorkItemService workItems = new WorkItemService(client);
        WorkItem approval = new WorkItem();
        approval.setWorkItemType(approvalType);
        approval.setStatus("ACTIVE");
        // The stored work item is kept and its assignee list is extended in place before the
        // update sends it back.
        approval = workItems.createWorkItem(approval);
        approval.getAssignees().add(principal("fritz"));
        workItems.updateWorkItem(approval);
        assertEquals("fritz", workItems.getWorkItem(approval.getId()).getAssignees().get(0).getPrincipalId());
        assertEquals("Approval", workItems.getWorkItem(approval.getId()).getWorkItemType().getName());

        WorkItem second = new WorkItem();
        second.setStatus("ACTIVE");
        // The batch call returns the stored items, and the id of the only one is kept for the
        // cancel below.
        String secondId = workItems.createOrUpdateWorkItems(Collections.singletonList(second)).iterator().next().getId();
        assertEquals(2, workItems.getAllWorkItems(new PageRequest(1, 10)).getContent().size());

        // Completing with an action id sets COMPLETED, while cancelling with a null action id sets
        // CANCELLED.
        workItems.completeWorkItem(action(approval.getId(), "approve"));
        assertEquals("COMPLETED", workItems.getWorkItem(approval.getId()).getStatus());
        workItems.cancelWorkItem(action(secondId, null));
        assertEquals("CANCELLED", workItems.getWorkItem(secondId).getStatus());
        // The statuses are copied into an ArrayList so that list equality also checks their order:
        // COMPLETED, then CANCELLED.
        assertEquals(Arrays.asList("COMPLETED", "CANCELLED"), new ArrayList<>(workItems.getAllWorkItemStatuses()));
        // Completing an unknown work item fails with a client error.
        assertThrows(HttpClientErrorException.class, () -> workItems.completeWorkItem(action("gone", "approve")));
    }

    @Test
    void keepsDelegatesAndActionIcons() {
        WorkItemAssigneeService assignees = new WorkItemAssigneeService(client);
        WorkItemAssignee delegates = new WorkItemAssignee();
        delegates.getDelegates().add(principal("tony"));
        // Delegates are stored under the assignee id given as the second argument, and the
        // returned object carries them back.
        assertEquals("tony", assignees.createOrupdateDelegatesForAssignee(delegates, "fritz").getDelegates().get(0)
                .getPrincipalId());
        assignees.deleteDelegatesForAssignee("fritz");
        // After the delete, reading the delegates gives an assignee with an empty list, not an
        // error.
        assertEquals(0, assignees.getDelegatesForAssignee("fritz").getDelegates().size());

        WorkItemActionIconService icons = new WorkItemActionIconService(client);
        WorkItemActionIcon approve = new WorkItemActionIcon();
        approve.setName("approve");
        approve.setContentType("image/png");
        approve.setImage(new byte[] { 1, 2, 3 });
        // The returned icon replaces the local one so that its id is known; the image bytes are
        // then read through a separate call.
        approve = icons.createWorkItemActionIcon(approve);
        assertArrayEquals(new byte[] { 1, 2, 3 }, icons.getWorkItemActionIconImage(approve.getId()));
        assertEquals("approve", icons.getWorkItemActionIcon(approve.getId()).getName());
        assertEquals(1, icons.getAllWorkItemActionIcons(null).getContent().size());
        icons.deleteWorkItemActionIcon(approve.getId());
        assertEquals(0, icons.getAllWorkItemActionIcons(null).getContent().size());
    }

    /**
     * Builds a principal that carries only an id.
     */
    private static WorkItemPrincipal principal(String id) {
        WorkItemPrincipal principal = new WorkItemPrincipal();
        principal.setPrincipalId(id);
        return principal;
    }

    /**
     * Builds an action request; the action id may be null, as it is when cancelling.
     */
    private static WorkItemActionComplete action(String workItemId, String actionId) {
        WorkItemActionComplete action = new WorkItemActionComplete();
        action.setWorkItemId(workItemId);
        action.setWorkItemActionId(actionId);
        return action;
    }
}
