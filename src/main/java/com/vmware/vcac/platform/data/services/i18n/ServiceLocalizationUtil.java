package com.vmware.vcac.platform.data.services.i18n;

/**
 * Message keys of the services' texts, written "{key}" so that a text and a key to look it up by
 * can be told apart; a key scoped by a service is "{serviceTypeId.key}", its arguments follow
 * after colons: "{serviceTypeId.key:arg1:arg2}".
 */
public final class ServiceLocalizationUtil {

    private static final String KEY_START = "{";
    private static final String KEY_END = "}";
    private static final String ARGUMENT_SEPARATOR = ":";

    private ServiceLocalizationUtil() {
    }

    public static boolean isMessageKeyFormat(String value) {
        return (value != null) && (value.length() > 2) && value.startsWith(KEY_START) && value.endsWith(KEY_END);
    }

    public static String toMessageKeyFormat(String key) {
        return KEY_START + key + KEY_END;
    }

    public static String toMessageKeyFormat(String serviceTypeId, String key, String... args) {
        StringBuilder messageKey = new StringBuilder(serviceTypeId).append('.').append(key);
        if (args != null) {
            for (String arg : args) {
                messageKey.append(ARGUMENT_SEPARATOR).append(arg);
            }
        }
        return toMessageKeyFormat(messageKey.toString());
    }
}
