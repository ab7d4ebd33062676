/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the STS could not be reached or answered something unreadable.
 */
package com.vmware.vim.sso.client.exception;

public class ServerCommunicationException extends SsoException {

    private static final long serialVersionUID = 1L;

    public ServerCommunicationException(String message) {
        super(message);
    }

    public ServerCommunicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
