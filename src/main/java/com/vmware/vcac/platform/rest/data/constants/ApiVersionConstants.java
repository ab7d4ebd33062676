/*
 * Defines the API version numbers, the list of supported versions, and the "version=" tokens built
 * from them for the Accept header. ThreadLocalVersionHolder splits each Accept value on ";" and
 * takes the text after VERSION_PREFIX. For example, "application/json; version=7.3" yields "7.3",
 * which matches API_VERSION_7_3.
 */
package com.vmware.vcac.platform.rest.data.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Constants related to versioning of the API.
 *
 */
public abstract class ApiVersionConstants {

    public static final String API_VERSION_6_0 = "6.0";
    public static final String API_VERSION_6_1 = "6.1";
    public static final String API_VERSION_6_2 = "6.2";
    public static final String API_VERSION_7_0 = "7.0";
    public static final String API_VERSION_7_1 = "7.1";
    public static final String API_VERSION_7_2 = "7.2";
    public static final String API_VERSION_7_3 = "7.3";
    /**
     * Points at the newest constant, so it must be moved whenever a new version is added to
     * SUPPORTED_API_VERSIONS.
     */
    public static final String CURRENT_API_VERSION = API_VERSION_7_3;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> SUPPORTED_API_VERSIONS = Arrays.asList(
            API_VERSION_6_0, API_VERSION_6_1, API_VERSION_6_2,
            API_VERSION_7_0, API_VERSION_7_1, API_VERSION_7_2,
            API_VERSION_7_3
    );

    public static final String ACCEPT_HEADER = "Accept";
    public static final String VERSION_HEADER_NAME = "version";
    public static final String VERSION_PREFIX = VERSION_HEADER_NAME + "=";

    public static final String VERSION_HEADER_6_0 = VERSION_PREFIX + API_VERSION_6_0;
    public static final String VERSION_HEADER_6_1 = VERSION_PREFIX + API_VERSION_6_1;
    public static final String VERSION_HEADER_6_2 = VERSION_PREFIX + API_VERSION_6_2;
    public static final String VERSION_HEADER_7_0 = VERSION_PREFIX + API_VERSION_7_0;
    public static final String VERSION_HEADER_7_1 = VERSION_PREFIX + API_VERSION_7_1;
    public static final String VERSION_HEADER_7_2 = VERSION_PREFIX + API_VERSION_7_2;
    public static final String VERSION_HEADER_7_3 = VERSION_PREFIX + API_VERSION_7_3;
    /**
     * Same text as VERSION_HEADER_7_3, because CURRENT_API_VERSION is 7.3.
     */
    public static final String CURRENT_VERSION_HEADER = VERSION_PREFIX + CURRENT_API_VERSION;
}
