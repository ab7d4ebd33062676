package com.vmware.vcac.platform.util.reflection;

import java.util.HashMap;
import java.util.Map;

/**
 * Type helpers of the platform: a primitive type and its boxed type count as equivalent.
 */
public final class ReflectionUtil {

    private static final Map<Class<?>, Class<?>> BOXED_TYPES = new HashMap<>();

    static {
        BOXED_TYPES.put(boolean.class, Boolean.class);
        BOXED_TYPES.put(byte.class, Byte.class);
        BOXED_TYPES.put(char.class, Character.class);
        BOXED_TYPES.put(short.class, Short.class);
        BOXED_TYPES.put(int.class, Integer.class);
        BOXED_TYPES.put(long.class, Long.class);
        BOXED_TYPES.put(float.class, Float.class);
        BOXED_TYPES.put(double.class, Double.class);
        BOXED_TYPES.put(void.class, Void.class);
    }

    private ReflectionUtil() {
    }

    public static Class<?> getBoxedTypeForPrimitive(Class<?> type) {
        Class<?> boxed = BOXED_TYPES.get(type);
        return (boxed == null) ? type : boxed;
    }

    public static boolean areTypesEquivalent(Class<?> type1, Class<?> type2) {
        return getBoxedTypeForPrimitive(type1) == getBoxedTypeForPrimitive(type2);
    }

    public static boolean isNumeric(Class<?> type) {
        return Number.class.isAssignableFrom(getBoxedTypeForPrimitive(type));
    }
}
