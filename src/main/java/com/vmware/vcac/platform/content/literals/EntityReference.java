/*
 * A literal that points to an entity by a required class id and id, an optional component id and a
 * label used only for display. It is its own literal value and reports the ENTITY_REFERENCE type
 * id. Equality and hashing use id, class id and component id but ignore the label, and references
 * have no ordering.
 */
package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents an entity reference within the suite.
 */
@ApiModel(description = "Represents a reference to an entity defined somewhere in the suite.")
@XmlRootElement(name = "entityRef")
@XmlType(name = "entityRef")
@XmlAccessorType(XmlAccessType.FIELD)
public class EntityReference extends Literal {

    /**
     * Version number used by Java serialization.
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty("The durable identifier of a component registered in the suite component registry " +
    		"that owns and manages the referenced entity. This can be omitted if this component can be derived " +
    		"from the context within which this entity reference occurs. It must be specified, if no such context " +
    		"exists or if the component differs from that defined by the context.")
    @XmlAttribute(required = false)
    protected String componentId;
    
    @ApiModelProperty(value = "The identifier of the type or category to which the referenced entity belongs.")
    @XmlAttribute(required = true)
    protected String classId;
    
    @ApiModelProperty(value = "The unique identifier of the referenced entity, encoded as a string")
    @XmlAttribute(required = true)
    protected String id;
    
    // Label of the entity
    private transient String label;
    
    /**
     * Leaves every field null. equals and hashCode dereference id and classId, so both must be
     * filled in before such an instance is compared or hashed.
     */
    protected EntityReference() {
        
    }
    
    /**
     * Used by Jackson to build instances from classId and id. Assert.hasText rejects a null or
     * empty value for either, so a reference made this way always has both.
     */
    @JsonCreator
    public EntityReference(@JsonProperty("classId") String classId, @JsonProperty("id") String id) {
        Assert.hasText(classId, "Class id was null or empty");
        Assert.hasText(id, "Id was null or empty");
        this.classId = classId;
        this.id = id;
    }
    
    /**
     * Runs the checking constructor first, so the same rules hold, then sets the optional
     * component id and label, either of which may be null.
     */
    public EntityReference(String componentId, String classId, String id, String label) {
        this(classId, id);
        this.componentId = componentId;
        this.label = label;
    }
    
    @Override
    public final DataTypeId getTypeId() {
        return DataTypeId.ENTITY_REFERENCE;
    }

    @Override
    public final boolean isList() {
        return false;
    }
    
    @Override
    @JsonIgnore
    public final EntityReference getValue() {
        return this;
    }
    
    public String getComponentId() {
        return componentId;
    }
    
    public boolean hasComponentId() {
        return !StringUtil.isBlank(componentId);
    }

    public String getClassId() {
        return classId;
    }

    public String getId() {
        return id;
    }
    
    @XmlElement(required = false)
    public String getLabel() {
        return label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public boolean hasLabel() {
        return !StringUtil.isBlank(label);
    }
    
    @Override
    public <T> T accept(LiteralVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * The label is not compared, so two references that differ only in label are equal. Component
     * ids are compared with ObjectUtil.equivalentStrings, while id and classId use String.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EntityReference)) return false;
        
        EntityReference other = (EntityReference)obj;
        return this.id.equals(other.getId()) &&
                this.classId.equals(other.getClassId()) &&
                ObjectUtil.equivalentStrings(this.componentId, other.getComponentId());
    }
    
    /**
     * Hashes the same three properties that equals compares, using 17 as the seed and 31 as the
     * multiplier: ((17*31 + h(id))*31 + h(classId))*31 + h(componentId). A null component id is
     * hashed as an empty string so it does not throw.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;

        result = prime * result + this.id.hashCode();
        result = prime * result + this.classId.hashCode();
        result = prime * result + (this.componentId == null ? "" : this.componentId).hashCode();

        return result;
    }
    
    @Override
    public String toString() {
        return String.format("EntityReference[componentId=%s, classId=%s, id=%s, label=%s]",
                componentId, classId, id, label);
    }
    
    /**
     * References have no ordering, so sorting a collection that holds them throws.
     */
    @Override
    public int compareTo(Literal o) {
        throw new UnsupportedOperationException();
    }

}
