package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class to represent references to entities.
 * 
 */

@XmlType(name = "entityRef")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class EntityReference extends Literal {
    // id to group multiple entity references together
    @XmlAttribute(required = false)
    protected String componentId;

    // "class id" i.e. provider type
    @XmlAttribute(required = true)
    protected String classId;

    // "id" i.e. name of entity
    @XmlAttribute(required = true)
    protected String id;

    // optional label used to display in UI
    private transient String label;

    private static final long serialVersionUID = 1L;

    /**
     * No-arg constructor to satisfy deserialization
     */
    protected EntityReference() {
        super();
    }

    /**
     * Instantiate a new {@code EntityReference}
     * 
     * @param classId the provider type
     * @param id the name of the entity
     */
    @VsoConstructor
    public EntityReference(String classId, String id) {
        super();

        // equals and hashCode dereference id and classId without null checks, so both must be
        // non-blank for every instance built through the public constructors.
        Assert.hasText(classId, "Class id was null or empty");
        Assert.hasText(id, "Id was null or empty");

        this.classId = classId;
        this.id = id;
    }

    /**
     * Instantiate a new {@code EntityReference}, optionally with a label
     * 
     * @param componentId the grouping id
     * @param classId the provider type
     * @param id the name of the entity
     * @param label optional label for the entity
     */
    @VsoConstructor
    public EntityReference(String componentId, String classId, String id, String label) {
        this(classId, id);
        this.componentId = componentId;
        // The label is a transient field, so Java serialization leaves it out, and it takes no
        // part in equals or hashCode.
        this.label = label;
    }

    @Override
    @VsoMethod
    public final DataTypeId getTypeId() {
        return DataTypeId.ENTITY_REFERENCE;
    }

    @Override
    public final boolean isList() {
        return false;
    }

    @Override
    @VsoMethod
    @JsonIgnore
    public final EntityReference getValue() {
        // An entity reference is its own value, so getValue never returns null.
        return this;
    }

    @VsoMethod
    public String getComponentId() {
        return componentId;
    }

    public boolean hasComponentId() {
        // A blank componentId counts as absent.
        return !StringUtil.isBlank(this.componentId);
    }

    @VsoMethod
    public String getClassId() {
        return classId;
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @XmlElement(required = false)
    @VsoMethod
    public String getLabel() {
        return this.label;
    }

    @VsoMethod
    public void setLabel(String label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return !StringUtil.isBlank(this.label);
    }

    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EntityReference)) {
            return false;
        }

        EntityReference other = (EntityReference) obj;

        // Only id, classId and componentId decide equality; two references differing only in label
        // are equal. ObjectUtil.equivalentStrings decides the componentId match.
        return id.equals(other.getId())
                && classId.equals(other.getClassId())
                && ObjectUtil.equivalentStrings(componentId, other.getComponentId());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;

        result = prime * result + id.hashCode();
        result = prime * result + classId.hashCode();
        // A null componentId hashes like an empty one, so those two cases land in the same bucket.
        result = prime * result + (componentId == null ? "" : componentId).hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "EntityReference[componentId=" + componentId + ", classId=" + classId + ", id="
                + id + ", label=" + label + "]";
    }

    @Override
    public int compareTo(Literal o) {
        // Entity references have no ordering; any comparison throws, so sorting a collection
        // holding one fails.
        throw new UnsupportedOperationException();
    }
}
