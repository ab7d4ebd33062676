package com.vmware.vcac.authentication.sso.client;

import com.vmware.vim.sso.http.Request;

import java.net.URI;

/**
 * An outgoing request as a holder-of-key signature covers it: its method and the path of its URI
 * (what the receiving servlet container sees as the request URI); the body is not covered.
 */
public class SignableRequest implements Request {

    private final URI uri;
    private final String method;

    public SignableRequest(URI uri, String method, byte[] body) {
        this.uri = uri;
        this.method = method;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public String getRequestURI() {
        return uri.getRawPath();
    }
}
