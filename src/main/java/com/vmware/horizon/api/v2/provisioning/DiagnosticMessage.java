package com.vmware.horizon.api.v2.provisioning;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A diagnostic entry holds message text, an error flag, an optional code and optional format
 * arguments. Every public constructor and setMessage reject a null message. Only the private REST
 * constructor leaves it null.
 */
public class DiagnosticMessage { 
    
    /**
     * These name the boolean passed as the first constructor argument, for example new
     * DiagnosticMessage(DiagnosticMessage.ERROR, "Disk full").
     */
    public static final boolean ERROR = true;
    public static final boolean INFO = false;
    private String errorCode;
    private String message;
    private boolean error;
    private Object[] arguments;

    // No-argument constructor is needed by REST
    @SuppressWarnings("unused")
    private DiagnosticMessage() {}

    /**
     * Constructor for creating a diagnostics message
     *
     * @param error true to indicate the the message is an error
     * @param message non-null message describing the diagnostic information
     * @param errorCode optional text to indicate an error code or id
     */
    public DiagnosticMessage(
        boolean error,
        @Nonnull String message,
        @Nullable String errorCode
    ) {
        // The check is explicit because @Nonnull does nothing at runtime.
        if(message == null) 
            throw new IllegalArgumentException("message cannot be null");
        
        this.error = error;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Constructor for creating a diagnostics message which is localized
     *
     * @param error true to indicate the the message is an error
     * @param errorCode error code for looking up the corresponding error message
     * @param arguments optional arguments to be used in formatting the error message
     */
    public DiagnosticMessage(
            boolean error,
            @Nonnull String message,
            @Nullable String errorCode,
            Object... arguments
    ) {
        if(message == null)
            throw new IllegalArgumentException("message cannot be null");

        this.error = error;
        this.message = message;
        this.errorCode = errorCode;
        // The array is stored as passed. A call with exactly three arguments binds to the
        // non-varargs constructor above, so arguments stays null there. A call with a fourth
        // argument always reaches this one.
        this.arguments = arguments;
    }

    /**
     * Construct a diagnostics message with no associated error code
     *
     * @param error true to indicate the the message is an error
     * @param message non-null message describing the diagnostic information
     */
    public DiagnosticMessage(
        boolean error,
        @Nonnull String message)
    {
        if(message == null)
            throw new IllegalArgumentException("message cannot be null");

        this.error = error;
        this.message = message;
        // arguments is also left null here.
        this.errorCode = null;
    }

    /**
     * Return the error code for this message, or null
     *
     * @return a non-localized error code description or error id
     */
    @Nullable
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Set the error code
     *
     * @param errorCode a non-localized error code description or error id
     */
    public void setErrorCode(@Nullable String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Return the message text
     *
     * @return the diagnostic message
     */
    @Nonnull
    public String getMessage() {
        return message;
    }

    /**
     * Set the message text
     *
     * @param message the diagnostic message
     */
    public void setMessage(@Nonnull String message) {
        if(message == null)
            throw new IllegalArgumentException("message cannot be null");

        this.message = message;
    }

    /**
     * Is this an error?
     *
     * @return true if this is an error
     */
    public boolean isError() {
        return error;
    }

    /**
     * Is this an error?
     *
     * @param error true if this is an error
     */
    public void setError(boolean error) {
        this.error = error;
    }
    
    /**
     * Return the message as a string, including the error code and an indication
     * if this is an error.
     *
     * @return the string representation of the message
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        
        if (error)
            result.append("Error: ");
        
        result.append(message);
        
        // An empty code is treated like a null one. With error true, message "Disk full" and code
        // "E12", the result is "Error: Disk full( E12 )".
        if (null != errorCode && !errorCode.isEmpty())
            result.append("( " + errorCode + " )");
        
        return result.toString();
    }
    
    /**
     * This returns true at the first error entry and false for an empty list. A null list throws
     * IllegalArgumentException.
     */
    public static boolean hasErrors(@Nonnull List<DiagnosticMessage> messages) {
        if(messages == null)
            throw new IllegalArgumentException("messages cannot be null"); 
        
        for(DiagnosticMessage message: messages) {
            if(message.isError())
                return true;
        }
        
        return false;
    }

    public Object[] getArguments() {
        return arguments;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }
}
