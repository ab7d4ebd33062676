/*
 * Holds four identity strings fixed at construction, plus a mutable map of field data. The map
 * starts as an empty LinkedHashMap, which keeps insertion order. setData replaces it with the
 * caller's map, without copying.
 */
package com.vmware.vcac.platform.content.literals.datum;

import com.vmware.vcac.platform.content.schema.ObjectDefinitionReference;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The plain (untyped) form of a complex value: the object type it belongs to and its field data.
 */
public class ComplexDatum implements ObjectDefinitionReference {

    private final String componentTypeId;
    private final String componentId;
    private final String classId;
    private final String typeFilter;
    /**
     * setData can swap in any map, including null. After that, the order and the contents are the
     * caller's.
     */
    private Map<String, Object> data = new LinkedHashMap<String, Object>();

    public ComplexDatum(String componentTypeId, String componentId, String classId, String typeFilter) {
        this.componentTypeId = componentTypeId;
        this.componentId = componentId;
        this.classId = classId;
        this.typeFilter = typeFilter;
    }

    @Override
    public String getComponentTypeId() {
        return componentTypeId;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public String getClassId() {
        return classId;
    }

    @Override
    public String getTypeFilter() {
        return typeFilter;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only the class id and the data; the other three ids are left out.
        return "ComplexDatum[classId=" + classId + ",data=" + data + "]";
    }
}
