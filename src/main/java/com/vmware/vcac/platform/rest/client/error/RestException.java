/*
 * Carries one REST error's code, source, message, system message and info link as an
 * HttpClientErrorException tied to an HTTP status. It is built either from explicit values or by
 * copying any RestErrorFields. getMessage returns the error's own message rather than the
 * superclass's status-based text.
 */
package com.vmware.vcac.platform.rest.client.error;

import com.vmware.vcac.platform.rest.data.RestErrorFields;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

public class RestException extends HttpClientErrorException implements RestErrorFields {
    private static final long serialVersionUID = 1L;
    private final int code;
    private final String source;
    private final String message;
    private final String systemMessage;
    private final String moreInfoUrl;

    public RestException(HttpStatus status, int code, String source, String message,
            String systemMessage, String moreInfoUrl) {
        super(status);
        this.code = code;
        this.source = source;
        this.message = message;
        this.systemMessage = systemMessage;
        this.moreInfoUrl = moreInfoUrl;
    }

    /**
     * The fields are copied at construction, so later changes to the source error are not seen
     * here.
     */
    public RestException(HttpStatus status, RestErrorFields error) {
        super(status);
        this.code = error.getCode();
        this.source = error.getSource();
        this.message = error.getMessage();
        this.systemMessage = error.getSystemMessage();
        this.moreInfoUrl = error.getMoreInfoUrl();
    }

    public int getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the stored REST message, which may be null when the source error had none, in place
     * of the inherited exception text.
     */
    public String getMessage() {
        return message;
    }

    public String getSystemMessage() {
        return systemMessage;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    @Override
    public String toString() {
        // moreInfoUrl is not included in this text, and null fields print as "null".
        String responseBuilder = String.format(
                "[Rest Error]: {Status code: %s}, {Error code: %s} , {Error Source: %s}, " +
                "{Error Msg: %s}, {System Msg: %s}",
                getStatusCode(), code, source, message, systemMessage);
        return responseBuilder;
    }

}
