package com.vmware.vcac.platform.rest.client.support;

import org.springframework.web.util.UriComponentsBuilder;

/**
 * Helpers of the REST clients.
 */
public final class ClientUtil {

    private ClientUtil() {
    }

    /**
     * The URL of a service from its parts, e.g. ("https", "host", "443", "catalog-service/api"); an
     * empty port leaves the scheme's default.
     */
    public static String buildServiceUrl(String schema, String host, String port, String path) {
        UriComponentsBuilder builder = UriComponentsBuilder.newInstance().scheme(schema).host(host);
        if ((port != null) && !port.isEmpty()) {
            builder.port(port);
        }
        return builder.path((path == null) ? "" : (path.startsWith("/") ? path : "/" + path)).build().toUriString();
    }
}
