/*
 * Admin client that looks up a single resource operation, lists operations and lists the
 * entitlements of one operation, each through the inherited get helper. URL templates use a
 * positional {0} placeholder filled by the operation id. The two list methods return only the
 * content of the requested page and drop the paging metadata of the PagedResources they receive.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Entitlement;
import com.vmware.vcac.catalog.rest.stubs.ResourceOperation;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Allows to browse resource operations and their entitlements
 *
 */
public class AdminResourceOperationService extends AbstractService {

    private static final String COLLECTION_URL = "resourceOperations/";

    /**
     * For id op1, SPECIFIC_URL becomes resourceOperations/op1 and ENTITLEMENTS_FOR_SPECIFIC_URL
     * becomes resourceOperations/op1/entitlements.
     */
    private static final String SPECIFIC_URL = COLLECTION_URL + "{0}";

    private static final String ENTITLEMENTS_FOR_SPECIFIC_URL = SPECIFIC_URL + "/entitlements";

    public AdminResourceOperationService(RestClient restClient) {
        super(restClient);
    }

    public ResourceOperation getResourceOperation(String operationId) {
        // Fails with the given message before any request is made when the id is null.
        Assert.notNull(operationId, "The operation id cannot be null.");
        return this.get(SPECIFIC_URL, ResourceOperation.class, operationId);
    }

    public Collection<ResourceOperation> findResourceOperations(Pageable pagingInfo) {
    		ParameterizedTypeReference<PagedResources<ResourceOperation>> responseType =
    				new ParameterizedTypeReference<PagedResources<ResourceOperation>>(){};
    		
        Resources<ResourceOperation> page = this.get(COLLECTION_URL,
                                                     pagingInfo,
                                                     responseType);
        // Only the current page's items come back, without totals, so callers needing further
        // pages must call again with another Pageable.
        return page.getContent();
    }

    public Collection<Entitlement> findEntitlementsForOperation(String operationId, Pageable pagingInfo) {
    		// The anonymous subclass records PagedResources<Entitlement> so the helper can
    		// deserialize the generic page. Unlike getResourceOperation, this method does not
    		// assert operationId before use.
    		ParameterizedTypeReference<PagedResources<Entitlement>> responseType =
    				new ParameterizedTypeReference<PagedResources<Entitlement>>(){};
    		
        Resources<Entitlement> page = this.get(ENTITLEMENTS_FOR_SPECIFIC_URL,
                                               pagingInfo,
                                               responseType,
                                               operationId);
        return page.getContent();
    }
}
