/*
 * Handles RestTemplate errors by turning 400, 500 and 502 responses that carry a RestErrors body
 * into a RestException for one error or a RestCompositeException for several. Other responses fall
 * back to Spring's default handling. hasError and handleError share hasRestError for the status
 * check. handleRestError buffers the body so it can parse it as RestErrors and, if that fails,
 * read it again as plain text for logging, before handing the same buffered response to the
 * default handler.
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
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpMessageConverterExtractor;

public class ResponseErrorHandler extends DefaultResponseErrorHandler {
    private static final Logger logger = LoggerFactory.getLogger(ResponseErrorHandler.class);
    /**
     * These converters are used to read the error body both as RestErrors and as a plain string.
     */
    private final List<HttpMessageConverter<?>> messageConverters;

    public ResponseErrorHandler(List<HttpMessageConverter<?>> messageConverters) {
        this.messageConverters = messageConverters;
    }

    @Override
    public boolean hasError(ClientHttpResponse response) throws IOException {
        return hasRestError(response)
                || super.hasError(response);
    }

    protected boolean hasRestError(ClientHttpResponse response) throws IOException {
        HttpStatus statusCode = response.getStatusCode();
        return (statusCode == HttpStatus.BAD_REQUEST // 400
                || statusCode == HttpStatus.INTERNAL_SERVER_ERROR // 500
                || statusCode == HttpStatus.BAD_GATEWAY); // 502
    }

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        // Only 400, 500 and 502 go through RestErrors parsing. Other error statuses, such as 404
        // or 503, go straight to the default handler.
        if (hasRestError(response)) {
            handleRestError(response);
        } else {
            super.handleError(response);
        }
    }

    protected void handleRestError(ClientHttpResponse response) throws IOException {
        // The HttpMessageConverterExtractor (used by getRestError) will consume the message body,
        // so we don't want to clean it up yet.  We wrap the original response with a buffered impl
        // that will always return the same bytes for the body (also used by getGenericError)
        response = new BufferedClientHttpResponse(response);

        // Stays null when parsing throws, and is then treated the same as an empty error list.
        RestErrors restErrors = null;
        // Any exception from parsing is caught, including a converter that can't read the content
        // type. An IOException thrown by getGenericError inside the catch still propagates.
        try {
            restErrors = getRestError(response);
        } catch (Exception e) {
            // not a RestErrors response and doesn't match RestException
            String genericError = getGenericError(response);
            logger.warn("RestErrors can't be mapped to RestException. Error response: [{}]", genericError);
        }

        // Covers failed parsing, a null result and a RestErrors with no entries. In each case the
        // default handler gets the buffered response, so it can still read the full body.
        if (restErrors == null || restErrors.getErrors().isEmpty()) {
            logger.debug("No RestErrors for HTTP Status Code [{}]. Proceeding with the default error handler...",
                    response.getStatusCode());
            super.handleError(response);

        } else {
            HttpClientErrorException restException;

            // Example: a body with one error yields a RestException, while three errors yield one
            // RestCompositeException holding three RestExceptions, each carrying the response's
            // status code.
            if (restErrors.getErrors().size() == 1) {
                RestError restError = restErrors.getErrors().get(0);
                restException = mapRestException(response, restError);
            } else {
                RestCompositeException restCompositeException =
                        new RestCompositeException(response.getStatusCode());
                for (RestError restError : restErrors.getErrors()) {
                    RestException restExc = mapRestException(response, restError);
                    restCompositeException.addRestException(restExc);
                }
                restException = restCompositeException;
            }
            // The exception is logged here before it is thrown, so each RestErrors response also
            // appears in this class's log.
            logger.error(restException.toString());
            throw restException;
        }
    }

    private RestException mapRestException(ClientHttpResponse response, RestError restError) throws IOException {

        // The status comes from the response, and every other field is copied from the RestError
        // through the RestErrorFields constructor.
        return new RestException(
                response.getStatusCode(),
                restError);
    }

    private RestErrors getRestError(ClientHttpResponse response) throws IOException {
        // A new extractor is built on each call. Reading works repeatedly because handleRestError
        // passes the buffered response.
        HttpMessageConverterExtractor<RestErrors> responseExtractor =
                new HttpMessageConverterExtractor<>(RestErrors.class, messageConverters);

        return responseExtractor.extractData(response);
    }

    private String getGenericError(ClientHttpResponse response) throws IOException {
        HttpMessageConverterExtractor<String> responseExtractor =
                new HttpMessageConverterExtractor<>(String.class, messageConverters);

        // This reads the same buffered bytes that getRestError already consumed.
        return responseExtractor.extractData(response);
    }
}
