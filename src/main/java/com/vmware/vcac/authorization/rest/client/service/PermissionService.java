/*
 * Client that puts one permission per call to the authorization service, at a path keyed by the
 * permission's id.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang.Validate;

/**
 * Client of the authorization service's permissions.
 */
public class PermissionService extends AuthorizationAbstractService {

    private static final String PERMISSION = "permissions/{permissionId}";

    public PermissionService(RestClient restClient) {
        super(restClient);
    }

    public void createOrUpdatePermission(Permission value) {
        // Both the permission and its id must be non-null; Validate throws
        // IllegalArgumentException otherwise, before any request is sent.
        Validate.notNull(value, "Invalid permission!");
        Validate.notNull(value.getId(), "Invalid permission.id!");
        put(PERMISSION, value, value.getId());
    }
}
