/*
 * Finds classpath resources through the current thread's context class loader and resolves
 * relative references against base URLs. Checked URL and URI errors are turned into
 * IllegalArgumentException.
 */
package com.vmware.vcac.platform.util;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class UrlUtil {

    public static URL getResourceURL(String resourcePath) {

        if (StringUtil.isNullOrEmpty(resourcePath)) {
            throw new IllegalArgumentException("Resource Path is null or empty");
        }
        
        // Class loader resource paths are relative; a leading slash would make the lookup fail.
        resourcePath = resourcePath.startsWith("/") ? resourcePath.substring(1) : resourcePath;
        
        // The lookup uses the calling thread's context class loader. A resource it cannot find
        // comes back null and is reported as IllegalStateException.
        URL resourceUrl = Thread.currentThread().getContextClassLoader().getResource(resourcePath);
        
        if (resourceUrl == null) {
            throw new IllegalStateException(resourcePath + " cannot be resolved to a URL");
        }
        
        return resourceUrl;

    }

    public static URL resolveUrls(String baseUrl, String subUrl) {

        Assert.hasText(baseUrl, "Base URL is null or empty");

        URL baseUrlAsUrl;
        try {
            baseUrlAsUrl = new URL(baseUrl);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }

        return resolveUrls(baseUrlAsUrl, subUrl);

    }

    public static URL resolveUrls(URL baseUrl, String subUrl) {

        Assert.notNull(baseUrl, "Base url is null");

        // A null or empty sub URL leaves the base unchanged and returns the same URL object.
        if (StringUtil.isNullOrEmpty(subUrl)) {
            return baseUrl;
        }

        URI baseUrlAsUri;
        try {
            baseUrlAsUri = baseUrl.toURI();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }

        URI resolved = baseUrlAsUri.resolve(subUrl);

        try {
            return resolved.toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }

    }

}
