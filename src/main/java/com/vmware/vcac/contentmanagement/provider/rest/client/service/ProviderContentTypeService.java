/*
 * Client for provider content type endpoints. Every single-item call appends the content type id
 * to the collection path. A listing call fetches a page of content types selected by a Pageable.
 */
package com.vmware.vcac.contentmanagement.provider.rest.client.service;

import com.vmware.vcac.contentmanagement.rest.stubs.ContentType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Service for managing content types.
 * 
 * 
 */
public class ProviderContentTypeService extends AbstractService {

    private static final String CONTENT_TYPE_URL = "provider/contenttypes/";

    private static final ParameterizedTypeReference<PagedResources<ContentType>> PAGED_CONTENTTYPE_TYPE = new ParameterizedTypeReference<PagedResources<ContentType>>() {
    };

    public ProviderContentTypeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates or replaces with a PUT to the collection path plus the id, so the id must have text;
     * null, empty or whitespace-only ids throw IllegalArgumentException.
     */
    public void createOrUpdateContentType(ContentType contentType) {
        Assert.notNull(contentType, "The content type must not be null.");
        Assert.hasText(contentType.getId(), "A valid Id is required to create content type.");

        put(CONTENT_TYPE_URL + contentType.getId(), contentType);
    }

    public ContentType getContentTypeById(String contentTypeId) {
        Assert.notNull(contentTypeId, "The 'contentTypeId' must not be null.");
        // The id is concatenated as-is, so for id "abc" the request path is
        // provider/contenttypes/abc.
        return get(CONTENT_TYPE_URL + contentTypeId, ContentType.class);
    }

    public void deleteContentTypeById(String contentTypeId) {
        Assert.notNull(contentTypeId, "The 'contentTypeId' must not be null.");
        delete(CONTENT_TYPE_URL + contentTypeId);
    }

    /**
     * Paging and sorting come from the Pageable, and the response is bound through the
     * parameterized type so the generic element type survives.
     */
    public PagedResources<ContentType> getAllContentTypes(Pageable pageable) {
        return get(CONTENT_TYPE_URL, pageable, PAGED_CONTENTTYPE_TYPE);
    }

}
