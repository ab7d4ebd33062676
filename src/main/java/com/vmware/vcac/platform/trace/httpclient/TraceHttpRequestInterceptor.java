/*
 * Adds the current thread's trace context to outgoing Spring client requests as two headers, then
 * passes the request on. Threads with no context send no trace headers.
 */
package com.vmware.vcac.platform.trace.httpclient;

import com.vmware.vcac.platform.trace.ContextProvider;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Interceptor used to populate HTTP requests with trace request headers.
 */
public class TraceHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        if (!ContextProvider.isContextEmpty()) {
            request.getHeaders().add(ContextProvider.TRACE, ContextProvider.getContextId());
            // The current token goes out as the parent id. This matches
            // cascadeTraceRequest(contextId, parentTokenId), which makes a new token under the
            // given parent.
            request.getHeaders().add(ContextProvider.PARENT_TOKEN, ContextProvider.getTokenId());
        }
        return execution.execute(request, body);
    }
    
}
