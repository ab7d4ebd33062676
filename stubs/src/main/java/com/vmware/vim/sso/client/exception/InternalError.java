/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the SSO client itself failed (a configuration it cannot use).
 */
package com.vmware.vim.sso.client.exception;

public class InternalError extends SsoException {

    private static final long serialVersionUID = 1L;

    public InternalError(String message) {
        super(message);
    }

    public InternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
