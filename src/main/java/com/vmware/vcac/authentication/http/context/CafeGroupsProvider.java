package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.Collection;

/**
 * Finds the custom groups and the subtenants of a tenant's principals.
 */
public interface CafeGroupsProvider {

    Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> principalIds);

    Collection<Subtenant> findSubtenants(String tenant, Collection<PrincipalId> principalIds);
}
