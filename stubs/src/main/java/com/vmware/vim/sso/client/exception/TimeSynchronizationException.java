/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the clocks of client and STS disagree.
 */
package com.vmware.vim.sso.client.exception;

public class TimeSynchronizationException extends SsoException {

    private static final long serialVersionUID = 1L;

    public TimeSynchronizationException(String message) {
        super(message);
    }

    public TimeSynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
