package com.vmware.vcac.platform.rest.client.authentication;

import java.net.URI;

import org.apache.http.HttpRequest;
import org.springframework.http.HttpHeaders;

/**
 * The credentials that a RestClient sends: each request is handed to postProcessRequest just
 * before it goes out, and the implementation adds what the server needs to know the caller.
 */
public abstract class Authentication {

    protected static final String AUTHORIZATION_HEADER_NAME = "Authorization";

    /** Adds the credentials to a request of the Apache client, the body as it will be sent. */
    public abstract void postProcessRequest(HttpRequest request, byte[] body);

    /** Adds the credentials to the headers of a request that is sent another way. */
    public void postProcessRequest(URI requestUri, String method, HttpHeaders headers, byte[] body) {
    }

    /** False once the credentials can no longer be used, for example when a token has expired. */
    public abstract boolean isValid();

    protected String getAuthorizationHeaderName() {
        return AUTHORIZATION_HEADER_NAME;
    }
}
