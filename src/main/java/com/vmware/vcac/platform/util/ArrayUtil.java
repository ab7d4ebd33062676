/*
 * Static array helpers; asArray returns the varargs array itself, and isNullOrEmpty treats null
 * like a zero-length array.
 */
package com.vmware.vcac.platform.util;

/**
 * Array helpers of the platform.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    @SafeVarargs
    public static <T> T[] asArray(T... elements) {
        return elements;
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return (array == null) || (array.length == 0);
    }
}
