/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the STS's certificate did not validate.
 */
package com.vmware.vim.sso.client.exception;

public class CertificateValidationException extends SsoException {

    private static final long serialVersionUID = 1L;

    public CertificateValidationException(String message) {
        super(message);
    }

    public CertificateValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
