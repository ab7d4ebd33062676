package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.Collection;

/**
 * Finds the authorities that a tenant's principals hold.
 */
public interface CafeAuthoritiesProvider {

    /** Whether the authorities asked for are the principals' roles or their permissions. */
    enum AuthoritiesType {
        ROLE, PERMISSION
    }

    AuthoritiesContext findUserAuthorites(String tenant, Collection<PrincipalId> principals);
}
