/*
 * REST client for work items built on AbstractService. It fetches, lists, creates, bulk-upserts
 * and updates work items, and posts actions to them. URL templates with {workItemId} and
 * {actionId} placeholders are filled in order from the trailing arguments. Creating posts the item
 * and then re-reads it from the URI that post returns, so it costs two requests. The bulk upsert
 * calls the template's exchange with PUT directly, so it can send and receive a typed Resources
 * body.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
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
   private static final String WORKITEM_STATUSES_URL = WORKITEM_URL + "statuses/";
   /**
    * Expands to "workitems/{workItemId}/actions/{actionId}"; the two variables are filled
    * positionally by the post helper.
    */
   private static final String ACTIONS_URL = WORKITEM_ID_URL + "actions/{actionId}";

   private static final ParameterizedTypeReference<PagedResources<WorkItem>> PAGED_WORK_ITEMS_TYPE
         = new ParameterizedTypeReference<PagedResources<WorkItem>>() {};

   /**
    * Statuses come back as plain strings inside a paged wrapper.
    */
   private static final ParameterizedTypeReference<PagedResources<String>> STAUS_TYPE
         = new ParameterizedTypeReference<PagedResources<String>>() {};

   private static final ParameterizedTypeReference<Resources<WorkItem>> RESOURCE_WORK_ITEMS_TYPE
         = new ParameterizedTypeReference<Resources<WorkItem>>() {};

   public WorkItemService(RestClient restClient) {
      super(restClient);
   }

   public WorkItem getWorkItem(String workItemId) {
      return get(WORKITEM_ID_URL, WorkItem.class, workItemId);
   }

   public WorkItem getWorkItem(URI uri) {
      WorkItem workItem = getRestTemplate().getForObject(
            uri,
            WorkItem.class);
      return workItem;
   }
   public PagedResources<WorkItem> getAllWorkItems(Pageable pageable) {
      return get(WORKITEM_URL, pageable, PAGED_WORK_ITEMS_TYPE);
   }

   /**
    * Returns the server's view of the new item rather than the object that was passed in.
    */
   public WorkItem createWorkItem(WorkItem workItem) {
      URI workItemUri = post(WORKITEM_URL, workItem);
      return getWorkItem(workItemUri);
   }

   public Collection<WorkItem> createOrUpdateWorkItems(Collection<WorkItem> workItems) {
      // Builds an absolute URI because exchange is called on the template directly, not through
      // the relative-path helpers.
      URI uri = this.getRestClient().appendToRoot(WORKITEM_URL);
      ResponseEntity<Resources<WorkItem>> response =
            getRestTemplate().exchange(
                  uri,
                  HttpMethod.PUT,
                  new HttpEntity<Resources<WorkItem>>(new Resources<WorkItem>(workItems)),
                  RESOURCE_WORK_ITEMS_TYPE);
      Resources<WorkItem> resources = response.getBody();
      // A missing body yields an empty list. Otherwise the content is copied into a new ArrayList
      // owned by the caller.
      if (resources == null) {
         return Collections.emptyList();
      }

      return new ArrayList<WorkItem>(resources.getContent());
   }

   public void updateWorkItem(WorkItem workItem) {
      // A null argument fails here with IllegalArgumentException before any request is sent.
      Assert.notNull(workItem);
      put(WORKITEM_ID_URL, workItem, workItem.getId());
   }

   public void cancelWorkItem(WorkItemActionComplete workItemActionComplete) {
      Assert.notNull(workItemActionComplete);
      // "cancel" is passed as the action id, so this posts to workitems/{id}/actions/cancel.
      post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(), "cancel");
   }

   public void completeWorkItem(WorkItemActionComplete workItemActionComplete) {
      Assert.notNull(workItemActionComplete);
      // Unlike cancel, the action id comes from the payload itself.
      post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(), workItemActionComplete.getWorkItemActionId());
   }

   public Collection<String> getAllWorkItemStatuses() {
      // Asks for MAX_PAGE in a single request and returns only that page's content.
      return get(WORKITEM_STATUSES_URL, MAX_PAGE, STAUS_TYPE).getContent();
   }
}
