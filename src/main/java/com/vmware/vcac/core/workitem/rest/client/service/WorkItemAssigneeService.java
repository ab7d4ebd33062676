/*
 * Manages the delegates of a work item assignee, either for the current user through the fixed
 * assignees/user path or for any principal through the {principalId} template. Writes are posts
 * whose results are discarded. The create-or-update methods then issue a fresh get, so the caller
 * receives what the server returns, not the argument. The reset paths clear delegates with a post
 * that carries no body.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.workitem.rest.stubs.WorkItemAssignee;

public class WorkItemAssigneeService extends AbstractService {
    private static final String WORKITEM_CURR_ASSIGNEE_URL       = "assignees/user" + "/delegates";
    private static final String WORKITEM_ASSIGNEE_ID_URL         = "assignees/{principalId}/delegates";
    private static final String WORKITEM_CURR_ASSIGNEE_RESET_URL = "assignees/user" + "/delegates/reset";
    private static final String WORKITEM_ASSIGNEE_ID_RESET_URL   = "assignees/{principalId}/delegates/reset";

    public WorkItemAssigneeService(RestClient restClient) {
        super(restClient);
    }

    public WorkItemAssignee createOrupdateDelegatesForCurrentAssignee(WorkItemAssignee workItemAssignee) {
        // If this post succeeds but the following get fails, the change stays applied even though
        // the call throws.
        post(WORKITEM_CURR_ASSIGNEE_URL, workItemAssignee);
        return getDelegatesForCurrentAssignee();
    }

    public WorkItemAssignee createOrupdateDelegatesForAssignee(WorkItemAssignee workItemAssignee, String principalId) {
        post(WORKITEM_ASSIGNEE_ID_URL, workItemAssignee, principalId);
        return getDelegatesForAssignee(principalId);
    }

    public WorkItemAssignee getDelegatesForCurrentAssignee() {
        return get(WORKITEM_CURR_ASSIGNEE_URL, WorkItemAssignee.class);
    }

    public void deleteDelegatesForCurrentAssignee() {
        // Sends null as the body, so the reset path alone selects the operation.
        post(WORKITEM_CURR_ASSIGNEE_RESET_URL, null);
    }

    public WorkItemAssignee getDelegatesForAssignee(String principalId) {
        return get(WORKITEM_ASSIGNEE_ID_URL, WorkItemAssignee.class, principalId);
    }

    public void deleteDelegatesForAssignee(String principalId) {
        post(WORKITEM_ASSIGNEE_ID_RESET_URL, null, principalId);
    }

}
