/*
 * Holds int length limits for names, descriptions, ids, URLs and other fields as compile-time
 * constants; nothing here enforces them, so callers must apply them.
 */
package com.vmware.vcac.platform.data;

/**
 * Container for static default values for field limits.
 * 
 */
public final class Defaults {
    public static final int MAX_NAME_LENGTH = 255;
    /**
     * The long and extended variants of names and binding ids allow 1023, against 255 for their
     * standard forms.
     */
    public static final int MAX_LONG_NAME_LENGTH = 1023;
    public static final int MIN_NAME_LENGTH = 1;
    public static final int MAX_DESCRIPTION_LENGTH = 2000;
    public static final int MIN_DESCRIPTION_LENGTH = 1;
    public static final int MAX_EXTENDED_DESCRIPTION_LENGTH = 4000;
    public static final int MAX_TYPE_ID_LENGTH = 1024;
    public static final int MAX_FIELD_LENGTH = 255;
    public static final int MAX_URL_CONTEXT_PATH_LENGTH = 50;
    public static final int MAX_URL_LENGTH = 2083;
    public static final int UUID_LENGTH = 40;
    public static final int SERVICE_TYPE_ID_LENGTH = 255;
    public static final int SERVICE_ID_LENGTH = 40;
    public static final int ENDPOINT_TYPE_ID_LENGTH = 300;
    public static final int MAX_AUTHORIZATION_ID= 100;
    public static final int MAX_NOTIFICATION_SCENARIO_NAME_LENGTH = 255;
    public static final int MAX_EXTENSION_ID_LENGTH = 255;
    public static final int MAX_BINDING_ID_LENGTH = 255;
    public static final int MAX_EXTENDED_BINDING_ID_LENGTH = 1023;
    public static final int MAX_SCHEMA_CLASSID_LENGTH = 50;
    public static final int MAX_SCHEMA_TYPEFILTER_LENGTH = 1000;
    public static final int SEARCH_BOX_MAX_LENGTH = 255;
    public static final int MAX_MESSAGE_KEY_LENGTH = 255;
    public static final int MAX_NETWORK_PROFILE_NAME_LENGTH=100;

    /**
     * Together with final on the class, this keeps the class a holder of constants that is never
     * instantiated.
     */
    private Defaults() {
    }
}
