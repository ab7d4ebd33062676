/*
 * Client that puts a principal's extension within a tenant, at a path keyed by the tenant and the
 * principal's id.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.apache.commons.lang.Validate;

/**
 * Client of the authorization service's principals: the roles and scopes a principal holds in a
 * tenant.
 */
public class PrincipalService extends AuthorizationAbstractService {

    private static final String PRINCIPAL = "tenants/{tenantId}/principals/{principalId}";

    public PrincipalService(RestClient restClient) {
        super(restClient);
    }

    public void createOrUpdatePrincipalExtension(String tenant, PrincipalExtension principal) {
        // Tenant, principal and id must all be non-null, or an IllegalArgumentException is thrown
        // before the put.
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(principal, "Invalid principal!");
        Validate.notNull(principal.getId(), "Invalid principal.id!");
        // The variables fill the path in order: tenant "t1" and id "u1" put to
        // tenants/t1/principals/u1.
        put(PRINCIPAL, principal, tenant, principal.getId());
    }
}
