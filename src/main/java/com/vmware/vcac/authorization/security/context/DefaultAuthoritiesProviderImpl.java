/*
 * Finds a user's authorities for a tenant by turning principal ids into principal references and
 * asking the authorization service for permission or role authorities. The remote call is retried
 * when NoHttpResponseException is raised. The reply is copied into a platform AuthoritiesContext
 * that holds root authorities plus a set per scope. A blank tenant, no principals or a null reply
 * all yield the empty context.
 */
package com.vmware.vcac.authorization.security.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider;
import com.vmware.vcac.authorization.rest.client.service.AuthoritiesService;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ScopeAuthoritiesEntry;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NoHttpResponseException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

public class DefaultAuthoritiesProviderImpl implements CafeAuthoritiesProvider {

    private final AuthoritiesService authoritiesService;

    /**
     * Optional injection; when no bean exists the field stays null and getAuthoritiesType falls
     * back to PERMISSION.
     */
    @Autowired(required = false)
    private AuthoritiesType authoritiesType;

    public DefaultAuthoritiesProviderImpl(AuthoritiesService authoritiesService) {
        this.authoritiesService = authoritiesService;
    }

    public void setAuthoritiesType(AuthoritiesType authoritiesType) {
        this.authoritiesType = authoritiesType;
    }

    /**
     * Returns the type of the authorities to request to Authorization Server
     * 
     * @return the type of the authorties to request - ROLE or PERMISSION
     * 
     * Default is PERMISSION
     */
    private AuthoritiesType getAuthoritiesType() {
        if (this.authoritiesType == null) {
            return AuthoritiesType.PERMISSION;
        }
        return this.authoritiesType;

    }

    @Override
    public AuthoritiesContext findUserAuthorites(String tenant, Collection<PrincipalId> principals) {
        // Null arguments fail here with IllegalArgumentException, while blank but non-null values
        // fall through to the empty-context check.
        Assert.notNull(tenant, "The tenant shouldn't be null!");
        Assert.notNull(principals, "The collections of principals shouldn't be null!");

        // Returns before any remote call when there is nothing to look up.
        if (StringUtils.isBlank(tenant) || principals.isEmpty()) {
            return AuthoritiesContext.EMPTY_CONTEXT;
        }

        AuthoritiesContext restAuthoritiesContext;

        com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext authorizationCtx =
                getAuthoritiesContext(tenant, toPrincipalRefs(principals), getAuthoritiesType());

        if (authorizationCtx == null) {
            return AuthoritiesContext.EMPTY_CONTEXT;
        }

        // copy into new sets
        Set<String> rootAuthorities = new HashSet<>(authorizationCtx.getAuthorities());

        Map<String, Set<String>> scopeAuthorities = new HashMap<>();
        // Keyed by scope name; if two entries share a scope, the later one replaces the earlier
        // set instead of merging with it.
        for (ScopeAuthoritiesEntry scopeEntry : authorizationCtx.getScopeAuthorities()) {
            scopeAuthorities.put(scopeEntry.getScope(), new HashSet<>(scopeEntry.getAuthorities()));
        }

        restAuthoritiesContext = new AuthoritiesContext(rootAuthorities, scopeAuthorities);

        return restAuthoritiesContext;
    }

    private Collection<PrincipalRef> toPrincipalRefs(Collection<PrincipalId> principals) {
        // One reference per id in iteration order, with duplicates kept; the list is sized up
        // front to the input count.
        List<PrincipalRef> principalRefs = new ArrayList<>(principals.size());
        PrincipalRef principalRef;
        for (PrincipalId principalId : principals) {
            principalRef = new PrincipalRef();
            principalRef.setDomain(principalId.getDomain());
            principalRef.setName(principalId.getName());
            principalRefs.add(principalRef);
        }
        return principalRefs;
    }

    private com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext getAuthoritiesContext(final String tenant, final Collection<PrincipalRef> principals, final AuthoritiesType type) {
        RetriableOperation<com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext> retriableOperation =
                new RetriableOperation<>(
                        new Callable<com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext>() {

                            @Override
                            public com.vmware.vcac.authorization.rest.stubs.AuthoritiesContext call() {
                                // type is never null, since getAuthoritiesType supplies a default;
                                // the default branch yields null, which the caller turns into the
                                // empty context.
                                switch (type) {
                                case PERMISSION:
                                    return authoritiesService.getPrincipalsPermissionAuthorities(tenant, principals);
                                case ROLE:
                                    return authoritiesService.getPrincipalsRoleAuthorities(tenant, principals);
                                default:
                                    return null;
                                }
                            }
                        });

        // NoHttpResponseException is the only exception type marked for retry; other failures are
        // not listed.
        return retriableOperation.retryOnExpectedException(NoHttpResponseException.class)
                .call();
    }
}
