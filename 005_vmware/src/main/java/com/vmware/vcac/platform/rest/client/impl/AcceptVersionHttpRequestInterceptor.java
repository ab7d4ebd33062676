package com.vmware.vcac.platform.rest.client.impl;

import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * <p>
 * In addition to the default values in the "Accept" header a "vcac" api
 * specific media type element is added, so that any intercepted request contains it.
 * </p>
 * <p>
 * This implementation adds a version number to the value of the "Accept" header.
 * The version number is predefined by {@link RestClient#API_VERSION}. If no specific
 * value has been set in the "Accept" header's value then an implicit "Accept: *&#47;*" is
 * added before the version ("Accept: *&#47;*;version=[API_VERSION]").
 * </p>
 */
public class AcceptVersionHttpRequestInterceptor implements
    ClientHttpRequestInterceptor {

    private final static Logger logger = LoggerFactory.getLogger(AcceptVersionHttpRequestInterceptor.class);
    /**
     * Resolves to ";version=6.0" with the current API_VERSION.
     */
    private static final String VERSION_ADD_ON = ";version=" + RestClient.API_VERSION;

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        addVersionToAcceptHeaders(request);
        return execution.execute(request, body);
    }

    private void addVersionToAcceptHeaders(HttpRequest request) {
        List<MediaType> mediaTypes = request.getHeaders().getAccept();

        if (mediaTypes == null || mediaTypes.isEmpty()) {
            logger.debug("No Accept header in the request.");
            mediaTypes = Arrays.asList(MediaType.ALL);
        }

        // The suffix goes on the joined string, so "application/json, text/plain" becomes
        // "application/json, text/plain;version=6.0" and only the last type gets the version.
        String mediaTypesValue = MediaType.toString(mediaTypes) + VERSION_ADD_ON;

        // set replaces every existing Accept value with this single combined value.
        request.getHeaders().set(HttpHeaders.ACCEPT, mediaTypesValue);
    }
}
