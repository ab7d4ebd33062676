/*
 * Checked exception for token failures, with constructors taking a cause, a message with a cause,
 * or a message alone.
 */
package com.vmware.horizon.common.api.token;

public class SuiteTokenException extends Exception {
    public SuiteTokenException(Throwable cause) {
        super(cause);
    }

    public SuiteTokenException(String message, Throwable cause) {
        super(message, cause);
    }

    public SuiteTokenException(String message) {
        super(message);
    }
}
