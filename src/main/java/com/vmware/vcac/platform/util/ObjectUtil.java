package com.vmware.vcac.platform.util;

import java.util.Collection;

/**
 * Null-safe comparisons of objects.
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    public static boolean equalObjects(Object o1, Object o2) {
        return (o1 == o2) || ((o1 != null) && o1.equals(o2));
    }

    /** Strings are equivalent when equal, a null and an empty string counting as the same. */
    public static boolean equivalentStrings(String s1, String s2) {
        return equalObjects(StringUtil.isNullOrEmpty(s1) ? null : s1, StringUtil.isNullOrEmpty(s2) ? null : s2);
    }

    /** Collections are equivalent when they hold equal elements in the same order, null counting as empty. */
    public static boolean equivalentCollections(Collection<?> c1, Collection<?> c2) {
        boolean empty1 = (c1 == null) || c1.isEmpty();
        boolean empty2 = (c2 == null) || c2.isEmpty();
        if (empty1 || empty2) {
            return empty1 == empty2;
        }
        return (c1.size() == c2.size()) && CollectionBuilder.create(c1).equals(c2);
    }

    /** Compares two values, null coming first. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T extends Comparable> int compare(T o1, T o2) {
        if (o1 == o2) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        return o1.compareTo(o2);
    }

    @SuppressWarnings("rawtypes")
    public static <T extends Comparable> boolean isLessThan(T o1, T o2) {
        return compare(o1, o2) < 0;
    }

    @SuppressWarnings("rawtypes")
    public static <T extends Comparable> boolean isGreaterThan(T o1, T o2) {
        return compare(o1, o2) > 0;
    }
}
