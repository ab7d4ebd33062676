/*
 * Represents a structured literal: a map of named Literal values tagged with the object definition
 * it conforms to. That definition is a required class id plus an optional component type id,
 * component id and type filter. The constructors either take these ids one by one or copy them
 * from an ObjectDefinitionReference. The Map overloads first build an empty LiteralMap and then
 * copy the given entries into it. equals and hashCode combine the definition attributes, through
 * ObjectDefinitionReferenceUtil, with the value map, and complex literals have no ordering.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.ObjectDefinitionReference;
import com.vmware.vcac.platform.content.schema.ObjectDefinitionReferenceUtil;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "complexLiteral")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public final class ComplexLiteral extends Literal implements ObjectDefinitionReference {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    protected String componentTypeId;

    @XmlAttribute(required = false)
    protected String componentId;

    /**
     * Required: the id-based constructors reject a null or empty class id, while the other three
     * ids may be null or blank.
     */
    @XmlAttribute(required = true)
    protected String classId;

    @XmlAttribute(required = false)
    protected String typeFilter;

    /**
     * Null only when the protected no-arg constructor was used and nothing filled it; hashCode and
     * equals both allow for a null map.
     */
    @XmlElement(required = true)
    protected LiteralMap values;

    /**
     * Leaves every field null; with FIELD access the XML binder sets the fields directly after
     * this runs.
     */
    protected ComplexLiteral() {
    }

    @VsoConstructor
    public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter, LiteralMap values) {
        // Class id must have text and values must be non-null; the remaining ids are stored as
        // given, blank included, which the has methods below report on.
        Assert.hasText(classId, "Class id was null or empty");
        Assert.notNull(values, "Values is null");

        this.componentTypeId = componentTypeId;
        this.componentId = componentId;
        this.classId = classId;
        this.typeFilter = typeFilter;
        this.values = values;
    }

    @VsoConstructor
    public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter, Map<String, Literal> values) {
        // Delegates to the four-id constructor, which supplies a fresh LiteralMap, so the caller's
        // map is not kept and only its entries are added.
        this(componentTypeId, componentId, classId, typeFilter);
        this.values.putAll(values);
    }

    @VsoConstructor
    public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter) {
        this(componentTypeId, componentId, classId, typeFilter, new LiteralMap());
    }

    @VsoConstructor
    public ComplexLiteral(ObjectDefinitionReference definition, LiteralMap values) {
        Assert.notNull(definition, "Definition was null");

        // All four attributes come from the definition, so this literal reports the same
        // definition as the reference it was built from.
        this.componentTypeId = definition.getComponentTypeId();
        this.componentId = definition.getComponentId();
        this.classId = definition.getClassId();
        this.typeFilter = definition.getTypeFilter();
        this.values = values;
    }

    @VsoConstructor
    public ComplexLiteral(ObjectDefinitionReference definition) {
        // Starts from an empty LiteralMap that callers can fill through getValue.
        this(definition, new LiteralMap());
    }

    @VsoConstructor
    public ComplexLiteral(ObjectDefinitionReference definition, Map<String, Literal> values) {
        this(definition);
        this.values.putAll(values);
    }

    @Override
    @VsoMethod
    public final DataTypeId getTypeId() {
        return DataTypeId.COMPLEX;
    }

    @Override
    @VsoMethod
    public String getComponentTypeId() {
        return componentTypeId;
    }

    public boolean hasComponentTypeId() {
        // A null or blank component type id counts as absent and gives false.
        return !StringUtil.isBlank(componentTypeId);
    }

    @Override
    @VsoMethod
    public String getComponentId() {
        return this.componentId;
    }

    public boolean hasComponentId() {
        return !StringUtil.isBlank(componentId);
    }

    @Override
    @VsoMethod
    public String getClassId() {
        return classId;
    }

    @Override
    @VsoMethod
    public String getTypeFilter() {
        return typeFilter;
    }

    public boolean hasTypeFilter() {
        return !StringUtil.isBlank(typeFilter);
    }

    @Override
    public final boolean isList() {
        return false;
    }

    @Override
    @VsoMethod
    public LiteralMap getValue() {
        // Returns the stored map itself, so changes made through it alter this literal and its
        // hash code.
        return values;
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int result = 1;
        // Definition attributes are hashed by the same helper family equals uses, so equal
        // literals get equal hashes.
        result = prime * result + ObjectDefinitionReferenceUtil.hashCodeForAttributes(this);
        result = prime * result + ((values == null) ? 0 : values.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof ComplexLiteral)) {
            return false;
        }

        ComplexLiteral other = (ComplexLiteral) obj;

        return ObjectDefinitionReferenceUtil.equalsForAttributes(this, other)
                && ObjectUtil.equalObjects(values, other.values);
    }

    @Override
    public String toString() {
        return "ComplexLiteral[" +
                "componentTypeId=" + componentTypeId +
                ", componentId=" + componentId +
                ", classId=" + classId +
                ", typeFilter=" + typeFilter +
                ", values=" + values +
                "]";
    }

    @Override
    public int compareTo(Literal o) {
        // Complex literals have no defined order, so every comparison throws, whatever the
        // argument.
        throw new UnsupportedOperationException();
    }
}
