package com.vmware.vcac.platform.security.scope;

/**
 * The scope id that the current thread works in, if any.
 */
public final class ThreadLocalScopeHolder {

    private static final ThreadLocal<String> SCOPE = new ThreadLocal<>();

    private ThreadLocalScopeHolder() {
    }

    public static String getScope() {
        return SCOPE.get();
    }

    public static void setScope(String scopeId) {
        SCOPE.set(scopeId);
    }

    public static void clearScope() {
        SCOPE.remove();
    }
}
