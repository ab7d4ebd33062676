/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the STS rejected the token request.
 */
package com.vmware.vim.sso.client.exception;

public class TokenRequestRejectedException extends SsoException {

    private static final long serialVersionUID = 1L;

    public TokenRequestRejectedException(String message) {
        super(message);
    }

    public TokenRequestRejectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
