/*
 * Client for the icon endpoints under icons/. It offers lookups by id or by full URI, paged
 * listing, and create, update and delete of icon records, plus a raw fetch of image bytes.
 * Creation posts the icon and reads it back from the URI the post returns.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionIcon;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class WorkItemActionIconService extends
        AbstractService {
    private static final String ICONS_URL = "icons/";
    private static final String ICONS_URL_ID = ICONS_URL + "{iconId}/";
    /**
     * Image bytes live under icons/images/{iconId}, a separate path from the icon record at
     * icons/{iconId}/.
     */
    private static final String ICONS_IMAGE_URL = ICONS_URL + "images/{iconId}";
    /**
     * The anonymous subclass keeps the generic page type at runtime for deserialisation.
     */
    private static final ParameterizedTypeReference<PagedResources<WorkItemActionIcon>> PAGED_ICONS_ITEMS
            = new ParameterizedTypeReference<PagedResources<WorkItemActionIcon>>() {};

    public WorkItemActionIconService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns the response body as a raw byte array with no decoding.
     */
    public byte[] getWorkItemActionIconImage(String workItemActionIconId) {
        return get(ICONS_IMAGE_URL, byte[].class, workItemActionIconId);
    }

    public WorkItemActionIcon getWorkItemActionIcon(String workItemActionIconId) {
        return get(ICONS_URL_ID, WorkItemActionIcon.class, workItemActionIconId);
    }

    public WorkItemActionIcon getWorkItemActionIcon(URI uri) {
        return getRestTemplate().getForObject(uri, WorkItemActionIcon.class);
    }

    public PagedResources<WorkItemActionIcon> getAllWorkItemActionIcons(Pageable pageable) {
        return get(ICONS_URL, pageable, PAGED_ICONS_ITEMS);
    }

    public WorkItemActionIcon createWorkItemActionIcon(WorkItemActionIcon workItemActionIcon) {
        URI iconUri = post(ICONS_URL, workItemActionIcon);
        return getWorkItemActionIcon(iconUri);
    }

    public void updateWorkItemActionIcon(WorkItemActionIcon workItemActionIcon) {
        // Rejects a null icon with IllegalArgumentException before its id is read to fill the URL.
        Assert.notNull(workItemActionIcon);
        put(ICONS_URL_ID, workItemActionIcon, workItemActionIcon.getId());
    }

    public void deleteWorkItemActionIcon(String workItemActionIconId) {
        delete(ICONS_URL_ID, workItemActionIconId);

    }
}
