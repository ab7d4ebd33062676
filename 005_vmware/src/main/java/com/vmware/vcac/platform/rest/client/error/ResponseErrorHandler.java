/*
 * Turns error HTTP responses from a REST API into a RestException or RestCompositeException thrown
 * to the caller. handleError reads the body as RestErrors only for statuses 400, 500 and 502,
 * using the converter list given at construction. Any other status, a body that cannot be read or
 * an empty error list goes to Spring's DefaultResponseErrorHandler. A single error becomes one
 * RestException, and several are wrapped in one composite that carries the response status.
 */
package com.vmware.vcac.platform.rest.client.error;

import com.vmware.vcac.platform.rest.data.RestError;
import com.vmware.vcac.platform.rest.data.RestErrors;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.HttpMessageConverterExtractor;

/**
 * Used to map {@code RestErrors} returned by a Rest API to {@code RestCompositeException} or
 * {@code RestException}.
 */
public class ResponseErrorHandler extends DefaultResponseErrorHandler {
    private final static Logger logger = LoggerFactory.getLogger(ResponseErrorHandler.class);

    /**
     * These converters parse the body as RestErrors, and if that fails they read it as plain text
     * for logging. Their supported content types decide what can be decoded.
     */
    private final List<HttpMessageConverter<?>> messageConverters;

    public ResponseErrorHandler(final List<HttpMessageConverter<?>> messageConverters) {
        this.messageConverters = messageConverters;
    }

    /**
     * Overridden to add some more logging. For the status codes 400, 500 and 502 the response
     * body is read as RestErrors; if there are none, the default error handling applies.
     */
    @Override
    public void handleError(final ClientHttpResponse response) throws IOException {
        RestErrors restErrors = null;
        if (response.getStatusCode() == HttpStatus.BAD_REQUEST
                || response.getStatusCode() == HttpStatus.INTERNAL_SERVER_ERROR
                || response.getStatusCode() == HttpStatus.BAD_GATEWAY) {
            // A body that cannot be converted is not fatal here. The failure is logged with the
            // raw text and restErrors stays null, so the default handler takes over.
            try {
                restErrors = getRestError(response);
            } catch (Exception e) {
                String genericError = getGenericError(response);
                logger.warn("RestErrors can't be mapped to RestException. Error response: [{}]",
                        genericError);
            }
        }
        // This branch covers other statuses, unreadable bodies and an empty error list alike.
        if (restErrors == null || restErrors.getErrors().isEmpty()) {
            logger.error("No RestErrors for HTTP Status Code [{}]. " + "Proceeding with the default error handler...",
                    response.getStatusCode());
            super.handleError(response);
        }

        // Example: a 400 with errors A and B throws one RestCompositeException(400) that holds two
        // RestExceptions, each also tagged 400. With only A, that RestException is thrown
        // directly.
        if (restErrors.getErrors().size() == 1) {
            RestError restError = restErrors.getErrors().get(0);
            final RestException restException = mapRestException(response, restError);
            logger.error(restException.toString());
            throw restException;
        } else {
            RestCompositeException restCompositeException = new RestCompositeException(response.getStatusCode());
            for (RestError restError : restErrors.getErrors()) {
                final RestException restException = mapRestException(response, restError);
                restCompositeException.addRestException(restException);
            }
            logger.error(restCompositeException.toString());
            throw restCompositeException;
        }
    }

    /**
     * Every mapped exception takes the status of the whole response, not a status from the
     * individual error.
     */
    private RestException mapRestException(final ClientHttpResponse response,
        final RestError restError) throws IOException {
        final RestException restException = new RestException(response.getStatusCode(), restError);
        return restException;
    }

    /*
     * Used by "handleError" to read the body of a "ClientHttpResponse" as "RestErrors".
     * Throws if the body can not be read as RestErrors.
     */
    private RestErrors getRestError(final ClientHttpResponse response) throws IOException {
        // HttpMessageConverterExtractor uses the first converter that can read RestErrors from the
        // response's content type.
        final HttpMessageConverterExtractor<RestErrors> responseExtractor = new HttpMessageConverterExtractor<RestErrors>(
            RestErrors.class, messageConverters);
        return responseExtractor.extractData(response);
    }

    private String getGenericError(final ClientHttpResponse response) throws IOException {
        final HttpMessageConverterExtractor<String> responseExtractor = new HttpMessageConverterExtractor<String>(
            String.class, messageConverters);
        return responseExtractor.extractData(response);
    }
}
