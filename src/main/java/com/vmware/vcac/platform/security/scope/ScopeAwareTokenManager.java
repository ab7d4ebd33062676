package com.vmware.vcac.platform.security.scope;

/**
 * Keeps users' tokens under scope ids, so that work done later on a user's behalf (for example by
 * another thread) can act with the token the user had.
 */
public interface ScopeAwareTokenManager {

    /** Saves the current user's token under the scope id (a new one when null) and gives the id. */
    String saveCurrentUserTokenInScope(String scopeId);

    /** The token saved under the scope id, or null. */
    TokenHolder loadTokenForScope(String scopeId);

    void clearScope(String scopeId);
}
