package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;

/**
 * When the groups provider also implements this interface, DefaultRequestSecurityContextCreator
 * uses its membership result instead of the custom-group and subtenant lookups.
 */
public interface CafeMembershipProvider extends CafeGroupsProvider {

    /**
     * Finds the membership of the given principals and the user for which the authentication token was emitted.
     * 
     * @param tenant the name of the tenant.
     * @param ssoGroups the principals taken from the token.
     * @param principal the principal id of the user for whom the token was emitted.
     * @return the membership context of the user.
     */
    public MembershipContext findPrincipalsMembership(String tenant, Collection<PrincipalId> ssoGroups, PrincipalId principal);
}
