package com.vmware.vcac.platform.security;

/**
 * The caller may not do what it asked for.
 */
public class ForbiddenAccessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ForbiddenAccessException() {
        super("Access is forbidden.");
    }

    public ForbiddenAccessException(String message) {
        super(message);
    }
}
