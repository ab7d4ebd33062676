/*
 * Gives a RestClient a media type only when it has none. If one is already set, it is kept, and a
 * Java assertion (checked only when assertions are enabled) fails when the existing type does not
 * include the requested one.
 */
package com.vmware.vcac.core.endpointconfiguration.rest.client.util;

import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.http.MediaType;

public final class RestUtils {

//=================================================================================================
// API; Static Methods

    public static void setMediaType(final RestClient restClient, final MediaType mediaType) {
        MediaType oldMediaType = restClient.getMediaType();
        if (oldMediaType == null) {
            restClient.setMediaType(mediaType);
        } else {
            if (!oldMediaType.includes(mediaType)) {
                assert false : "Invalid media type specified. Only " + mediaType.toString() + "is supported.";
            }
        }
    }

} // /class
