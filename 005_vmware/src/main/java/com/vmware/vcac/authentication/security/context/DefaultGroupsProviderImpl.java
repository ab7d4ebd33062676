/*
 * Looks up, within one tenant, the custom groups, subtenants and membership that apply to a set of
 * SSO principals, by delegating to CustomGroupsService. All three lookups follow the same path:
 * they assert that the tenant and the principal collection are non-null, stop early on a blank
 * tenant or no principals, convert the SSO PrincipalId values to the platform's PrincipalId type,
 * call the service and, where needed, convert the result back. No state is kept between calls
 * apart from the injected service.
 */
package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeMembershipProvider;
import com.vmware.vcac.authentication.http.context.ContextConvertUtils;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vim.sso.PrincipalId;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.Assert;

/**
 * Finds the custom groups, subtenants and membership of the given principals
 * within a tenant.
 */
public class DefaultGroupsProviderImpl implements CafeMembershipProvider {

    private final CustomGroupsService   customGroupsService;
    
    public DefaultGroupsProviderImpl(CustomGroupsService customGroupsService) {
        this.customGroupsService = customGroupsService;
    }

    @Override
    public Collection<PrincipalId> findCustomGroups(String tenantName, Collection<PrincipalId> principals) {
        // Spring's Assert throws IllegalArgumentException on null, so null input fails here, while
        // a blank tenant is handled by the early return below.
        Assert.notNull(tenantName, "The tenant shouldn't be null!");
        Assert.notNull(principals, "The collections of principals shouldn't be null!");
        
        // A whitespace-only tenant such as "  " or an empty principal collection returns an empty
        // list without calling the service.
        if (StringUtils.isBlank(tenantName) || principals.isEmpty()) {
            return Collections.<PrincipalId> emptyList();
        }
        List<com.vmware.vcac.platform.security.context.PrincipalId> vcacPrincipals = ContextConvertUtils
                .toVcacPrincipalIds(principals);
        Collection<com.vmware.vcac.platform.security.context.PrincipalId> vcacCustomGroups = customGroupsService
                .getParentCustomGroupsByPrincipalIds(tenantName, vcacPrincipals);
        
        // The service returns platform PrincipalId values, so they are converted back to the SSO
        // PrincipalId type the interface declares.
        return ContextConvertUtils.toSsoPrincipalIds(vcacCustomGroups);
    }

    @Override
    public Collection<Subtenant> findSubtenants(String tenantName, Collection<PrincipalId> principals) {
        Assert.notNull(tenantName, "The tenant shouldn't be null!");
        Assert.notNull(principals, "The collections of principals shouldn't be null!");

        if (StringUtils.isBlank(tenantName) || principals.isEmpty()) {
            return Collections.emptyList();
        }

        List<com.vmware.vcac.platform.security.context.PrincipalId> vcacPrincipals = ContextConvertUtils
                .toVcacPrincipalIds(principals);
        
        Collection<com.vmware.vcac.platform.persistence.domain.Subtenant> vcacSubtenants = customGroupsService
                .getSubtenantsByPrincipalIds(tenantName, vcacPrincipals);
        
        // Subtenants come back as persistence-domain objects and are converted to the
        // authentication context Subtenant type.
        return ContextConvertUtils.toContextSubtenants(vcacSubtenants);
    }
    
    @Override
    public MembershipContext findPrincipalsMembership(String tenantName, Collection<PrincipalId> principals, 
            PrincipalId currentUserPrincipalId) {
        
        Assert.notNull(tenantName, "The tenant shouldn't be null!");
        Assert.notNull(principals, "The collections of principals shouldn't be null!");
        
        // Unlike the other two lookups, this one returns null rather than an empty result when
        // there is nothing to look up, so callers must handle null.
        if (StringUtils.isBlank(tenantName) || principals.isEmpty()) {
            return null;
        }
        
        List<com.vmware.vcac.platform.security.context.PrincipalId> vcacPrincipals = ContextConvertUtils
                .toVcacPrincipalIds(principals);
        
        // currentUserPrincipalId is converted on its own and has no null check here, unlike the
        // tenant and principals.
        return customGroupsService.getMembershipByPrincipalIds(tenantName, 
                vcacPrincipals,
                ContextConvertUtils.toVcacPrincipalId(currentUserPrincipalId));
    }
}
