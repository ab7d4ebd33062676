/*
 * Subtype of SuiteTokenException for format errors, so catching the parent also catches it; its
 * constructors mirror the parent's.
 */
package com.vmware.horizon.common.api.token;

public class SuiteTokenFormatException extends SuiteTokenException {
    public SuiteTokenFormatException(Throwable cause) {
        super(cause);
    }

    public SuiteTokenFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public SuiteTokenFormatException(String message) {
        super(message);
    }
}
