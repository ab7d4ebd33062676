/*
 * Uploads raw icon bytes and reads icon metadata back through one id-keyed path template. The
 * upload builds the request itself: optional tenant and subtenant query parameters, a Content-Type
 * taken from the caller's file type, and a JSON Accept header. It then hands that entity straight
 * to the RestClient. The read expands the same template without query parameters and uses the
 * inherited get.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Arrays;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.util.UriComponentsBuilder;

public class IconService extends AbstractService
{
    /**
     * "{0}" is filled by buildAndExpand(id); the query parameters are appended after the path.
     */
    private static final String PROVIDER_URL = "provider/icons/{0}";
    private static final String PARAM_TENANT = "tenant";
    private static final String PARAM_SUBTENANT = "subtenant";

    public IconService(final RestClient restClient)
    {
        super(restClient);
    }
    
    public void createOrUpdateIcon(final String id, final String fileType, final String tenant,
            final String subtenant, final byte[] content)
    {
        Assert.hasText(id, "The id must not be empty");

        UriComponentsBuilder uri = UriComponentsBuilder.fromPath(PROVIDER_URL);
        // the subtenant is only sent together with a tenant
        if (!StringUtil.isNullOrEmpty(tenant))
        {
            uri.queryParam(PARAM_TENANT, tenant);
            
            if (!StringUtil.isNullOrEmpty(subtenant))
            {
                uri.queryParam(PARAM_SUBTENANT, subtenant);
            }
        }
        
        final HttpHeaders headers = new HttpHeaders();
        // Spring's parseMediaType rejects a null, empty or malformed fileType with an exception,
        // so a bad type stops the upload before anything is sent.
        headers.setContentType(MediaType.parseMediaType(fileType));
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        
        
        // The byte array is the whole body, sent unchanged together with the headers above.
        final HttpEntity<byte[]> entity = new HttpEntity<byte[]>(content, headers);
        
        // With id "a1", tenant "t" and subtenant "s" the target is
        // "provider/icons/a1?tenant=t&subtenant=s". With no tenant it is just "provider/icons/a1".
        getRestClient().put(uri.buildAndExpand(id).toUriString(), entity);
    }

    public Icon getIcon(final String id)
    {
        Assert.hasText(id, "The id cannot be null.");
        
        final String uri = UriComponentsBuilder.fromPath(PROVIDER_URL).buildAndExpand(id).toUriString();
        return get(uri, Icon.class);
    }
}
