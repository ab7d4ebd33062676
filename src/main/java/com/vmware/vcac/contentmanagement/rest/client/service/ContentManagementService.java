/*
 * Client for exporting, validating and importing content bundles. Exports return a File, and the
 * others send multipart POST requests. Every public method is marked deprecated, and the
 * class-level suppression keeps those markings from producing warnings.
 */
package com.vmware.vcac.contentmanagement.rest.client.service;

import com.vmware.vcac.contentmanagement.rest.stubs.FilterInfo;
import com.vmware.vcac.contentmanagement.rest.stubs.ImportValidationInfo;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import java.io.File;

import org.springframework.core.io.FileSystemResource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Content Management service for handling exports and imports for contents and bundles.
 * 
 * 
 */
@SuppressWarnings("deprecation")
public class ContentManagementService extends AbstractService {

    private static final String CONTENT_URL = "content/";
    /**
     * Resolves to content/validation/, and the filters path below to content/bundles/filters/.
     */
    private static final String CONTENT_VALIDATE_URL = CONTENT_URL + "validation/";
    private static final String CONTENT_FILTERS_URL = CONTENT_URL + "bundles/"
            + "filters/";
    
    public ContentManagementService(RestClient restClient) {
        super(restClient);
    }
    
    @Deprecated
    public File exportContent() {
        // Reading a File here depends on the rest client having a converter able to produce File
        // bodies.
        return get(CONTENT_URL, File.class);
    }
    
    @Deprecated
    public File exportFilteredContent(FilterInfo filter) {
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // The filter goes as a multipart part named "filter".
        parts.add("filter", filter);
        return postForObject(CONTENT_FILTERS_URL, parts, File.class);
    }
    
    @Deprecated
    public ImportValidationInfo validateContentImport(File content) {
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // Wrapping the file as a FileSystemResource makes the multipart writer send its bytes as a
        // file part named "file".
        parts.add("file", new FileSystemResource(content));
        return postForObject(CONTENT_VALIDATE_URL, parts, ImportValidationInfo.class);
    }
    
    @Deprecated
    public void importContent(File contentBundle) {
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        parts.add("file", new FileSystemResource(contentBundle));
        // Import posts to the same path that export reads with GET.
        post(CONTENT_URL, parts);
    }
    
}
