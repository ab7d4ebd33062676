package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

import java.util.Collection;

/**
 * When the groups provider also implements this interface, DefaultRequestSecurityContextCreator
 * uses its membership result instead of the custom-group and subtenant lookups.
 */
public interface CafeMembershipProvider extends CafeGroupsProvider {

    /** Whether the authorities asked for are the principals' roles or their permissions. */
    enum AuthoritiesType {
        ROLE, PERMISSION
    }

    /**
     * Finds the membership of the given principals and the user for which the authentication token was emitted.
     * 
     * @param tenant the name of the tenant.
     * @param ssoGroups the principals taken from the token.
     * @param principal the principal id of the user for whom the token was emitted.
     * @return the membership context of the user.
     */
    public MembershipContext findPrincipalsMembership(String tenant, Collection<PrincipalId> ssoGroups, PrincipalId principal);

    /**
     * Finds the memberships and the authorities of the given principals of a tenant.
     */
    PrincipalSecurityContext findPrincipalSecurityContext(String tenant, Collection<PrincipalId> principalIds,
            PrincipalId currentUserPrincipalId);

    /**
     * Finds the memberships and the authorities of the user a token was issued to.
     */
    PrincipalSecurityContext findPrincipalSecurityContext(String token);
}
