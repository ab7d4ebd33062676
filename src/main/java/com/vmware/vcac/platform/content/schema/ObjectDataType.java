/*
 * Base type for data that refers to an object class rather than a primitive value. `classId` is
 * required, while the component type, component id, type filter and label are optional. In JSON a
 * `type` property picks the subclass: `complex` or `ref`. Operator categories are derived from the
 * type id on each call and are left out of JSON. Equality needs the same type id plus equal
 * reference attributes, while the hash uses the attributes alone.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.operators.OperatorCategory;
import com.vmware.vcac.platform.util.Assert;

import java.util.EnumSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlType(name="objectDataType")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    // JAXB binds only the classes it is told about, so the subclasses are listed here to be known
    // when this abstract type is bound.
    ComplexDataType.class,
    EntityReferenceDataType.class
})
@JsonIgnoreProperties("operatorCategories")
@com.fasterxml.jackson.annotation.JsonIgnoreProperties("operatorCategories")
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, property="type", include=JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use=com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property="type", include=com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // These names are the values of the `type` discriminator, and the codehaus and fasterxml
    // Jackson annotations must stay in step.
    @JsonSubTypes.Type(value=ComplexDataType.class, name="complex"),
    @JsonSubTypes.Type(value=EntityReferenceDataType.class, name="ref"),
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=ComplexDataType.class, name="complex"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value=EntityReferenceDataType.class, name="ref"),
})
@VsoObject
public abstract class ObjectDataType extends DataType
		implements ObjectDefinitionReference {

	private static final long serialVersionUID = 1L;

	/** Type of the component to which the data originates */
	@XmlAttribute(required = false)
	protected String componentTypeId;
	
	/** ID of the component to which the data originates */
	@XmlAttribute(required = false)
	protected String componentId;
	
	/** ID of the class in the component to which the data is scoped */
	@XmlAttribute(required = true)
	protected String classId;
	
	/** Filter for limiting objects that can be contained in this field */
	@XmlAttribute(required = false)
	protected String typeFilter;

	// This attribute is used only in the full constructor and in its getter and setter.
	@XmlAttribute(required = false)
	private String label;
	
	/** For JAXB */
	protected ObjectDataType() {
		// nop
	}
	
	/** For Orchestrator */
	@VsoConstructor
	public ObjectDataType(String classId) {
		// The check runs before any field is set, so a rejected id leaves no half-built object.
		Assert.hasText(classId, "Class id was null");
		this.classId = classId;
	}
	
	@VsoConstructor
	public ObjectDataType(String componentTypeId, String componentId,
			String classId, String typeFilter, String label) {
		// Delegating makes the five-argument constructor apply the same `classId` check. The other
		// four values are stored as given, nulls included.
		this(classId);
		this.componentTypeId = componentTypeId;
		this.componentId = componentId;
		this.typeFilter = typeFilter;
		this.label = label;
	}

	@Override
	@VsoMethod
	public final EnumSet<OperatorCategory> getOperatorCategories() {
		// This is final, so each subclass gets its categories only through what `getTypeId()`
		// returns.
		return getTypeId().getOperatorCategories();
	}

	@Override
	@VsoMethod
	public String getComponentTypeId() {
		return componentTypeId;
	}

	@Override
	@VsoMethod
	public String getComponentId() {
		return componentId;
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
	
	@VsoMethod
	public String getLabel() {
		return label;
	}

	@VsoMethod
	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof ObjectDataType)) {
			return false;
		}
		
		ObjectDataType other = (ObjectDataType) obj;
		
		// The type ids are compared by reference. So a `complex` and a `ref` type with identical
		// attributes are not equal.
		return this.getTypeId() == other.getTypeId()
				&& ObjectDefinitionReferenceUtil.equalsForAttributes(this, other);
	}
	
	@Override
	public int hashCode() {
		// The type id is left out here. Equal objects still hash alike, while different subclasses
		// with the same attributes simply share a hash.
		return ObjectDefinitionReferenceUtil.hashCodeForAttributes(this);
	}
	
}
