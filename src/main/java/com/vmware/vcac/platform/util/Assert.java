/*
 * Each check reduces to isTrue, which throws IllegalArgumentException with the caller's message
 * when its condition is false.
 */
package com.vmware.vcac.platform.util;

/**
 * Argument checks of the platform: each failed check throws an IllegalArgumentException with the
 * given message.
 */
public final class Assert {

    private Assert() {
    }

    public static void notNull(Object object, String message) {
        isTrue(object != null, message);
    }

    public static void isNull(Object object, String message) {
        isTrue(object == null, message);
    }

    public static void hasText(String text, String message) {
        isTrue(!StringUtil.isBlank(text), message);
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Compares through ObjectUtil.equalObjects, so two nulls pass and a null against a non-null
     * fails without a NullPointerException.
     */
    public static void equals(Object expected, Object actual, String message) {
        isTrue(ObjectUtil.equalObjects(expected, actual), message);
    }
}
