/*
 * Tells a retriable REST operation to keep retrying on failures that mean the remote service is
 * not ready yet: a 404 client error, a 503 server error, or a ResourceAccessException from the
 * transport; any other exception stops the retries.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.platform.rest.client.support.RetriableOperation;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;

public enum RestServiceNotReadyRetriableExceptionHandler implements RetriableOperation.RetriableExceptionHandler {

    INSTANCE;

    @Override
    public boolean shouldContinueOnException(Exception e) {
        // Other client errors, such as 401 or 400, are not retried.
        if (e instanceof HttpClientErrorException) {
            HttpStatus myStatus = ((HttpClientErrorException) e).getStatusCode();
            return HttpStatus.NOT_FOUND.equals(myStatus);
        }
        if (e instanceof HttpServerErrorException) {
            HttpStatus myStatus = ((HttpServerErrorException) e).getStatusCode();
            return HttpStatus.SERVICE_UNAVAILABLE.equals(myStatus);
        }
        // Covers I/O failures such as a refused connection while the service starts.
        if (e instanceof ResourceAccessException) {
            return true;
        }
        return false;
    }
}
