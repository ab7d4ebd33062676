/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: a SAML
 * token that is malformed, not signed by a trusted certificate, or outside its validity.
 */
package com.vmware.vim.sso.client.exception;

public class InvalidTokenException extends SsoException {

    private static final long serialVersionUID = 1L;

    public InvalidTokenException(String message) {
        super(message);
    }

    public InvalidTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
