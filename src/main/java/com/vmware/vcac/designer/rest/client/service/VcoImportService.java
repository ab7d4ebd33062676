/*
 * Uploads one Spring Resource to the vco/import/ endpoint and returns the response body as a
 * String.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.core.io.Resource;
import org.springframework.util.LinkedMultiValueMap;

public class VcoImportService extends AdvancedDesignerAbstractService {

    private static final String VCO_IMPORT = "vco/import/";
    
    public VcoImportService(final RestClient restClient) {
        super(restClient);
    }
    
    public String importResource(final Resource resource) {
        LinkedMultiValueMap<String, Resource> parts = new LinkedMultiValueMap<>();
        // The resource goes into a parts map under the single key fileupload, which is the only
        // part posted.
        parts.add("fileupload", resource);
        return postForObject(VCO_IMPORT, parts, String.class);
    }

}
