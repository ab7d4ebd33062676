package com.vmware.vcac.platform.rest.client.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.springframework.http.server.ServletServerHttpRequest;

import com.vmware.vcac.platform.rest.data.constants.ApiVersionConstants;

/**
 * A helper class that holds the version of the request being executed.
 *
 */
public class ThreadLocalVersionHolder {
    /**
     * Each thread sees its own value. Pooled threads keep it across requests until clearVersion is
     * called.
     */
    private static final ThreadLocal<String> versionHolder = new ThreadLocal<String>();

    /**
     * Clears the version that is assigned to the current REST request/response context.
     */
    public static void clearVersion() {
        versionHolder.remove();
    }

    /**
     * Returns version for the current request being or recently executed in this thread.
     * @return the version, or null if none is set
     */
    public static String getVersion() {
        return versionHolder.get();
    }

    /**
     * Sets the API version that is accepted by the API consumer.
     * @param version
     */
    public static void setVersion(String version) {
        // A null version leaves any earlier value in place rather than clearing it.
        if (version != null) {
            versionHolder.set(version);
        }
    }

    /**
     * Sets the API version which is taken from the Accept header of the ServletServerHttpRequest.
     * @param request
     */
    public static void setVersion(ServletServerHttpRequest request) {
        // Spring header values are added first, so a version among them wins over one read from
        // the servlet request. Repeats between the two sources do no harm, since the first match
        // returns.
        List<String> acceptHeaders = new ArrayList<String>();

        List<String> springHeaderValues = request.getHeaders().get(ApiVersionConstants.ACCEPT_HEADER);
        if (springHeaderValues != null) {
            acceptHeaders.addAll(springHeaderValues);
        }

        Enumeration<String> servletHeaderValues = request.getServletRequest().getHeaders(ApiVersionConstants.ACCEPT_HEADER);
        if (servletHeaderValues != null) {
            acceptHeaders.addAll(Collections.list(servletHeaderValues));
        }

        String version = extractApiVersion(acceptHeaders);

        setVersion(version);
    }

    /**
     * Returns the version number if found from a version key prefix, and "null" otherwise.
     *
     * @param acceptHeaders
     * @return string with the version number
     */
    private static String extractApiVersion(List<String> acceptHeaders) {
        for (String acceptHeader : acceptHeaders) {
            // Parameters are split on semicolons and trimmed, so "application/json; version=7.3"
            // yields "7.3".
            String[] tokens = acceptHeader.split(";");

            for (String token : tokens) {
                token = token.trim();
                // The match is case-sensitive, and the extracted value is not checked against the
                // supported versions.
                if (token.startsWith(ApiVersionConstants.VERSION_PREFIX)) {
                    return token.substring(ApiVersionConstants.VERSION_PREFIX.length(), token.length());
                }
            }
        }

        // Null here makes setVersion keep the thread's previous version.
        return null;
    }
}
