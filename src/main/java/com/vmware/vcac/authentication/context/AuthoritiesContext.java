/*
 * Keeps a user's global authorities and, per scope, the authorities granted there, both exposed
 * read-only; a scope lookup returns an empty set, never null.
 */
package com.vmware.vcac.authentication.context;

import com.vmware.vcac.platform.data.Serviceable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The authorities of a user: those granted everywhere and those granted in each scope.
 */
public class AuthoritiesContext implements Serviceable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared empty instance; RequestSecurityContext substitutes it for a null authorities context.
     */
    public static final AuthoritiesContext EMPTY_CONTEXT = new AuthoritiesContext(
            Collections.<String>emptySet(), Collections.<String, Set<String>>emptyMap());

    private final Set<String> authorities;
    private final Map<String, Set<String>> scopeAuthorities;

    public AuthoritiesContext(Set<String> authorities, Map<String, Set<String>> scopeAuthorities) {
        // These are read-only views, not copies, so later changes to the caller's collections
        // still show through; a null argument throws NullPointerException.
        this.authorities = Collections.unmodifiableSet(authorities);
        this.scopeAuthorities = Collections.unmodifiableMap(scopeAuthorities);
    }

    public Set<String> getAuthorities() {
        return authorities;
    }

    public Set<String> getScopes() {
        return scopeAuthorities.keySet();
    }

    public Set<String> getAuthoritiesInScope(String scope) {
        Set<String> inScope = scopeAuthorities.get(scope);
        return inScope == null ? Collections.<String>emptySet() : inScope;
    }
}
