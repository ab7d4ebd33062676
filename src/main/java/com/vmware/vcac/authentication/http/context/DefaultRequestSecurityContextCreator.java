/*
 * Builds the RequestSecurityContext for a SAML token, caching it by subject, tenant and group set.
 * buildSecurityContext looks the key up: on a miss it calls createRequestSecurityContext and
 * stores the result. On a hit it may hand a RequestSecurityContextRefresher to the executor, which
 * rebuilds the entry in the background while the current cached value is returned. Solution
 * tokens, or a null cache, bypass caching. The delegation chain is set on each returned context
 * after the cache step, because it is not part of the key.
 */
package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authentication.context.PersonDetail;
import com.vmware.vcac.authentication.context.Principal;
import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.core.Authentication;

public class DefaultRequestSecurityContextCreator implements RequestSecurityContextCreator {

    private static final Logger logger = LoggerFactory.getLogger(DefaultRequestSecurityContextCreator.class);
    
    private final CafeAuthoritiesProvider authoritiesProvider;

    private final CafeGroupsProvider groupsProvider;
    
    /**
     * May be null; in that case every call builds a fresh context.
     */
    private final SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache; 

    /**
     * May be null; then cached entries are never refreshed in the background and are rebuilt only
     * when the cache returns no value.
     */
    private final SchedulingTaskExecutor taskExecutor;
    

    public DefaultRequestSecurityContextCreator(CafeAuthoritiesProvider authoritiesProvider, CafeGroupsProvider groupsProvider,
                                                SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache, SchedulingTaskExecutor taskExecutor) {
        this.authoritiesProvider = authoritiesProvider;
        this.groupsProvider = groupsProvider;
        this.requestSecurityContextCache = requestSecurityContextCache;
        this.taskExecutor = taskExecutor;
    }
    
    @Override
    public RequestSecurityContext buildSecurityContext(Authentication authentication, SamlToken samlToken, String tenant) {
        RequestSecurityContext securityContext = null;
        if(requestSecurityContextCache != null && !samlToken.isSolution()) {
            
            String key = generateKey(samlToken, tenant);
          
            SoftExpirableCache.ExpirableValueWrapper<RequestSecurityContext> expirableValueWrapper = requestSecurityContextCache.get(key);
            
            // A miss is either no wrapper for the key or a wrapper that holds no value; both lead
            // to a synchronous rebuild on the calling thread.
            if(expirableValueWrapper == null || ((securityContext = expirableValueWrapper.get()) == null)) {
                logger.trace("Requesting new authorization context for [{}] ...", key);
                securityContext = createRequestSecurityContext(authentication, samlToken, tenant);
                requestSecurityContextCache.put(key, securityContext);
                logger.trace("Authorization context created and cached for [{}]", key);
            } else if(taskExecutor != null && expirableValueWrapper.updateLastRefreshedTimeIfForRefresh()) {
                logger.trace("Starting authorization context background renewal for [{}].", key);
                RequestSecurityContextRefresher refresher = new RequestSecurityContextRefresher(key, authentication, samlToken, tenant, this);
                taskExecutor.submit(refresher);
            }
            // A new context is built from the cached one, so that addDelegationChain below sets
            // the chain on this object rather than on the instance stored in the cache.
            securityContext = new RequestSecurityContext(securityContext);
        } else {
            logger.trace("Creating not cacheable authorization context for [{}].", samlToken.getSubject());
            securityContext = createRequestSecurityContext(authentication, samlToken, tenant);
        }
        
        addDelegationChain(samlToken, securityContext);
        return securityContext;
    }

