package com.vmware.vcac.core.componentregistry.rest.client;

/**
 * A service's endpoint cannot be used: it is not found, it has no SSL certificate, or the
 * solution user's credentials are not set up.
 */
public class EndpointException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public enum ERROR_TYPE {
        ENDPOINT_NOT_FOUND("No endpoint found for service type {0} and endpoint type {1}."),
        NO_SSL_CERT("The endpoint has no SSL certificate."),
        CERT_HANDLE_NOT_INITIALIZED("The solution user's credentials are not initialized.");

        private final String message;

        ERROR_TYPE(String message) {
            this.message = message;
        }
    }

    private final ERROR_TYPE errorType;

    public EndpointException(ERROR_TYPE errorType, Object... args) {
        super(java.text.MessageFormat.format(errorType.message, args));
        this.errorType = errorType;
    }

    public ERROR_TYPE getErrorType() {
        return errorType;
    }
}
