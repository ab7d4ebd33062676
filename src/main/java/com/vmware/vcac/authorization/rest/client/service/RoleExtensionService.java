/*
 * Sends a role extension to the authorization service as a PUT to a path keyed by its id, so one
 * call both creates and replaces it.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang.Validate;

/**
 * Client of the authorization service's role extensions, which add permissions to a role.
 */
public class RoleExtensionService extends AuthorizationAbstractService {

    private static final String ROLE_EXTENSION = "role-extensions/{roleExtensionId}";

    public RoleExtensionService(RestClient restClient) {
        super(restClient);
    }

    public void createOrUpdateRoleExtension(RoleExtension value) {
        Validate.notNull(value, "Invalid roleExtension!");
        // The id is checked because it fills the {roleExtensionId} placeholder; Validate throws
        // IllegalArgumentException on null, before any request is made.
        Validate.notNull(value.getId(), "Invalid roleExtension.id!");
        put(ROLE_EXTENSION, value, value.getId());
    }
}
