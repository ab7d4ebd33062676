/*
 * Answers group, subtenant, membership and security-context questions for a tenant by delegating
 * to CustomGroupsService, converting remote stub types into the context types callers expect. The
 * principal-based methods share one guard: a null tenant or collection fails an assertion, while a
 * blank tenant or empty collection returns an empty list or null without a remote call. Both
 * security-context lookups run the remote call inside a RetriableOperation that retries on
 * NoHttpResponseException, then flatten the stub authorities into sets. The optional
 * authoritiesType decides which flag pair is requested, falling back to PERMISSION.
 */
package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeMembershipProvider;
import com.vmware.vcac.authentication.http.context.ContextConvertUtils;
import com.vmware.vcac.authentication.http.context.PrincipalSecurityContext;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.authentication.rest.stubs.UserSecurityContext;
import com.vmware.vcac.authorization.rest.stubs.ScopeAuthoritiesEntry;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NoHttpResponseException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class DefaultGroupsProviderImpl implements CafeMembershipProvider {

    private final CustomGroupsService customGroupsService;

    /**
     * Optional injection: when no bean of this type exists, the field stays null and
     * getAuthoritiesType supplies PERMISSION; setAuthoritiesType can also set it explicitly.
     */
    @Autowired(required = false)
    private CafeMembershipProvider.AuthoritiesType authoritiesType;

    public DefaultGroupsProviderImpl(CustomGroupsService customGroupsService) {
        this.customGroupsService = customGroupsService;
    }

    @Override
    public Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> principalIds) {
        // Assert.notNull throws IllegalArgumentException for null, while blank but non-null input
        // is treated as a valid query with no result below.
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return Collections.emptyList();
        }

        return customGroupsService.getParentCustomGroupsByPrincipalIds(tenant, principalIds);
    }

    @Override
    public Collection<Subtenant> findSubtenants(String tenant, Collection<PrincipalId> principalIds) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return Collections.emptyList();
        }

        // The service result is passed through ContextConvertUtils to turn it into context-layer
        // Subtenant objects.
        return ContextConvertUtils.toContextSubtenants(customGroupsService.getSubtenantsByPrincipalIds(tenant,
                principalIds));
    }

    @Override
    public MembershipContext findPrincipalsMembership(String tenant, Collection<PrincipalId> principalIds,
            PrincipalId currentUserPrincipalId) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            // Unlike the collection-returning lookups, this returns null rather than an empty
            // value, so callers must handle a null membership.
            return null;
        }

        return customGroupsService.getMembershipByPrincipalIds(tenant, principalIds, currentUserPrincipalId);
    }

    @Override
    public PrincipalSecurityContext findPrincipalSecurityContext(final String tenant,
            final Collection<PrincipalId> principalIds,
            final PrincipalId currentUserPrincipalId) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principalIds, "The collections of principals shouldn't be null!");
        if (StringUtils.isBlank(tenant) || principalIds.isEmpty()) {
            return null;
        }

        // getAuthoritiesType is read once here, before the retried call, and decides which flags
        // reach the service.
        com.vmware.vcac.authentication.rest.stubs.UserSecurityContext userSecurityContext =
                loadUserSecurityContext(tenant, principalIds, currentUserPrincipalId, getAuthoritiesType());
        AuthoritiesContext authoritiesContext =
                extractAuthoritiesContext(userSecurityContext.getAuthoritiesContext());
        // Only membership and authorities are passed here; the token-based overload also passes
        // the SAML token and the solution and suite flags.
        return new PrincipalSecurityContext(userSecurityContext.getMembershipContext(), authoritiesContext);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.authentication.http.context.CafeMembershipProvider#findPrincipalSecurityContext(java.lang.String)
     */
    @Override
    public PrincipalSecurityContext findPrincipalSecurityContext(String token) {
        // A null token fails the assertion, and a blank one returns null without calling the
        // service.
        Assert.notNull(token, "The token shouldn't be null!");
        if (StringUtils.isBlank(token)) {
            return null;
        }

        com.vmware.vcac.authentication.rest.stubs.UserSecurityContext userSecurityContext =
                loadUserSecurityContext(token);
        com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext stubsAuthContext = userSecurityContext.getAuthoritiesContext();
        AuthoritiesContext authoritiesContext = extractAuthoritiesContext(stubsAuthContext);
        return new PrincipalSecurityContext(userSecurityContext.getMembershipContext(), authoritiesContext,
                userSecurityContext.getSamlToken(), userSecurityContext.isSolution(), userSecurityContext.isSuite());
    }

    /**
     * Wraps the remote call so that a NoHttpResponseException triggers another attempt; the number
     * of attempts is decided by RetriableOperation.
     */
    private UserSecurityContext loadUserSecurityContext(final String token) {
        //use retriable operator to handle exceptions
        RetriableOperation<UserSecurityContext> retriableOperation =
                new RetriableOperation<>(new Callable<UserSecurityContext>() {

                    @Override
                    public UserSecurityContext call() {
                        return customGroupsService.getUserSecurityContext(token);
                    }
                });

        UserSecurityContext securityContext =
                retriableOperation.retryOnExpectedException(NoHttpResponseException.class).call();

        return securityContext;
    }

    private UserSecurityContext loadUserSecurityContext(final String tenant,
            final Collection<PrincipalId> principals, final PrincipalId currentUserPrincipalId,
            final AuthoritiesType type) {
        //use retriable operator to handle exceptions
        RetriableOperation<UserSecurityContext> retriableOperation =
                new RetriableOperation<>(new Callable<UserSecurityContext>() {

                    @Override
                    public UserSecurityContext call() {
                        // PERMISSION and ROLE select opposite flag pairs for the service call:
                        // false, true for PERMISSION and true, false for ROLE.
                        switch (type) {
                            case PERMISSION:
                                return customGroupsService.getUserSecurityContext(tenant, principals,
                                        currentUserPrincipalId, false, true);
                            case ROLE:
                                return customGroupsService.getUserSecurityContext(tenant, principals,
                                        currentUserPrincipalId, true, false);
                            default:
                                return null;
                        }
                    }
                });

        UserSecurityContext securityContext =
                retriableOperation.retryOnExpectedException(NoHttpResponseException.class).call();

        return securityContext;
    }

    private AuthoritiesContext extractAuthoritiesContext(
            com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext stubsAuthContext) {
        // Copies into new HashSets so the returned context does not share the stub's collections,
        // and duplicate authorities collapse.
        Set<String> authorities = new HashSet<String>(stubsAuthContext.getAuthorities());

        Map<String, Set<String>> scopeAuthorities = new HashMap<String, Set<String>>();
        // Each scope entry becomes one map key, so if two entries share a scope, the later one
        // replaces the earlier. For example, entries (s1, [a]) and (s1, [b]) leave s1 mapped to
        // {b}.
        for (ScopeAuthoritiesEntry entry : stubsAuthContext.getScopeAuthorities()) {
            scopeAuthorities.put(entry.getScope(), new HashSet<String>(entry.getAuthorities()));
        }

        return new AuthoritiesContext(authorities, scopeAuthorities);
    }

    /**
     * @return the authoritiesType, PERMISSION if none is set
     */
    private AuthoritiesType getAuthoritiesType() {
        if (authoritiesType == null) {
            return AuthoritiesType.PERMISSION;
        } else {
            return authoritiesType;
        }
    }

    /**
     * @param authoritiesType the authoritiesType to set
     */
    public void setAuthoritiesType(AuthoritiesType authoritiesType) {
        // Overrides any injected value; passing null makes later lookups use PERMISSION again.
        this.authoritiesType = authoritiesType;
    }

}
