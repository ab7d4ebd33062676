/*
 * Appends a version parameter to the end of the Accept header of each outgoing Spring REST
 * request, and sets a JSON Content-Type on POST and PUT requests that lack one. Callers pick a
 * version for the current thread through the static setters before making a call. intercept reads
 * that per-thread value, rewrites the headers, runs the request, and afterwards clears the
 * per-thread value only if one was set. With nothing set, a built-in default version is appended,
 * while the no-version marker appends nothing.
 */
package com.vmware.vcac.platform.rest.client.impl;

import com.vmware.vcac.platform.rest.client.support.ThreadLocalVersionHolder;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Will add/customize the Accept header with the version parameter.
 */
public class AcceptVersionHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(AcceptVersionHttpRequestInterceptor.class);
    private static final String VERSION_ADD_ON = ";version=";
    // This defines what version should be used if no version set in this
    // thread.
    private static final String CURRENT_VERSION = VERSION_ADD_ON + "7.3";
    private static final String NO_VERSION = "NO_VERSION";

    public static final AcceptVersionHttpRequestInterceptor INSTANCE = new AcceptVersionHttpRequestInterceptor();
    // This interceptor is safe to be singleton. To keep as singleton it needs
    // to keep state thread local.

    private static List<HttpMethod> HTTP_METHODS_REQUIRING_CONTENT_TYPE = Arrays.asList(HttpMethod.POST,
            HttpMethod.PUT);

    protected AcceptVersionHttpRequestInterceptor() {
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // Headers must be rewritten before execute, because the request is sent inside that call.
        boolean threadLocalVersion = addVersionToAcceptHeaders(request);
        addDefaultContentTypeIfNeeded(request);
        try {
            // The finally block clears the thread's version even when execution throws, so the
            // version never leaks into the thread's next request.
            return execution.execute(request, body);
        } finally {
            // cleanup only thread local version. The default version will not
            // pollute the calling threads.
            if (threadLocalVersion) {
                cleanup();
            }
        }
    }

    private void addDefaultContentTypeIfNeeded(HttpRequest request) {
        // For example, a PUT without Content-Type gets application/json, a GET is left alone, and
        // an existing Content-Type is kept.
        if (HTTP_METHODS_REQUIRING_CONTENT_TYPE.contains(request.getMethod())
                && request.getHeaders().getContentType() == null) {
            request.getHeaders().setContentType(MediaType.APPLICATION_JSON);
        }
    }

    private boolean addVersionToAcceptHeaders(HttpRequest request) {
        List<MediaType> mediaTypes = request.getHeaders().getAccept();
        if (mediaTypes == null || mediaTypes.isEmpty()) {
            logger.debug("No Accept header in the request.");
            mediaTypes = Arrays.asList(MediaType.ALL);
        }

        String version = ThreadLocalVersionHolder.getVersion();
        boolean threadLocalVersion = false;
        if (version != null) {
            // The marker turns into an empty suffix, so the header carries no version, yet it
            // still counts as a thread value and is cleared afterwards.
            if (NO_VERSION.equals(version)) {
                version = "";
            } else {
                version = VERSION_ADD_ON + version;
            }
            threadLocalVersion = true;
        } else {
            version = CURRENT_VERSION;
        }

        // The suffix goes after the last type only: [application/json, text/plain] with thread
        // version "8" gives "application/json, text/plain;version=8".
        String mediaTypesValue = MediaType.toString(mediaTypes) + version;

        // set replaces any Accept values already present rather than adding to them.
        request.getHeaders().set("Accept", mediaTypesValue);

        return threadLocalVersion;
    }

    /**
     * Applies to the next request this interceptor handles on the calling thread, after which
     * intercept clears it.
     */
    public static void setCurrentRequestVersion(String version) {
        ThreadLocalVersionHolder.setVersion(version);
    }

    public static void setNotRequestVersion() {
        ThreadLocalVersionHolder.setVersion(NO_VERSION);
    }

    /**
     * Will do cleanup only of thread local version.
     */
    private void cleanup() {
        // The failure is swallowed and logged so it cannot replace the response or the request's
        // own exception.
        try {
            ThreadLocalVersionHolder.clearVersion();
        } catch (Exception e) {
            logger.warn("System exception during thread local cleanup", e);
        }
    }
}
