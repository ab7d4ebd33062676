/*
 * Wraps the work item REST endpoints under workitems/ in typed Java calls, leaving URL expansion
 * and HTTP to the inherited get, post and put and to the rest template. Single reads take either
 * an id, which fills the {workItemId} template, or a full URI. Creation posts the item and then
 * reads it back from the URI the post returns, so each create costs two requests. Batch
 * create-or-update goes through a raw PUT exchange, while cancel and complete both post to the
 * same actions template with different action ids.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Link;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.workitem.rest.stubs.WorkItem;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionComplete;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

public class WorkItemService extends AbstractService {
    private static final String WORKITEM_URL = "workitems/";
    private static final String WORKITEM_ID_URL = WORKITEM_URL + "{workItemId}/";
    private static final String ACTIONS_URL = WORKITEM_URL + "{workItemId}/actions/{actionId}";
    /**
     * An anonymous subclass keeps the generic PagedResources<WorkItem> type at runtime so pages
     * deserialise with the right element type; a plain class literal would lose it.
     */
    private static final ParameterizedTypeReference<PagedResources<WorkItem>> PAGED_WORK_ITEMS_TYPE
            = new ParameterizedTypeReference<PagedResources<WorkItem>>() {};
    private static final ParameterizedTypeReference<Resources<WorkItem>> RESOURCE_WORK_ITEMS_TYPE
            = new ParameterizedTypeReference<Resources<WorkItem>>() {};

    public WorkItemService(RestClient restClient) {
        super(restClient);
    }

    public WorkItem getWorkItem(String workItemId) {
        return get(WORKITEM_ID_URL, WorkItem.class, workItemId);
    }

    /**
     * The URI is used as given rather than joined to the client root; createWorkItem passes in the
     * URI returned by post.
     */
    public WorkItem getWorkItem(URI uri) {
        return getRestTemplate().getForObject(uri, WorkItem.class);
    }

    public PagedResources<WorkItem> getAllWorkItems(Pageable pageable) {
        return get(WORKITEM_URL, pageable, PAGED_WORK_ITEMS_TYPE);
    }

    public WorkItem createWorkItem(WorkItem workItem) {
        URI workItemUri = post(WORKITEM_URL, workItem);
        return getWorkItem(workItemUri);
    }

    public Collection<WorkItem> createOrUpdateWorkItems(Collection<WorkItem> workItems) {
        URI uri = getRestClient().appendToRoot(WORKITEM_URL);
        // The whole collection goes in one PUT to the root workitems/ URL, wrapped in a Resources
        // that carries no links.
        ResponseEntity<Resources<WorkItem>> response = getRestTemplate().exchange(uri,
                HttpMethod.PUT,
                new HttpEntity<Resources<WorkItem>>(new Resources<>(workItems, new Link[0])),
                RESOURCE_WORK_ITEMS_TYPE);

        Resources<WorkItem> resources = response.getBody();
        // A missing response body gives an empty list instead of null. Otherwise the content is
        // copied, so three returned items become a new three-element ArrayList that the caller may
        // modify.
        if (resources == null) {
            return Collections.emptyList();
        } else {
            return new ArrayList<>(resources.getContent());
        }
    }

    public void updateWorkItem(WorkItem workItem) {
        // A null item fails here with IllegalArgumentException instead of a NullPointerException
        // from getId; the item's own id picks the target URL.
        Assert.notNull(workItem);
        put(WORKITEM_ID_URL, workItem, workItem.getId());
    }

    public void cancelWorkItem(WorkItemActionComplete workItemActionComplete) {
        Assert.notNull(workItemActionComplete);
        // The action id is fixed to "cancel", whereas completeWorkItem takes it from the payload.
        post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(), "cancel");
    }

    public void completeWorkItem(WorkItemActionComplete workItemActionComplete) {
        Assert.notNull(workItemActionComplete);
        post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(), workItemActionComplete.getWorkItemActionId());
    }
}
