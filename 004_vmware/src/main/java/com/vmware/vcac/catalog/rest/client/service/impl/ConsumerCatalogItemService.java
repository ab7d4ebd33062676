/*
 * Client for the consumer catalog item REST endpoints. It fetches single items and pages of items,
 * and it fetches request and details forms together with their field values and element metadata.
 * Each public method starts a UriComponentsBuilder from the rest client's root URI and appends
 * path segments under consumer/catalogItems/{id}. Form calls also add a subtenantId query
 * parameter, and every call is sent through the inherited RestTemplate. The request-form and
 * details-form variants differ only in the form path segment they pass to the shared helpers
 * getFieldValues and getElementState, which log the target URI and then POST the caller's request
 * body.
 */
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
import com.vmware.vcac.platform.rest.client.services.ServiceUriUtils;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpMethod;
import org.springframework.web.util.UriComponentsBuilder;

public class ConsumerCatalogItemService extends AbstractService {
    private static final Logger logger = LoggerFactory.getLogger(ConsumerCatalogItemService.class);

    private static final String CATALOG_ITEM_SERVICE_URL = "consumer/catalogItems";
    /**
     * Form path segments. getFieldValues and getElementState receive one of these two as formUrl,
     * so the request form and the details form share one URL scheme.
     */
    private static final String CATALOG_ITEM_SERVICE_FORMS_URL = "forms/request";
    /**
     * Trailing segments: values is appended after the element id for field values, and update goes
     * directly after the form segment for element metadata.
     */
    private static final String VALUES_URL = "values";
    private static final String METADATA_URL = "update";
    private static final String CATALOG_ITEM_FORM_DETAIL_URL = "forms/details";
    public static final String SUBTENANT_QUERY_PARAM = "?subtenantId={subtenantId}";
    public static final String SUBTENANT_ID_URI_QUERY_PARAM  ="subtenantId";

    /**
     * The ParameterizedTypeReference keeps the generic PagedResources<CatalogItem> type through
     * erasure so that exchange can deserialize the page, which a plain Class argument could not
     * do. Being static, one instance serves every call.
     */
    private static final ParameterizedTypeReference<PagedResources<CatalogItem>> responseType =
        new ParameterizedTypeReference<PagedResources<CatalogItem>>(){};


    public ConsumerCatalogItemService(RestClient restClient) {
        super(restClient);
    }

