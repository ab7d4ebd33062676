/*
 * Feeds a ResponseErrorHandler hand-built JSON error responses and checks which exception each
 * becomes. The handler reads bodies with the message converters of a RestClientImpl's
 * RestTemplate. A 400 with one entry in "errors" becomes a RestException, and a 500 with two
 * entries becomes a RestCompositeException. A 404, a body shaped as {"error": ...}, and a 503 with
 * no body stay Spring's HttpClientErrorException or HttpServerErrorException.
 */
package com.vmware.vcac.platform.rest.client.error;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;

/**
 * How the server's error responses become the SDK's exceptions.
 */
class ResponseErrorHandlerTest {

    /**
     * Only the RestTemplate's message converters are taken from this client, so bodies are parsed
     * with the same converters the REST client uses.
     */
    private final ResponseErrorHandler handler = new ResponseErrorHandler(
            new RestClientImpl(java.net.URI.create("http://127.0.0.1/"),
                    com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired.INSTANCE, null, null,
                    com.vmware.vcac.platform.rest.client.ConnectionConfiguration.defaultConfiguration())
                    .getRestTemplate().getMessageConverters());

    /**
     * Each getBody call opens a new stream over the same JSON, so the body can be read more than
     * once, and the content type is JSON even when the body is empty.
     */
    private static ClientHttpResponse response(HttpStatus status, String json) {
        return new ClientHttpResponse() {
            @Override
            public InputStream getBody() {
                return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public HttpHeaders getHeaders() {
                HttpHeaders headers = new HttpHeaders();
                headers.setContentType(MediaType.APPLICATION_JSON);
                return headers;
            }

            @Override
            public HttpStatus getStatusCode() {
                return status;
            }

            @Override
            public int getRawStatusCode() {
                return status.value();
            }

            @Override
            public String getStatusText() {
                return status.getReasonPhrase();
            }

            // Nothing needs releasing, because the body lives in memory.
            @Override
            public void close() {
            }
        };
    }

    @Test
    void restErrorsBecomeRestExceptions() throws Exception {
        // A 400 whose "errors" has one entry becomes a RestException carrying that entry's code
        // and message.
        RestException one = assertThrows(RestException.class, () -> handler.handleError(response(
                HttpStatus.BAD_REQUEST, "{\"errors\":[{\"code\":10101,\"message\":\"Invalid name.\"}]}")));
        assertEquals(10101, one.getCode());
        assertEquals("Invalid name.", one.getMessage());

        // Two entries under a 500 become a RestCompositeException with one RestException per
        // entry.
        RestCompositeException two = assertThrows(RestCompositeException.class, () -> handler.handleError(response(
                HttpStatus.INTERNAL_SERVER_ERROR, "{\"errors\":[{\"code\":1},{\"code\":2}]}")));
        assertEquals(2, two.getRestExceptions().size());
        // Each inner exception keeps the response status, shown here on the second entry.
        assertEquals(HttpStatus.INTERNAL_SERVER_ERROR, two.getRestExceptions().get(1).getStatusCode());
    }

    @Test
    void otherErrorsKeepSpringsExceptions() throws Exception {
        // hasError is true for the 404 and false for the 200.
        assertTrue(handler.hasError(response(HttpStatus.NOT_FOUND, "")));
        assertFalse(handler.hasError(response(HttpStatus.OK, "")));
        // A 404 stays Spring's HttpClientErrorException even though its body has an "errors"
        // array.
        HttpClientErrorException notFound = assertThrows(HttpClientErrorException.class,
                () -> handler.handleError(response(HttpStatus.NOT_FOUND, "{\"errors\":[{\"code\":1}]}")));
        assertFalse(notFound instanceof RestException);
        // A 400 whose body has "error" instead of "errors" is also left as Spring's exception.
        assertFalse(assertThrows(HttpClientErrorException.class, () -> handler.handleError(
                response(HttpStatus.BAD_REQUEST, "{\"error\":\"invalid_grant\"}"))) instanceof RestException);
        // A 503 with an empty body becomes HttpServerErrorException.
        assertThrows(HttpServerErrorException.class,
                () -> handler.handleError(response(HttpStatus.SERVICE_UNAVAILABLE, "")));
    }
}
