/*
 * Client for work item types under workitems/types/, giving reads by id or by URI, paged listing,
 * and create, update and delete. Create posts the type and then re-reads it through the URI
 * overload, so the result is the server's copy rather than the argument.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workitem.rest.stubs.WorkItemType;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class WorkItemTypeService extends
        AbstractService {

    private static final String WORKITEM_TYPE_URL = "workitems/types/";
    private static final String WORKITEM_TYPE_ID_URL = WORKITEM_TYPE_URL + "{workItemTypeId}/";
    /**
     * The anonymous subclass captures PagedResources<WorkItemType> so paged responses deserialise
     * with the right element type.
     */
    private static final ParameterizedTypeReference<PagedResources<WorkItemType>> PAGED_WORK_ITEM_TYPE
            = new ParameterizedTypeReference<PagedResources<WorkItemType>>() {};

    public WorkItemTypeService(RestClient restClient) {
        super(restClient);
    }

    public WorkItemType getWorkItemType(String workItemTypeId) {
        return get(WORKITEM_TYPE_ID_URL, WorkItemType.class, workItemTypeId);
    }

    /**
     * Calls the rest template directly, so the URI is not resolved against the client root.
     */
    public WorkItemType getWorkItemType(URI uri) {
        return getRestTemplate().getForObject(uri, WorkItemType.class);
    }

    public PagedResources<WorkItemType> getAllWorkItemTypes(Pageable pageable) {
        return get(WORKITEM_TYPE_URL, pageable, PAGED_WORK_ITEM_TYPE);
    }

    public WorkItemType createWorkItemType(WorkItemType workItemType) {
        URI workItemTypeUri = post(WORKITEM_TYPE_URL, workItemType);
        return getWorkItemType(workItemTypeUri);
    }

    public void updateWorkItemType(WorkItemType workItemType) {
        // A null type fails here with IllegalArgumentException instead of a NullPointerException
        // from getId.
        Assert.notNull(workItemType);
        put(WORKITEM_TYPE_ID_URL, workItemType, workItemType.getId());
    }

    public void deleteWorkItemType(String workItemTypeId) {
        delete(WORKITEM_TYPE_ID_URL, workItemTypeId);
    }
}
