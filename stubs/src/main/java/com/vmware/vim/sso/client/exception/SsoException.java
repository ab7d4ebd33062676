/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: any
 * failure of the SSO client.
 */
package com.vmware.vim.sso.client.exception;

public class SsoException extends Exception {

    private static final long serialVersionUID = 1L;

    public SsoException(String message) {
        super(message);
    }

    public SsoException(String message, Throwable cause) {
        super(message, cause);
    }
}