    public CatalogItem getCatalogItem(UUID catalogItemId) {
        // appendToRoot(null) yields the client's root URI, the base every method here builds on;
        // with id X the result is root/consumer/catalogItems/X. A null id fails with a
        // NullPointerException at toString before any request is sent.
        UriComponentsBuilder uri = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(null));
        uri.pathSegment(CATALOG_ITEM_SERVICE_URL, catalogItemId.toString());
        return getRestTemplate().getForObject(uri.build().toUri(), CatalogItem.class);
    }

    public PagedResources<CatalogItem> getCatalogItems(Pageable pageable) {
        UriComponentsBuilder uri = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(null));
        uri.pathSegment(CATALOG_ITEM_SERVICE_URL);
        // The caller's pageable and the service default from getDefaultPageable() both go to
        // ServiceUriUtils.appendPagingInfo, which edits the builder before it is built.
        ServiceUriUtils.appendPagingInfo(uri, pageable, getDefaultPageable());
        // exchange is used here rather than getForObject because it accepts the
        // ParameterizedTypeReference; getBody() unwraps the response entity.
        return getRestTemplate().exchange(uri.build().toUri(), HttpMethod.GET, null, ConsumerCatalogItemService.responseType).getBody();
    }

    public Form getRequestFormForCatalogItem(UUID catalogItemId, String contextSubtenantId) {
        // Delegates to the String overload, which also accepts ids that are not in UUID form.
        return getRequestFormForCatalogItem(catalogItemId.toString(), contextSubtenantId);
    }

    public Form getRequestFormForCatalogItem(String catalogItemId, String contextSubtenantId) {

        UriComponentsBuilder uri = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(null));
        // For id X and subtenant S this builds
        // root/consumer/catalogItems/X/forms/request?subtenantId=S and GETs it as a Form.
        uri.pathSegment(CATALOG_ITEM_SERVICE_URL, catalogItemId, CATALOG_ITEM_SERVICE_FORMS_URL);
        uri.queryParam(SUBTENANT_ID_URI_QUERY_PARAM,contextSubtenantId);
        return getRestTemplate().getForObject(uri.build().toUri(), Form.class);
    }

    public ElementValuesResponse getRequestFormFieldValues(UUID catalogItemId,  String contextSubtenantId, 
    		                                               String elementId, ElementValuesPagingInfo pageInfo, 
    		                                               ElementValuesRequest elementValuesRequest){
        // Passes the request-form segment; getRequestFormDetailsFieldValues makes the same call
        // with the details segment. The subtenant id moves from second place to last in the
        // helper's argument order.
        return getFieldValues(catalogItemId, elementId, pageInfo, elementValuesRequest, CATALOG_ITEM_SERVICE_FORMS_URL, contextSubtenantId);
    }
    

    public ElementMetadataResponse getRequestFormElementMetadata(UUID catalogItemId,  String contextSubtenantId,
                                                                 ElementMetadataRequest element) {
        return getElementState(catalogItemId, element, CATALOG_ITEM_SERVICE_FORMS_URL, contextSubtenantId);
    }
    
    public Form getDetailsForm(UUID catalogItemId, String contextSubtenantId){
        UriComponentsBuilder uri = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(null));
        // Same shape as the request form but with forms/details, giving
        // root/consumer/catalogItems/X/forms/details?subtenantId=S.
        uri.pathSegment(CATALOG_ITEM_SERVICE_URL, catalogItemId.toString(), CATALOG_ITEM_FORM_DETAIL_URL);
        uri.queryParam(SUBTENANT_ID_URI_QUERY_PARAM,contextSubtenantId);
        return getRestTemplate().getForObject(uri.build().toUri(), Form.class);
    }
    
    public ElementValuesResponse getRequestFormDetailsFieldValues(UUID catalogItemId,  String contextSubtenantId, 
    																String elementId, ElementValuesPagingInfo pageInfo, 
    																ElementValuesRequest elementValuesRequest) {
    	return getFieldValues(catalogItemId, elementId, pageInfo, elementValuesRequest, CATALOG_ITEM_FORM_DETAIL_URL, contextSubtenantId);
    }
    
    public ElementMetadataResponse getRequestFormDetailsElementMetadata(UUID catalogItemId,  String contextSubtenantId, 
    																	ElementMetadataRequest element) {
        return getElementState(catalogItemId, element, CATALOG_ITEM_FORM_DETAIL_URL, contextSubtenantId);
    
    }

    /**
     * Builds root/consumer/catalogItems/{id}/{formUrl}/{elementId}/values?subtenantId=S and POSTs
     * elementValuesRequest as the body. For example, element E on the request form of item X gives
     * .../X/forms/request/E/values?subtenantId=S.
     */
    private ElementValuesResponse getFieldValues(UUID catalogItemId, String elementId, ElementValuesPagingInfo pageInfo, 
    											 ElementValuesRequest elementValuesRequest,  String formUrl, String contextSubtenantId){    	
        UriComponentsBuilder uri = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(null));
        uri.pathSegment(CATALOG_ITEM_SERVICE_URL, catalogItemId.toString(), formUrl, elementId, VALUES_URL);
        uri.queryParam(SUBTENANT_ID_URI_QUERY_PARAM,contextSubtenantId);

        URI targetUri = uri.build().toUri();
        logger.info("Target uri:[" + targetUri.toString() +"]");
        // The URI is logged twice, once as a URI and once converted to a URL. A
        // MalformedURLException from that conversion is printed rather than thrown, so the POST
        // below still runs.
        try {
            logger.info("Target uri:["+ targetUri.toURL().toString() + "]");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return getRestTemplate().postForObject(targetUri, elementValuesRequest, ElementValuesResponse.class);
    }
    
    /**
     * Builds root/consumer/catalogItems/{id}/{formUrl}/update?subtenantId=S, POSTs the metadata
     * request and returns the server's ElementMetadataResponse. Logging follows the same pattern
     * as getFieldValues.
     */
    private ElementMetadataResponse getElementState(UUID catalogItemId, ElementMetadataRequest element, 
    												String formUrl, String contextSubtenantId){
        UriComponentsBuilder uri = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(null));
        uri.pathSegment(CATALOG_ITEM_SERVICE_URL,catalogItemId.toString(), formUrl, METADATA_URL);
        uri.queryParam(SUBTENANT_ID_URI_QUERY_PARAM,contextSubtenantId);

        URI targetUri = uri.build().toUri();
        logger.info("Target uri:[" + targetUri.toString() +"]");
        try {
            logger.info("Target uri:["+ targetUri.toURL().toString() + "]");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return getRestTemplate().postForObject(targetUri, element, ElementMetadataResponse.class);
    }

}
