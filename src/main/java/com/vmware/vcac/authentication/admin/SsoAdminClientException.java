package com.vmware.vcac.authentication.admin;

/**
 * The SSO server could not give what the SSO administration side asked of it.
 */
public class SsoAdminClientException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SsoAdminClientException(String message) {
        super(message);
    }
}
