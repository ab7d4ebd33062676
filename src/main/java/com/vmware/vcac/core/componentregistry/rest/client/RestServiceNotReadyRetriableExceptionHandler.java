package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.platform.rest.client.support.RetriableOperation;

import java.io.IOException;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;

/**
 * Decides which failures mean "service not up yet" and so are worth retrying. Any other failure
 * stops the retries.
 */
public enum RestServiceNotReadyRetriableExceptionHandler implements RetriableOperation.RetriableExceptionHandler{

    INSTANCE;
    
    @Override
    public boolean shouldContinueOnException(Exception e) {
        
        // Among client errors, only 404 is retried; other 4xx statuses stop at once.
        if (e instanceof HttpClientErrorException) {
            HttpStatus myStatus = ((HttpClientErrorException)e).getStatusCode();
            //In case of 404 and 503 we will continue to try
            return HttpStatus.NOT_FOUND.equals(myStatus);
        }
        // Among server errors, only 503 is retried.
        if (e instanceof HttpServerErrorException) {
            HttpStatus myStatus = ((HttpServerErrorException)e).getStatusCode();
            return HttpStatus.SERVICE_UNAVAILABLE.equals(myStatus);
        }
        if (e instanceof ResourceAccessException) {
            //We should consider ResourceAccessException root cause as a signal the server is not ready.
            return true;
        }

        // Check whether we have networking issues in the root cause hierarchy.
        Throwable nestedException = e.getCause();
        while (nestedException != null) {
            if (nestedException instanceof ResourceAccessException || nestedException instanceof IOException) {
                return true;
            }
            nestedException = nestedException.getCause();
        }
        
        return false;
        
    }

}
