package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;

import org.springframework.security.core.Authentication;

/**
 * Tells whether a request comes from (or on behalf of) the given type of service.
 */
public interface TokenDelegationEvaluator {

    boolean isAccessedFrom(String serviceTypeId, Authentication authentication);

    boolean isAccessedFrom(String serviceTypeId, RequestSecurityContext securityContext);
}
