package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesPagingInfo;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * A service for operations or queries for Catalog Items that
 * are exposed in Service Catalog.
 */
public class ConsumerCatalogItemService extends AbstractService {

    /** Common URL to catalog items service. */
    private static final String CATALOG_ITEM_SERVICE_URL = "consumer/catalogItems/";

    /** REST query parameter for On-Behalf-Of User ID. */
    public static final String REQUEST_PARAM_OBO_USER_ID  = "onBehalfOf";

    /** REST query parameter for Service ID. */
    public static final String REQUEST_PARAM_SERVICE_ID   = "serviceId";

    /** Common URL to catalog items service Form endpoints. */
    private static final String CATALOG_ITEM_SERVICE_FORMS_URL = "/forms/request/";

    /** URL suffix for element values endpoints. */
    private static final String VALUES_URL = "/values";

    /** URL suffix for element metadata endpoints. */
    private static final String METADATA_URL = "update";

    /** Common URL to catalog items service Form Details endpoints. */
    private static final String CATALOG_ITEM_FORM_DETAIL_URL = "/forms/details/";

    /**
     * Subtenant query parameter.
     */
    public static final String SUBTENANT_QUERY_PARAM = "?subtenantId={subtenantId}";

    /**
     * Constructor.
     *
     * @param restClient A REST client.
     */
    public ConsumerCatalogItemService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Get the Catalog Item data from Common Catalog for the provided catalogItemId.
     *
     * @param catalogItemId
     *          A Catalog Item ID of the catalog item being retrieved.
     * @return The Catalog Item associated with the provided ID.
     */
    public CatalogItem getCatalogItem(UUID catalogItemId) {
        // The ID is concatenated into the path rather than passed as a template variable. A null
        // UUID fails with NullPointerException before any request is made.
        return get(CATALOG_ITEM_SERVICE_URL + catalogItemId.toString(), CatalogItem.class);
    }

    /**
     * Gets a list of the visible Catalog Items from GC
     * based on the given filter options.
     *
     * @param pageable is a {@link Pageable} defining how the list should be presented
     * @return A list of the Catalog Items from Common Catalog that match the
     *              provided criteria
     */
    public Collection<CatalogItem> getCatalogItems(Pageable pageable) {
        // A null serviceId and a null onBehalfOf mean no filter in the three-argument overload.
        return getCatalogItems(pageable, null, null);
    }

    /**
     * Gets a list of the visible Catalog Items from GC
     * based on the given filter options.
     *
     * @param pageable is a {@link Pageable} defining how the list should be presented
     * @param serviceId
     *          Optional ID of the service that exposes all of the Catalog Items being retrieved.
     * @return A list of the Catalog Items from Common Catalog that match the
     *              provided criteria
     */
    public Collection<CatalogItem> getCatalogItems(Pageable pageable, String serviceId) {
        return getCatalogItems(pageable, serviceId, null);
    }

    /**
     * Gets a list of the visible Catalog Items from GC
     * based on the given filter options.
     *
     * @param serviceId Optional ID of the service that exposes all of the Catalog Items being retrieved.
     * @param onBehalfOf
     *          Optional user ID; if provided, the returned list will only include items
     *          for which the provided user has entitlement.
     * @param pageable is a {@link Pageable} defining how the list should be presented
     *
     * @return A list of the Catalog Items from Common Catalog that match the
     *              provided criteria
     */
    public Collection<CatalogItem> getCatalogItems(Pageable pageable, String serviceId, String onBehalfOf) {
        // The anonymous subclass keeps the PagedResources<CatalogItem> generic type at runtime for
        // the response conversion.
        ParameterizedTypeReference<PagedResources<CatalogItem>> responseType = new ParameterizedTypeReference<PagedResources<CatalogItem>>() {};

        // Both keys are always put, even when their values are null, so the map always carries
        // both parameter names.
        Map<String,String> param = new HashMap<String, String>();
        param.put(REQUEST_PARAM_SERVICE_ID, serviceId);
        param.put(REQUEST_PARAM_OBO_USER_ID, onBehalfOf);

        Resources<CatalogItem> resources = get(CATALOG_ITEM_SERVICE_URL, pageable, responseType, param);
        // Only the item list is returned, and the paging details of the PagedResources response
        // are not passed on.
        return resources.getContent();
    }

