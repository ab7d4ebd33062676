/*
 * JAXB-bound tree of blueprint nodes, where each node records a component type, a label, a field
 * path and whether it is mandatory. It also records identifiers for the component type, its
 * tenant, an icon, a class and a type filter. Nesting comes from the recursive children list. The
 * list has no setter: callers build the tree by adding to the list that getChildren returns.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds fields directly, and propOrder fixes element order, with children written
 * between fieldPath and mandatory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintNode", propOrder = {
    "componentTypeName",
    "label",
    "fieldPath",
    "children",
    "mandatory",
    "componentTypeId",
    "componentTypeTenantId",
    "iconURL",
    "classId",
    "typeFilter"
})
public class BlueprintNode implements Serializable, Serviceable {
    
    private final static long serialVersionUID = 1L;
    protected String componentTypeName;
    protected String label;
    protected String fieldPath;
    // Recursive: each child is itself a BlueprintNode. nillable allows null entries to be written
    // as nil elements instead of being dropped.
    @XmlElement(nillable = true)
    protected List<BlueprintNode> children;
    // Primitive boolean, so a node not marked mandatory, or read without that element, is false
    // rather than null.
    protected boolean mandatory;
    protected String componentTypeId;
    protected String componentTypeTenantId;
    protected String iconURL;
    protected String classId;
    protected String typeFilter;

    public String getComponentTypeName() {
        return componentTypeName;
    }

    public void setComponentTypeName(String value) {
        this.componentTypeName = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getFieldPath() {
        return fieldPath;
    }

    public void setFieldPath(String value) {
        this.fieldPath = value;
    }

    // Created lazily, so this never returns null even for a node read with no children element.
    // Because it returns the live list, changes made through it change the node.
    public List<BlueprintNode> getChildren() {
        if (children == null) {
            children = new ArrayList<BlueprintNode>();
        }
        return children;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean value) {
        this.mandatory = value;
    }

    public String getComponentTypeId() {
        return componentTypeId;
    }

    public void setComponentTypeId(String value) {
        this.componentTypeId = value;
    }

    public String getComponentTypeTenantId() {
        return componentTypeTenantId;
    }

    public void setComponentTypeTenantId(String value) {
        this.componentTypeTenantId = value;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String value) {
        this.iconURL = value;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String value) {
        this.classId = value;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }

}
