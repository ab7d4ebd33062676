package com.vmware.vcac.platform.content.schema;

/**
 * Names the definition of an object type: the component type and component that provide it, its
 * class and an optional type filter.
 */
public interface ObjectDefinitionReference {

    String getComponentTypeId();

    String getComponentId();

    String getClassId();

    String getTypeFilter();
}
