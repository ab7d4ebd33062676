package com.vmware.vcac.platform.util.reflection;

/**
 * Type checks and casts of the platform.
 */
public final class GwtCompatibleReflectionUtil {

    private GwtCompatibleReflectionUtil() {
    }

    /** Casts the object to the type; null stays null, an object of another type is refused. */
    public static <T> T cast(Object object, Class<T> type) {
        return (object == null) ? null : type.cast(object);
    }

    public static boolean isAssignableFrom(Class<?> superType, Class<?> subType) {
        return (subType != null) && superType.isAssignableFrom(subType);
    }
}
