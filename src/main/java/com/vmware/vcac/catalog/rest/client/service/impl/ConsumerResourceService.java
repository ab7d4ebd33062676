/*
 * Wraps the consumer resource endpoints: listing and fetching catalog resources and resource
 * views, listing a resource's actions, serving an action's request form, fetching a resource icon
 * and submitting action requests. Most paths are URI templates whose {placeholders} are filled, in
 * order, by the trailing arguments passed to the inherited get and postForObject helpers, while
 * the two action-request paths are built with String.format. The _v6 methods set a "6.2" version
 * header on the shared rest client, make the call and clear the header in a finally block, so the
 * header lasts only for that one call. The list methods return only the content of the Resources
 * wrapper and drop any paging data.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogResourceRequest;
import com.vmware.vcac.catalog.rest.stubs.CatalogResourceView;
import com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.v7_0.CatalogResource;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ResponseEntity;

public class ConsumerResourceService extends AbstractService
{
    private static final String CONSUMER_RESOURCES_URL = "consumer/resources";
    private static final String CONSUMER_RESOURCES_VIEW_URL = "consumer/resourceViews";
    /**
     * URI template: the {resourceTypeId} placeholder is filled from the trailing argument to get,
     * so a type id "t1" gives "consumer/resources/types/t1".
     */
    private static final String CONSUMER_RESOURCES_BY_TYPE_URL = "consumer/resources/types/{resourceTypeId}";
    private static final String CONSUMER_RESOURCES_SINGLE_URL = "consumer/resources/{resourceId}";
    private static final String CONSUMER_RESOURCE_VIEWS_SINGLE_URL = "consumer/resourceViews/{resourceId}";
    private static final String CONSUMER_ICON_URL = "consumer/resources/{resourceId}/icon";
    /**
     * The derived templates chain on the single-resource template, so their placeholders appear in
     * the order {resourceId}, {actionId}, {elementId} and must be supplied in that order; for
     * example, CONSUMER_ACTIONS_FORM_VALUES_URL is
     * "consumer/resources/{resourceId}/actions/{actionId}/forms/request/{elementId}/values".
     */
    private static final String CONSUMER_ACTIONS_URL = CONSUMER_RESOURCES_SINGLE_URL + "/actions";
    private static final String CONSUMER_ACTIONS_FORM_URL = CONSUMER_ACTIONS_URL +
                                                            "/{actionId}/forms/request";
    private static final String CONSUMER_ACTIONS_FORM_VALUES_URL = CONSUMER_ACTIONS_FORM_URL +
                                                                   "/{elementId}/values";
    private static final String CONSUMER_ACTIONS_FORM_STATE_URL = CONSUMER_ACTIONS_FORM_URL +
                                                                  "/update";
    /**
     * Unlike the templates above, these use %s markers that String.format fills before the call,
     * rather than placeholders the helper fills.
     */
    private static final String CONSUMER_RESOURCE_ACTION_REQUEST_URL = "consumer/resources/%s/actions/%s/requests";
    private static final String CONSUMER_RESOURCE_ACTION_REQUEST_TEMPLATE_URL = "consumer/resources/%s/actions/%s/requests/template";

    private static final ParameterizedTypeReference<Resources<CatalogResource>> RESOURCE_LIST_TYPE =
            new ParameterizedTypeReference<Resources<CatalogResource>>() { };
    private static final ParameterizedTypeReference<Resources<CatalogResourceView>> RESOURCE_VIEW_LIST_TYPE =
            new ParameterizedTypeReference<Resources<CatalogResourceView>>() { };
    private static final ParameterizedTypeReference<Resources<ConsumerResourceOperation>> OPERATION_LIST_TYPE =
            new ParameterizedTypeReference<Resources<ConsumerResourceOperation>>() { };

    // V6 REST API
    private static final ParameterizedTypeReference<Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource>> RESOURCE_LIST_TYPE_V6_2 =
        new ParameterizedTypeReference<Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource>>() { };

    public ConsumerResourceService(RestClient restClient)
    {
        super(restClient);
    }

    public Collection<CatalogResource> getResourcesList(boolean withExtendedData, boolean withOperations,
                                                         Pageable pageable)
    {
        // Each boolean goes in as its String.valueOf text, so true becomes "true"; the map is
        // passed to get as query parameters alongside the pageable.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("withExtendedData", String.valueOf(withExtendedData));
        parameters.put("withOperations", String.valueOf(withOperations));

        Resources<CatalogResource> resources = get(CONSUMER_RESOURCES_URL, pageable, RESOURCE_LIST_TYPE,
                parameters);
        // Only the content is returned; paging metadata in the Resources wrapper is not exposed.
        return resources.getContent();
    }

    public Collection<CatalogResource> getResourcesByResourceType(String resourceTypeId, boolean withExtendedData,
                                                                   boolean withOperations, Pageable pageable)
    {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("withExtendedData", String.valueOf(withExtendedData));
        parameters.put("withOperations", String.valueOf(withOperations));

        // resourceTypeId comes after the parameters map and fills the {resourceTypeId}
        // placeholder.
        Resources<CatalogResource> resources = get(CONSUMER_RESOURCES_BY_TYPE_URL, pageable, RESOURCE_LIST_TYPE,
                parameters, resourceTypeId);
        return resources.getContent();
    }

    public Collection<CatalogResourceView> getResourceViews(boolean managedOnly, boolean withExtendedData,
                                                            boolean withOperations, Pageable pageable)
    {
        Map<String, String> queryParameters = new HashMap<>();
        // The views endpoint takes a managedOnly flag in addition to the two flags the resource
        // list methods send.
        queryParameters.put("managedOnly", String.valueOf(managedOnly));
        queryParameters.put("withExtendedData", String.valueOf(withExtendedData));
        queryParameters.put("withOperations", String.valueOf(withOperations));

        Resources<CatalogResourceView> resources = get(CONSUMER_RESOURCES_VIEW_URL, pageable, RESOURCE_VIEW_LIST_TYPE,
                queryParameters);
        return resources.getContent();
    }

    public CatalogResource getResource(String resourceId)
    {
        // resourceId fills {resourceId}, giving for example "consumer/resources/abc".
        return get(CONSUMER_RESOURCES_SINGLE_URL, CatalogResource.class, resourceId);
    }

    public CatalogResourceView getResourceView(String id)
    {
        return get(CONSUMER_RESOURCE_VIEWS_SINGLE_URL, CatalogResourceView.class, id);
    }

    @Deprecated
    public Collection<com.vmware.vcac.catalog.rest.stubs.CatalogResource> getResourcesByResourceType_v6(
        String resourceTypeId, Pageable pageable)
    {
        // The version header is set on the client returned by getRestClient, so it applies to the
        // request made inside the try block.
        getRestClient().setVersionHeader("6.2");
        try
        {
            Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource> resources =
                get(CONSUMER_RESOURCES_BY_TYPE_URL, pageable, RESOURCE_LIST_TYPE_V6_2, resourceTypeId);
            return resources.getContent();
        }
        finally
        {
            // Because this runs in finally, the header is reset to null whether the call returns
            // or throws, so later calls through the same client are not sent with the 6.2 header.
            getRestClient().setVersionHeader(null);
        }
    }

    @Deprecated
    public Collection<com.vmware.vcac.catalog.rest.stubs.CatalogResource> getResourcesList_v6(Pageable pageable)
    {
        getRestClient().setVersionHeader("6.2");
        try
        {
            Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource> resources =
                get(CONSUMER_RESOURCES_URL, pageable, RESOURCE_LIST_TYPE_V6_2);
            return resources.getContent();
        }
        finally
        {
            getRestClient().setVersionHeader(null);
        }
    }

    @Deprecated
    public Collection<ConsumerResourceOperation> getAvailableOperations_v6(String resourceId,  Pageable pageable)
    {
        getRestClient().setVersionHeader("6.2");
        try
        {
            // Delegates to getAvailableOperations while the 6.2 header is set, so it reads the
            // same actions path under that version.
            return getAvailableOperations(resourceId);
        }
        finally
        {
            getRestClient().setVersionHeader(null);
        }
    }

    @Deprecated
    public com.vmware.vcac.catalog.rest.stubs.CatalogResource getResource_v6(String resourceId)
    {
        getRestClient().setVersionHeader("6.2");
        try
        {
            // Same single-resource path as getResource, but the response is read into the older
            // CatalogResource class under the 6.2 header.
            return get(CONSUMER_RESOURCES_SINGLE_URL, com.vmware.vcac.catalog.rest.stubs.CatalogResource.class,
                    resourceId);
        }
        finally
        {
            getRestClient().setVersionHeader(null);
        }
    }

    public Collection<ConsumerResourceOperation> getAvailableOperations(String resourceId)
    {
        // Requests one page sized by the inherited MAX_PAGE rather than a caller pageable, so the
        // result is whatever that one page holds.
        Resources<ConsumerResourceOperation> resources = get(CONSUMER_ACTIONS_URL, MAX_PAGE, OPERATION_LIST_TYPE,
                resourceId);
        return resources.getContent();
    }

    public Form getRequestForm(String resourceId, String resourceActionId)
    {
        // resourceId and resourceActionId fill {resourceId} and {actionId}, in that order.
        return get(CONSUMER_ACTIONS_FORM_URL, Form.class, resourceId, resourceActionId);
    }

    public ElementValuesResponse getRequestFormFieldValues(String resourceId, String resourceActionId,
                                                           String elementId,
                                                           ElementValuesRequest elementValuesRequest)
    {
        // The three path values follow template order (resource, action, element), and the values
        // request is the posted body.
        return postForObject(CONSUMER_ACTIONS_FORM_VALUES_URL, elementValuesRequest, ElementValuesResponse.class,
                resourceId, resourceActionId, elementId);
    }

    public ElementMetadataResponse getRequestFormElementMetadata(String resourceId, String resourceActionId,
                                                                 ElementMetadataRequest elementStateRequest)
    {
        // Posts to the form's "update" path and returns the element metadata the server gives back
        // for the posted state.
        return postForObject(CONSUMER_ACTIONS_FORM_STATE_URL, elementStateRequest, ElementMetadataResponse.class,
                resourceId, resourceActionId);
    }

    public ResponseEntity<byte[]> getIconForResource(String id)
    {
        // Calls the rest template directly instead of a helper: appendToRootAsString turns the
        // relative template into a full URL, the id fills {resourceId}, and the raw bytes come
        // back inside a ResponseEntity along with the response status and headers.
        return getRestTemplate().getForEntity(getRestClient().appendToRootAsString(CONSUMER_ICON_URL), byte[].class, id);
    }

    public CatalogResourceRequest getTemplateResourceRequest(String resourceId, String resourceActionId)
    {
        // For resource "r1" and action "a1" this gives
        // "consumer/resources/r1/actions/a1/requests/template".
        String url = String.format(CONSUMER_RESOURCE_ACTION_REQUEST_TEMPLATE_URL, resourceId, resourceActionId);
        ensureJsonMediaType();
        // The result has the same type that submitResourceRequest accepts, so it can be filled in
        // and submitted.
        CatalogResourceRequest template = get(url, CatalogResourceRequest.class);
        return template;
    }

    public URI submitResourceRequest(CatalogResourceRequest request)
    {
        // The resource and action ids are read from the request itself, so both must be set;
        // String.format renders a null id as "null" in the path.
        String url = String.format(CONSUMER_RESOURCE_ACTION_REQUEST_URL, request.getResourceId(),
                request.getActionId());
        ensureJsonMediaType();
        // Returns the URI from the post helper for the created request.
        return post(url, request);
    }
}
