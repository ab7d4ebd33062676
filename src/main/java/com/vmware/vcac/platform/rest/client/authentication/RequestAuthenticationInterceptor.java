package com.vmware.vcac.platform.rest.client.authentication;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Hands every request of the HTTP client to the authentication, with its body, just before it is
 * sent. Without an authentication the requests go out as they are.
 */
public class RequestAuthenticationInterceptor implements HttpRequestInterceptor {

    private final Authentication authentication;

    public RequestAuthenticationInterceptor() {
        this(null);
    }

    public RequestAuthenticationInterceptor(Authentication authentication) {
        this.authentication = authentication;
    }

    @Override
    public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
        if (authentication == null) {
            return;
        }
        byte[] body = new byte[0];
        if (request instanceof HttpEntityEnclosingRequest) {
            HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
            if ((entity != null) && entity.isRepeatable()) {
                body = EntityUtils.toByteArray(entity);
            }
        }
        authentication.postProcessRequest(request, body);
    }
}