    /**
     * Recording information captured via a specific Catalog Item's Form
     * to start a service request.
     *
     * @param catalogItemId
     *      ID of the Catalog Item being requested.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     *
     * @return A {@link Form} specific to the given Catalog Item.
     */
    public Form getRequestFormForCatalogItem(UUID catalogItemId, String contextSubtenantId) {
        // A null UUID throws NullPointerException here. The String overload builds the actual URL.
        return getRequestFormForCatalogItem(catalogItemId.toString(), contextSubtenantId);
    }

    /**
     * Recording information captured via a specific Catalog Item's Form
     * to start a service request.
     *
     * @param catalogItemId
     *      ID of the Catalog Item being requested.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     *
     * @return A {@link Form} specific to the given Catalog Item.
     */
    public Form getRequestFormForCatalogItem(String catalogItemId, String contextSubtenantId) {
        // The path is the item path, then "/forms/request/", then the subtenant query. Its single
        // {subtenantId} variable is filled by contextSubtenantId.
        return get(CATALOG_ITEM_SERVICE_URL + catalogItemId + CATALOG_ITEM_SERVICE_FORMS_URL
                + SUBTENANT_QUERY_PARAM, Form.class, contextSubtenantId);
    }

    /**
     * Gets the list of valid values for an element
     *
     * @param catalogItemId
     *      The ID of the Catalog Item to retrieve the values for.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     * @param elementId
     *      The ID of the element requesting the update.
     * @param pageInfo
     *      Paging information for the request to pageinate the
     *      response.
     * @param elementValuesRequest
     *      Element-specific request object.
     *
     * @see ElementValuesResponse
     * @return A list of element values.
     */
    public ElementValuesResponse getRequestFormFieldValues(UUID catalogItemId,
            String contextSubtenantId, String elementId, ElementValuesPagingInfo pageInfo,
            ElementValuesRequest elementValuesRequest) {
        // Passing CATALOG_ITEM_SERVICE_FORMS_URL is what points this call at the request form. The
        // details variant differs only in this argument.
        return getFieldValues(catalogItemId, elementId, pageInfo, elementValuesRequest,
                CATALOG_ITEM_SERVICE_FORMS_URL, contextSubtenantId);
    }

    /**
     * Method to get the metadata of an element from the server
     *
     * @param catalogItemId
     *      The ID of the Catalog Item to retrieve the values for.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     * @param element
     *      The element that is asking for new or updated metadata.
     *
     * @see ElementMetadataResponse
     * @return An element metadata response containing the list of
     * metadata for the individual elements.
     */
    public ElementMetadataResponse getRequestFormElementMetadata(UUID catalogItemId,
            String contextSubtenantId, ElementMetadataRequest element) {
        // CATALOG_ITEM_SERVICE_FORMS_URL selects the request form. The details variant passes the
        // detail URL instead.
        return getElementState(catalogItemId, element, CATALOG_ITEM_SERVICE_FORMS_URL, contextSubtenantId);
    }

    /**
     * Get the {@link Form} used by the Catalog Item to show the details for the
     * submitted request.
     *
     * @param catalogItemId
     *      The ID of the Catalog Item to retrieve the values for.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     *
     * @return A {@link Form} specific to the given ID that will be used to
     * render the details of the catalog item.
     */
    public Form getDetailsForm(UUID catalogItemId, String contextSubtenantId) {
        return get(CATALOG_ITEM_SERVICE_URL + catalogItemId.toString()
                + CATALOG_ITEM_FORM_DETAIL_URL + SUBTENANT_QUERY_PARAM,
                Form.class, contextSubtenantId);
    }

