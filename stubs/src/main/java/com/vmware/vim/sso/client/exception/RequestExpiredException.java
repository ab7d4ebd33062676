/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the STS found the request too old.
 */
package com.vmware.vim.sso.client.exception;

public class RequestExpiredException extends SsoException {

    private static final long serialVersionUID = 1L;

    public RequestExpiredException(String message) {
        super(message);
    }

    public RequestExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
