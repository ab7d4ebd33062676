package com.vmware.vcac.authentication.sts;

/**
 * The SSO server's token service could not give the token asked for.
 */
public class STSAdapterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public STSAdapterException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
