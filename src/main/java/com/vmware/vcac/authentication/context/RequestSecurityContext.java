/*
 * Tenant, user, authorities and the solution flag are fixed at construction, while groups,
 * subtenants, person detail, delegation chain and enabled features are filled in afterwards
 * through setters. Authority queries are forwarded to the held AuthoritiesContext. The collection
 * fields start as shared immutable empty collections, and the copy constructor gives a context
 * whose collections can be changed independently.
 */
package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Who makes the current request and in which tenant: the user, whether it is a solution user, its
 * groups, subtenants and person details, the delegation chain and its authorities.
 */
public class RequestSecurityContext implements Serviceable {
    private static final long serialVersionUID = 1L;

    private final Tenant currentTenant;
    private final Principal currentUser;
    private final AuthoritiesContext authoritiesContext;
    private final boolean solution;
    /**
     * Until setGroups replaces it, this shared empty list rejects additions with
     * UnsupportedOperationException; the same holds for the other defaulted collections.
     */
    private List<Principal> groups = Collections.emptyList();
    private Collection<Subtenant> subtenants = Collections.emptyList();
    /**
     * Has no default, so it stays null until setPersonDetail is called.
     */
    private PersonDetail personDetail;
    private List<Principal> delegationChain = Collections.emptyList();
    private Set<String> enabledFeatures = Collections.emptySet();

    public RequestSecurityContext(Tenant currentTenant, Principal currentUser,
            AuthoritiesContext authoritiesContext, boolean solution) {
        this.currentTenant = currentTenant;
        this.currentUser = currentUser;
        // Falling back to the empty context means the authority getters below never dereference
        // null.
        this.authoritiesContext = authoritiesContext == null ? AuthoritiesContext.EMPTY_CONTEXT : authoritiesContext;
        this.solution = solution;
    }

    /** A copy whose lists may be changed without touching the original (a cached one). */
    public RequestSecurityContext(RequestSecurityContext other) {
        this(other.currentTenant, other.currentUser, other.authoritiesContext, other.solution);
        // New lists and set decouple membership from other, but the Principal, Subtenant and
        // PersonDetail objects are shared; if other held a null collection through a setter, this
        // copy throws NullPointerException.
        this.groups = new ArrayList<>(other.groups);
        this.subtenants = new ArrayList<>(other.subtenants);
        this.personDetail = other.personDetail;
        this.delegationChain = new ArrayList<>(other.delegationChain);
        this.enabledFeatures = new HashSet<>(other.enabledFeatures);
    }

    public Tenant getCurrentTenant() {
        return currentTenant;
    }

    public Principal getCurrentUser() {
        return currentUser;
    }

    public boolean isSolution() {
        return solution;
    }

    public AuthoritiesContext getAuthoritiesContext() {
        return authoritiesContext;
    }

    public Set<String> getAuthorities() {
        return authoritiesContext.getAuthorities();
    }

    public Set<String> getScopes() {
        return authoritiesContext.getScopes();
    }

    public Set<String> getAuthoritiesInScope(String scope) {
        return authoritiesContext.getAuthoritiesInScope(scope);
    }

    public List<Principal> getGroups() {
        return groups;
    }

    public void setGroups(List<Principal> groups) {
        // Stores the caller's list as is, without copying or null checks, so later changes by the
        // caller show here.
        this.groups = groups;
    }

    public Collection<Subtenant> getSubtenants() {
        return subtenants;
    }

    public void setSubtenants(Collection<Subtenant> subtenants) {
        this.subtenants = subtenants;
    }

    public PersonDetail getPersonDetail() {
        return personDetail;
    }

    public void setPersonDetail(PersonDetail personDetail) {
        this.personDetail = personDetail;
    }

    public List<Principal> getDelegationChain() {
        return delegationChain;
    }

    public void setDelegationChain(List<Principal> delegationChain) {
        this.delegationChain = delegationChain;
    }

    /** True when the given user (by its name or local name) is in the delegation chain. */
    public boolean isDelegatedTo(String user) {
        // Checks the local name before the full name for each delegate and stops at the first
        // match; an empty chain gives false.
        for (Principal delegate : delegationChain) {
            if (delegate.getLocalName().equals(user) || delegate.getName().equals(user)) {
                return true;
            }
        }
        return false;
    }

    public Set<String> getEnabledFeatures() {
        return enabledFeatures;
    }

    public void setEnabledFeatures(Set<String> enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }
}
