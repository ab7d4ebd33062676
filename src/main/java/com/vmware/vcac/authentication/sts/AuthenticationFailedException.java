package com.vmware.vcac.authentication.sts;

/**
 * The SSO server's token service refused the credentials it was given.
 */
public class AuthenticationFailedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
