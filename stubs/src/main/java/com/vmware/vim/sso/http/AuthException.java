/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: a
 * request whose SAML authorization is missing or does not verify.
 */
package com.vmware.vim.sso.http;

public class AuthException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
