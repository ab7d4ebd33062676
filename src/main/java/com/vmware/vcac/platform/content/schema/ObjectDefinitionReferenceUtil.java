/*
 * Static helpers that let implementations of ObjectDefinitionReference base equals and hashCode on
 * the same four attributes: component type id, component id, class id and type filter. The class
 * cannot be instantiated.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Objects;

/**
 * Equality and hashing over the attributes of an {@link ObjectDefinitionReference}.
 */
public final class ObjectDefinitionReferenceUtil {

    private ObjectDefinitionReferenceUtil() {
    }

    public static boolean equalsForAttributes(ObjectDefinitionReference lhs, ObjectDefinitionReference rhs) {
        if (lhs == rhs) {
            return true;
        }
        // Two null references are already equal by the identity check above; exactly one null
        // gives false.
        if (lhs == null || rhs == null) {
            return false;
        }
        return ObjectUtil.equalObjects(lhs.getComponentTypeId(), rhs.getComponentTypeId())
                && ObjectUtil.equalObjects(lhs.getComponentId(), rhs.getComponentId())
                && ObjectUtil.equalObjects(lhs.getClassId(), rhs.getClassId())
                && ObjectUtil.equalObjects(lhs.getTypeFilter(), rhs.getTypeFilter());
    }

    /**
     * Throws NullPointerException for a null reference; null attributes are accepted by
     * Objects.hash.
     */
    public static int hashCodeForAttributes(ObjectDefinitionReference reference) {
        return Objects.hash(reference.getComponentTypeId(), reference.getComponentId(), reference.getClassId(),
                reference.getTypeFilter());
    }
}
