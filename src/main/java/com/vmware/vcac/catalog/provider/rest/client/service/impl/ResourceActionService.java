/*
 * Manages provider resource actions. It can put or read one action by id, list actions a page at a
 * time and delete an action. Single-action calls use a "{0}" template with the action id as
 * argument, and the list call uses the bare collection path. One shared type reference lets the
 * paged response be deserialized with its generic element type.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ProviderResourceAction;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ResourceActionService extends AbstractService
{

    private static final String COLLECTION_URL = "provider/resourceActions/";
    /**
     * This expands to "provider/resourceActions/{0}".
     */
    private static final String SPECIFIC_URL = COLLECTION_URL + "{0}";

    /**
     * It is built once and shared by every instance and call, since it only describes a type.
     */
    private final static ParameterizedTypeReference<PagedResources<ProviderResourceAction>> pageType =
    new ParameterizedTypeReference<PagedResources<ProviderResourceAction>>()
    {
    };

    public ResourceActionService(final RestClient restClient)
    {
        super(restClient);
    }

    /**
     * @param action
     *            Resource action stub
     * @return The newly created action's Id, which must match that specified
     *         within the stub provided
     */
    public String createOrUpdateResourceAction(ProviderResourceAction action)
    {
        Assert.notNull(action, "The action must not be null");

        String actionId = action.getId();
        // Only null is rejected; an empty id still reaches the put.
        Assert.notNull(actionId, "The action id cannot be null or empty.");
        put(SPECIFIC_URL, action, actionId);
        // The returned id is the one from the stub, not one read from the server's response.
        return actionId;
    }

    public ProviderResourceAction getResourceAction(String actionId)
    {
        Assert.notNull(actionId, "The action id cannot be null or empty.");
        return get(SPECIFIC_URL,
                ProviderResourceAction.class,
                actionId);
    }

    public Collection<ProviderResourceAction> findResourceActions(Pageable pagingInfo)
    {
        // A PagedResources response can be held as Resources, and only its items are returned,
        // without the paging details.
        Resources<ProviderResourceAction> page =
        get(COLLECTION_URL, pagingInfo, pageType);
        return page.getContent();
    }

    public void deleteResourceAction(String actionId)
    {
        Assert.notNull(actionId, "The action id cannot be null or empty.");
        // As in the other single-action calls, only a null id is refused before the request.
        delete(SPECIFIC_URL, actionId);
    }
}
