package com.vmware.vcac.platform.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Collection helpers that keep to what GWT supports.
 */
public final class GwtCollectionUtil {

    private GwtCollectionUtil() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return (collection == null) || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return (map == null) || map.isEmpty();
    }

    /** A new map with the entries of both; the second one's win on a shared key. */
    public static <K, V> Map<K, V> mergeMaps(Map<K, V> first, Map<K, V> second) {
        Map<K, V> merged = new HashMap<>();
        if (first != null) {
            merged.putAll(first);
        }
        if (second != null) {
            merged.putAll(second);
        }
        return merged;
    }
}
