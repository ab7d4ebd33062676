/*
 * Creates or replaces a scope type in the authorization service by a PUT to a path keyed by its
 * id.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang.Validate;

/**
 * Client of the authorization service's scope types.
 */
public class ScopeTypeService extends AuthorizationAbstractService {

    private static final String SCOPE_TYPE = "scope-types/{scopeTypeId}";

    public ScopeTypeService(RestClient restClient) {
        super(restClient);
    }

    public void createOrUpdateScopeType(ScopeType value) {
        // Both checks run before put, so a null value or a null id throws IllegalArgumentException
        // and nothing is sent.
        Validate.notNull(value, "Invalid scopeType!");
        Validate.notNull(value.getId(), "Invalid scopeType.id!");
        put(SCOPE_TYPE, value, value.getId());
    }
}
