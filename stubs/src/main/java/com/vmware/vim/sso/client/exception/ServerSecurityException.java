/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the connection to the STS could not be secured.
 */
package com.vmware.vim.sso.client.exception;

public class ServerSecurityException extends SsoException {

    private static final long serialVersionUID = 1L;

    public ServerSecurityException(String message) {
        super(message);
    }

    public ServerSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
