/*
 * Client for provider content endpoints, built on the AbstractService request helpers and the
 * shared RestClient. Content is created or updated with one POST to the collection path, which
 * returns a URI. That URI can be fetched again through getContent(URI). Content is also read or
 * deleted by its content type id and content id through a two-variable path template.
 */
package com.vmware.vcac.contentmanagement.provider.rest.client.service;

import com.vmware.vcac.contentmanagement.rest.stubs.ProviderContent;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.util.Assert;

/**
 * Service for managing content.
 * 
 * 
 */
public class ProviderContentService extends AbstractService {

    private static final String CONTENT_URL = "provider/contents/";
    /**
     * Template variables are filled in the order the ids are passed: the content type id first,
     * then the content id.
     */
    private static final String CONTENT_URL_WITH_CONTENTTYPE = "provider/contents/{contentType}/{id}";

    private static final ParameterizedTypeReference<PagedResources<ProviderContent>> PAGED_CONTENT_TYPE = new ParameterizedTypeReference<PagedResources<ProviderContent>>() {
    };

    public ProviderContentService(RestClient restClient) {
        super(restClient);
    }

    /**
     * The returned URI is whatever post yields for the submitted content; a null content fails the
     * assertion with IllegalArgumentException before any request is sent.
     */
    public URI createOrUpdateContent(ProviderContent content) {
        Assert.notNull(content, "The content ref must not be null.");        
        URI contentUri = post(CONTENT_URL, content);
        return contentUri;
    }

    public ProviderContent getContentByContentTypeIdAndId(String contentTypeId, String contentId) {
        Assert.notNull(contentId, "The 'contentId' must not be null.");
        Assert.notNull(contentTypeId, "The 'contentTypeId' must not be null.");
        // The argument order matters here because the template is expanded positionally, so
        // swapping the two ids would address a different resource.
        return get(CONTENT_URL_WITH_CONTENTTYPE, ProviderContent.class, contentTypeId, contentId);
    }

    /**
     * Uses the rest template directly with the given absolute URI, so no base path is added; a
     * null URI throws IllegalArgumentException.
     */
    public ProviderContent getContent(URI uri) {
        Assert.notNull(uri);
        return getRestTemplate().getForObject(uri, ProviderContent.class);
    }

    public void deleteContentByContentTypeIdAndId(String contentTypeId, String contentId) {
        Assert.notNull(contentId, "The 'contentId' must not be null.");
        Assert.notNull(contentTypeId, "The 'contentTypeId' must not be null.");
        delete(CONTENT_URL_WITH_CONTENTTYPE, contentTypeId, contentId);
    }
    
}
