/*
 * Wraps the catalog's consumer request endpoints in typed calls: each method builds a path under
 * "consumer/requests/" from the caller's ids and passes it, with a response type, to the get,
 * post, delete and postForObject helpers inherited from AbstractService. The URI overloads take
 * the request id out of a full URI and then delegate to the matching String overload, so both
 * forms reach the same path. Paged lists come back as PagedResources and are wrapped in
 * PagedResourcesWrapper so they can be returned as a Spring Data Page. The form methods serve two
 * form families per request, submission and details, and each family has a form fetch, a
 * field-value lookup and an element-metadata update.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogResourceView;
import com.vmware.vcac.catalog.rest.stubs.Request;
import com.vmware.vcac.catalog.rest.stubs.v7_0.CatalogResource;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.client.services.PagedResourcesWrapper;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public class ConsumerRequestService extends AbstractService
{
    /**
     * Ends in a slash so an id can be appended directly; for example, getRequest("r1") asks for
     * "consumer/requests/r1".
     */
    private static final String REQUEST_URL = "consumer/requests/";
    private static final String RESOURCES_URL = "/resources";
    private static final String RESOURCE_VIEWS_URL = "/resourceViews";
    private static final String FORM_SUBMISSION = "/forms/submission/";
    private static final String VALUES_URL = "/values";
    /**
     * Has no leading slash because both form prefixes it follows already end in one, giving
     * ".../forms/submission/update" or ".../forms/details/update".
     */
    private static final String STATE_URL = "update";
    private static final String FORM_DETAILS_URL = "/forms/details/";

    /**
     * Static type tokens let the inherited get helper deserialize the generic page with its
     * element type, which a plain Class object cannot carry after erasure; one instance per
     * element type is reused across calls.
     */
    private static final ParameterizedTypeReference<PagedResources<Request>> PAGED_REQUESTS_TYPE =
            new ParameterizedTypeReference<PagedResources<Request>>() { };
    private static final ParameterizedTypeReference<PagedResources<CatalogResource>> PAGED_RESOURCES_TYPE =
            new ParameterizedTypeReference<PagedResources<CatalogResource>>() { };
    private static final ParameterizedTypeReference<PagedResources<CatalogResourceView>> PAGED_RESOURCE_VIEWS_TYPE =
            new ParameterizedTypeReference<PagedResources<CatalogResourceView>>() { };

    public ConsumerRequestService(RestClient restClient)
    {
        super(restClient);
    }

    public Request getRequest(String requestId)
    {
        return get(REQUEST_URL + requestId, Request.class);
    }

    public Request getRequest(URI requestUri)
    {
        // extractEntityId is given the request prefix so it can derive the id from the URI, which
        // makes the URI form and the String form end at the same endpoint.
        String requestId = extractEntityId(requestUri, REQUEST_URL);
        return getRequest(requestId);
    }

    public Page<Request> getRequests(Pageable pageable)
    {
        // The pageable is passed through to the helper, and the raw page is then adapted to Page
        // so callers get page metadata as well as content.
        PagedResources<Request> resources = get(REQUEST_URL, pageable, PAGED_REQUESTS_TYPE);
        return new PagedResourcesWrapper<>(resources);
    }


    /**
     * Returns the URI given back by the post helper, which can be passed to getRequest(URI) to
     * load the created request.
     */
    public URI createRequest(Request request)
    {
        return post(REQUEST_URL, request);
    }

    public void updateRequest(Request request)
    {
        // Sends the whole request to the path built from its own id, so the id must be set before
        // calling; the helper's return value is dropped.
        post(REQUEST_URL + request.getId(), request);
    }

    public void deleteRequest(String requestId)
    {
        delete(REQUEST_URL + requestId);
    }

    @Deprecated
    public Page<CatalogResource> getResourcesProvisionedByRequest(String requestId, Pageable pageable)
    {
        PagedResources<CatalogResource> resources = get(REQUEST_URL + requestId + RESOURCES_URL, pageable,
                PAGED_RESOURCES_TYPE);
        return new PagedResourcesWrapper<>(resources);
    }

    public Page<CatalogResourceView> getResourceViewsProvisionedByRequest(String requestId, Pageable pageable)
    {
        // Sets the JSON media type before the call, which the deprecated resources variant does
        // not do.
        ensureJsonMediaType();
        PagedResources<CatalogResourceView> resources = get(REQUEST_URL + requestId + RESOURCE_VIEWS_URL, pageable,
                PAGED_RESOURCE_VIEWS_TYPE);
        return new PagedResourcesWrapper<>(resources);
    }

    @Deprecated
    public Page<CatalogResource> getResourcesProvisionedByRequest(URI requestUri, Pageable pageable)
    {
        String requestId = extractEntityId(requestUri, REQUEST_URL);
        return getResourcesProvisionedByRequest(requestId, pageable);
    }

    public Page<CatalogResourceView> getResourceViewsProvisionedByRequest(URI requestUri, Pageable pageable)
    {
        String requestId = extractEntityId(requestUri, REQUEST_URL);
        return getResourceViewsProvisionedByRequest(requestId, pageable);
    }

    public Form getSubmissionForm(String requestId)
    {
        return get(REQUEST_URL + requestId + FORM_SUBMISSION, Form.class);
    }

    public ElementValuesResponse getSubmissionFormFieldValues(String requestId, String elementId,
                                                              ElementValuesRequest elementValuesRequest)
    {
        // For requestId "r1" and elementId "e1" this yields
        // "consumer/requests/r1/forms/submission/e1/values"; the field-value query is posted as
        // the body and the response is read as ElementValuesResponse.
        String url = REQUEST_URL + requestId + FORM_SUBMISSION + elementId + VALUES_URL;
        return postForObject(url, elementValuesRequest, ElementValuesResponse.class);
    }

    public ElementMetadataResponse getSubmissionFormElementMetadata(String requestID,
                                                                    ElementMetadataRequest request)
    {
        // Posts the caller's element state to the submission form's "update" path and reads back
        // the metadata the server returns for it.
        String url = REQUEST_URL + requestID + FORM_SUBMISSION + STATE_URL;
        return postForObject(url, request, ElementMetadataResponse.class);
    }

    public Form getDetailsForm(String requestId)
    {
      return get(REQUEST_URL + requestId + FORM_DETAILS_URL, Form.class);
    }

    public ElementValuesResponse getDetailsFormFieldValues(String requestId, String elementId,
                                                           ElementValuesRequest elementValuesRequest)
    {
        // Same shape as the submission variant but under "/forms/details/", for example
        // "consumer/requests/r1/forms/details/e1/values".
        String url = REQUEST_URL + requestId + FORM_DETAILS_URL + elementId + VALUES_URL;
        return postForObject(url, elementValuesRequest, ElementValuesResponse.class);
    }

    public ElementMetadataResponse getDetailsFormElementMetadata(String requestID,
                                                                 ElementMetadataRequest request)
    {
        String url = REQUEST_URL + requestID + FORM_DETAILS_URL + STATE_URL;
        return postForObject(url, request, ElementMetadataResponse.class);
    }

}
