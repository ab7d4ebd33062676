package com.vmware.vcac.platform.rest.client.authentication;

import org.apache.http.HttpRequest;

/**
 * For the calls that need no credentials, such as the look-up of the SSO endpoint before any
 * login: nothing is added to the request.
 */
public final class NoAuthenticationRequired extends Authentication {

    public static final NoAuthenticationRequired INSTANCE = new NoAuthenticationRequired();

    private NoAuthenticationRequired() {
    }

    @Override
    public void postProcessRequest(HttpRequest request, byte[] body) {
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
