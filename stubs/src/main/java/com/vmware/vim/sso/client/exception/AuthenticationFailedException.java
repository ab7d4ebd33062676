/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the STS refused the credentials.
 */
package com.vmware.vim.sso.client.exception;

public class AuthenticationFailedException extends SsoException {

    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException(String message) {
        super(message);
    }

    public AuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
