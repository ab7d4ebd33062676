/*
 * Gathers RestExceptions added one by one after being built with only a status. The message and
 * text form are built from the list when asked, so an exception with no entries reports its list
 * as "[]".
 */
package com.vmware.vcac.platform.rest.client.error;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Several errors of one response, each as a RestException, under the response's status.
 */
public class RestCompositeException extends HttpClientErrorException {

    private static final long serialVersionUID = 1L;

    /**
     * Plain unsynchronized list, filled by addRestException.
     */
    private final List<RestException> restExceptions = new ArrayList<>();

    public RestCompositeException(HttpStatus status) {
        super(status);
    }

    public void addRestException(RestException restException) {
        restExceptions.add(restException);
    }

    public List<RestException> getRestExceptions() {
        // Read-only view of the live list, so entries added later show through.
        return Collections.unmodifiableList(restExceptions);
    }

    @Override
    public String getMessage() {
        // The message is the list's text alone, with no status; "[]" when empty.
        return restExceptions.toString();
    }

    @Override
    public String toString() {
        return "[Rest Errors]: {Status code: " + getStatusCode() + "}, " + restExceptions;
    }
}