    /**
     * Gets the list of valid values for an element from the Details form.
     *
     * This is the same as {@link #getRequestFormFieldValues(UUID, String, String, ElementValuesPagingInfo, ElementValuesRequest)
     * getRequestFormFieldValues} but for the Details {@link Form}.
     *
     * @param catalogItemId
     *      The ID of the Catalog Item to retrieve the values for.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     * @param elementId
     *      The ID of the element requesting the update.
     * @param pageInfo
     *      Paging information for the request to pageinate the
     *      response.
     * @param elementValuesRequest
     *      Element-specific request object.
     *
     * @return A list of element values.
     */
    public ElementValuesResponse getRequestFormDetailsFieldValues(UUID catalogItemId,
            String contextSubtenantId, String elementId,
            ElementValuesPagingInfo pageInfo, ElementValuesRequest elementValuesRequest) {
        // This is identical to the request-form variant, except that CATALOG_ITEM_FORM_DETAIL_URL
        // selects the details form.
        return getFieldValues(catalogItemId, elementId, pageInfo, elementValuesRequest,
                CATALOG_ITEM_FORM_DETAIL_URL, contextSubtenantId);
    }

    /**
     * Method to get the metadata of an element from the server from details form.
     *
     * @param catalogItemId
     *      The ID of the Catalog Item to retrieve the values for.
     * @param contextSubtenantId
     *      Optional subtenant in the context of which the requested
     *      resource is to be created.
     * @param element
     *      The element that is asking for new or updated metadata.
     *
     * @see ElementMetadataResponse
     * @return An element metadata response containing the list of
     * metadata for the individual elements.
     */
    public ElementMetadataResponse getRequestFormDetailsElementMetadata(UUID catalogItemId,
            String contextSubtenantId, ElementMetadataRequest element) {
        // The details form URL is the only difference from the request-form metadata call.
        return getElementState(catalogItemId, element, CATALOG_ITEM_FORM_DETAIL_URL, contextSubtenantId);
    }

    // Common methods for getting form field-specific data.

    /**
     * Posts the values request for an element of the form at the given form URL.
     *
     * @return A list of element values.
     */
    private ElementValuesResponse getFieldValues(UUID catalogItemId, String elementId,
            ElementValuesPagingInfo pageInfo, ElementValuesRequest elementValuesRequest,
            String formUrl, String contextSubtenantId) {
        // With the request form URL and element "cpu", the path ends in
        // "/forms/request/cpu/values?subtenantId={subtenantId}". Nothing is inserted between the
        // parts, so every separator comes from the constants and formUrl.
        String url = CATALOG_ITEM_SERVICE_URL + catalogItemId.toString() + formUrl
                + elementId + VALUES_URL + SUBTENANT_QUERY_PARAM;
        // The template is called directly, so the relative path is first resolved against the
        // client root. It is a POST because the values request travels in the body, and
        // contextSubtenantId is the only URI variable.
        return getRestTemplate().postForObject(getRestClient().appendToRootAsString(url), elementValuesRequest, ElementValuesResponse.class, contextSubtenantId);
    }

    /**
     * Posts the metadata request for an element of the form at the given form URL.
     *
     * @return An element metadata response containing the list of
     * metadata for the individual elements.
     */
    private ElementMetadataResponse getElementState(UUID catalogItemId, ElementMetadataRequest element,
            String formUrl, String contextSubtenantId) {
        // With the request form URL, the path ends in
        // "/forms/request/update?subtenantId={subtenantId}". METADATA_URL has no leading slash, so
        // the separator before it comes only from formUrl.
        String url = CATALOG_ITEM_SERVICE_URL + catalogItemId.toString() + formUrl
                + METADATA_URL + SUBTENANT_QUERY_PARAM;
        // As in getFieldValues, the path is made absolute via the client root, and the request
        // element is sent as the POST body.
        return getRestTemplate().postForObject(getRestClient().appendToRootAsString(url),
                element, ElementMetadataResponse.class, contextSubtenantId);
    }

}
