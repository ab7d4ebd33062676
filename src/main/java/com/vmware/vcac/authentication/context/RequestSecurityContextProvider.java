package com.vmware.vcac.authentication.context;

/**
 * Gives the security context of the current request and the credentials (token) it came with.
 */
public interface RequestSecurityContextProvider<T> {

    RequestSecurityContext currentSecurityContext();

    T getCredentials();

    String getPrincipalId();

    String getTenantId();
}
