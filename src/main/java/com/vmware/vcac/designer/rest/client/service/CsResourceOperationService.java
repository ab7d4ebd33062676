/*
 * Client for resource operations, whose templates have no tenant segment; every path starts with
 * resourceOperations/ and ends with a slash. Creation and cloning return the URI of the new
 * operation, which can be passed straight to getResourceOperation(URI) to read it back.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.data.domain.Pageable;

public class CsResourceOperationService extends AdvancedDesignerAbstractService {

    private static final String RESOURCE_OPERATIONS = "resourceOperations/";

    private static final String RESOURCE_OPERATION = RESOURCE_OPERATIONS + "{resourceOperationId}/";

    private static final String RESOURCE_OPERATION_CLONE = RESOURCE_OPERATION + "clone/";

    private static final String RESOURCE_OPERATION_STATUS = RESOURCE_OPERATION + "status/";

    /**
     * Constructor.
     */
    public CsResourceOperationService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Takes an absolute URI, such as one returned by createResourceOperation or
     * cloneResourceOperation, and skips template expansion entirely.
     */
    public CsResourceOperation getResourceOperation(URI uri) {
        return getRestTemplate().getForObject(uri, CsResourceOperation.class);
    }

    /**
     * Returns the CloudSpace Resource Operation.
     */
    public CsResourceOperation getResourceOperation(String resourceOperationId) {
        return this.get(RESOURCE_OPERATION, CsResourceOperation.class, resourceOperationId);
    }

    /**
     * Returns a page of CloudSpace Resource Operations.
     */
    public PagedResources<CsResourceOperation> getResourceOperations(Pageable page) {
        return this.get(RESOURCE_OPERATIONS, page, PAGED_RESOURCE_OPERATIONS);
    }

    /**
     * Create a CloudSpace Resource Operation.
     */
    public URI createResourceOperation(CsResourceOperation resourceOperation) {
        return this.post(RESOURCE_OPERATIONS, resourceOperation);
    }

    /**
     * Update a CloudSpace Resource Operation.
     */
    public void updateResourceOperation(CsResourceOperation resourceOperation) {
        // The id placeholder comes from the operation itself, so the operation must carry its id;
        // a null operation fails with NullPointerException before the request.
        this.put(RESOURCE_OPERATION, resourceOperation, resourceOperation.getId());
    }

    /**
     * Update the status of a CloudSpace Resource Operation.
     */
    public void updateResourceOperationStatus(String resourceOperationId, DesignerPublishStatus status) {
        // Only the status object is sent, to resourceOperations/{id}/status/.
        this.put(RESOURCE_OPERATION_STATUS, status, resourceOperationId);
    }

    /**
     * Delete a CloudSpace Resource Operation.
     */
    public void deleteResourceOperation(String resourceOperationId) {
        this.delete(RESOURCE_OPERATION, resourceOperationId);
    }

    /**
     * Copies the CloudSpace Resource Operation and returns the location of the copy.
     */
    public URI cloneResourceOperation(String resourceOperationId) {
        // Posts with a null body to the clone sub-path, e.g. id "op1" gives
        // resourceOperations/op1/clone/; the copy's location is returned.
        return this.post(RESOURCE_OPERATION_CLONE, null, resourceOperationId);
    }

}
