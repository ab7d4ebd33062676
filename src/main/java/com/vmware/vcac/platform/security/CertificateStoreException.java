/*
 * Unchecked failure to open, read or write a certificate store, carrying a message, a cause or
 * both, each handed unchanged to RuntimeException.
 */
package com.vmware.vcac.platform.security;

/**
 * A certificate store cannot be opened, read or written.
 */
public class CertificateStoreException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CertificateStoreException(String message) {
        super(message);
    }

    public CertificateStoreException(Throwable cause) {
        super(cause);
    }

    public CertificateStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