    private RequestSecurityContext createRequestSecurityContext(Authentication authentication, SamlToken samlToken,
                                                                String tenant) {
        // These defaults stay for solution tokens: empty authorities, no subtenants, and groups
        // taken only from the token.
        AuthoritiesContext authorizationContext = AuthoritiesContext.EMPTY_CONTEXT;
        Collection<Subtenant> subtenants = Collections.emptyList();
        PrincipalId user = samlToken.getSubject();
        Collection<PrincipalId> ssoGroups = samlToken.getGroupList();
        Collection<PrincipalId> allGroups = new ArrayList<PrincipalId>(ssoGroups);
        if (!samlToken.isSolution()) {
            // Token groups plus the subject; for example, groups [g1, g2] and user u give [g1, g2,
            // u].
            Collection<PrincipalId> principals = toCollection(ssoGroups, user);

            if (groupsProvider instanceof CafeMembershipProvider) {
                MembershipContext membershipContext =
                        ((CafeMembershipProvider) groupsProvider).findPrincipalsMembership(tenant,
                                                                                           principals,
                                                                                           user);
                
                com.vmware.vcac.platform.rest.data.PrincipalId currentUserPrincipal;
                // The token's user, principals and groups are replaced only when the membership
                // context and its current user principal are both non-null. Otherwise the token
                // values stay and subtenants remain empty.
                if ((null != membershipContext)
                        && (null != (currentUserPrincipal = membershipContext.getCurrentUserPrincipal()))) {
                        subtenants =
                                ContextConvertUtils.toContextSubtenants(membershipContext.getSubtenants());
                        user = ContextConvertUtils.toSsoPrincipalId(currentUserPrincipal);
                        principals =
                                ContextConvertUtils.toSsoPrincipalIds(membershipContext.getPrincipals());
                        // Here the reported groups become the membership principals, unlike the
                        // other branch, where the subject is not among allGroups.
                        allGroups = principals;
                }
            } else {

                Collection<PrincipalId> customGroups =
                        groupsProvider.findCustomGroups(tenant, principals);
                allGroups.addAll(customGroups);
                // Custom groups are added both to allGroups (token groups only) and to principals
                // (token groups plus the subject) before subtenants are looked up with the
                // enlarged set.
                principals.addAll(customGroups);
                subtenants = groupsProvider.findSubtenants(tenant, principals);
            }

            // Authorities are resolved from principals, which include the user itself as well as
            // all groups.
            authorizationContext = authoritiesProvider.findUserAuthorites(tenant, principals);
        }
        
        RequestSecurityContext securityContext = new RequestSecurityContext(new Tenant(tenant), toPrincipal(user), authorizationContext, samlToken.isSolution());
        securityContext.setGroups(toPrincipals(allGroups));
        securityContext.setSubtenants(subtenants);
        securityContext.setPersonDetail(createPersonDetail(authentication));
        return securityContext;
    }
    
    private void addDelegationChain(SamlToken samlToken, RequestSecurityContext securityContext) {
        List<Principal> delegationList = new ArrayList<Principal>();
        List<SamlToken.TokenDelegate> delegationChain = samlToken.getDelegationChain();
        // An empty chain yields an empty delegation list.
        for(SamlToken.TokenDelegate tokenDelegate : delegationChain) {
            delegationList.add(toPrincipal(tokenDelegate.getSubject()));
        }
        securityContext.setDelegationChain(delegationList);    
    }

    private List<Principal> toPrincipals(Collection<PrincipalId> principalIds) {
        List<Principal> principals = new ArrayList<Principal>(principalIds.size());
        for (PrincipalId principalId : principalIds) {
            principals.add(toPrincipal(principalId));
        }
        return principals;
    }

    private Principal toPrincipal(PrincipalId principalId) {
        return new Principal(principalId.getName(), principalId.getDomain());
    }
    
    private PersonDetail createPersonDetail(Authentication authentication) {
        if(authentication instanceof HasPersonDetails) {
            return ((HasPersonDetails) authentication).getPersonDetails();
        }
        return null;
    }

    private Collection<PrincipalId> toCollection(Collection<PrincipalId> principals, PrincipalId p) {
        Collection<PrincipalId> all = new ArrayList<PrincipalId>(principals);
        all.add(p);
        return all;
    }

    private String generateKey(SamlToken samlToken, String tenant) {
        StringBuilder sb = new StringBuilder();
        PrincipalId p = samlToken.getSubject();
        sb.append(p.toString());
        sb.append("/");
        sb.append(tenant);
        sb.append("-");
        // Sorting makes the key independent of the token's group order, and the TreeSet collapses
        // duplicate group strings.
        TreeSet<String> sortedGrous = new TreeSet<String>();
        for (PrincipalId principalId : samlToken.getGroupList()) {
            sortedGrous.add(principalId.toString());
        }
        for (String group : sortedGrous) {
            // The length prefix keeps group boundaries unambiguous: groups "ac" and "b" under
            // subject string "u" and tenant "t" give "u/t-2:ac1:b".
            sb.append(group.length()).append(':').append(group);
        }
        return sb.toString();
    }
    
    private static class RequestSecurityContextRefresher implements Runnable {

        private final String key;
        private final Authentication authentication;
        private final SamlToken samlToken;
        private final String tenant;
        private final DefaultRequestSecurityContextCreator creator;
        
        private RequestSecurityContextRefresher(String key, Authentication authentication, SamlToken samlToken,
                                                String tenant, DefaultRequestSecurityContextCreator creator) {
            this.key = key;
            this.authentication = authentication;
            this.samlToken = samlToken;
            this.tenant = tenant;
            this.creator = creator;
        }

        @Override
        public void run() {
            logger.trace("Authorization context check for expired entities and cleanup triggered by [{}].", key);
            // Runs on an executor thread while request threads keep reading the cache. Expired
            // entries are purged first, then the entry for this key is replaced with a freshly
            // built context.
            creator.requestSecurityContextCache.cleanUpExpired();
            RequestSecurityContext securityContext = creator.createRequestSecurityContext(authentication, samlToken, tenant);
            creator.requestSecurityContextCache.put(key, securityContext);
            logger.trace("Authorization context background renewal completed. The cache value for [{}] is renewed.", key);
        }
    }
}
