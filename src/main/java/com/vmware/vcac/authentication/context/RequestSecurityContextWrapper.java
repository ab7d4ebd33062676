package com.vmware.vcac.authentication.context;

/**
 * An authentication that carries the security context of its request.
 */
public interface RequestSecurityContextWrapper {

    RequestSecurityContext getRequestSecurityContext();
}
