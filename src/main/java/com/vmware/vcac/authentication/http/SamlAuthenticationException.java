package com.vmware.vcac.authentication.http;

/**
 * A request's SAML token could not be read or verified.
 */
public class SamlAuthenticationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SamlAuthenticationException(String message) {
        super(message);
    }

    public SamlAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
