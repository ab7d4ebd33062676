/*
 * Writes a role to the authorization service with a PUT to a path built from the role's own id, so
 * one call creates or replaces it.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang.Validate;

/**
 * Client of the authorization service's roles (system, tenant and scope roles).
 */
public class RoleService extends AuthorizationAbstractService {

    private static final String ROLE = "roles/{roleId}";

    public RoleService(RestClient restClient) {
        super(restClient);
    }

    public void createOrUpdateRole(Role value) {
        Validate.notNull(value, "Invalid role!");
        // A null id fails here with IllegalArgumentException, so no request is sent without a
        // value for {roleId}.
        Validate.notNull(value.getId(), "Invalid role.id!");
        put(ROLE, value, value.getId());
    }
}
