package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a complex data type. Attributes of the complex data type are described using
 * the <code>Schema</code> object.
 *
 *
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name="complexType")
public class ComplexDataType extends ObjectDataType {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Optional in XML, and left null by the constructors that take no schema, so readers of
	 * getSchema must handle null.
	 */
	@XmlElement(required=false)
	private Schema schema;
	
	/**
	 * Default constructor. Used for serialization and deserialization.
	 */
	protected ComplexDataType() {
	}

	/**
	 * Factory constructor.
	 *
	 * @param classId the class ID
	 */
	public ComplexDataType(final String classId) {
		super(classId);
	}

	/**
	 * Factory constructor.
	 *
	 * @param componentTypeId the component type ID
	 * @param componentId the component ID
	 * @param classId the class ID
	 * @param typeFilter the type filter
	 * @param label the data type label
	 */
	public ComplexDataType(final String componentTypeId, final String componentId, final String classId, final String typeFilter, final String label) {
		super(componentTypeId, componentId, classId, typeFilter, label);
	}

	/**
	 * Factory constructor.
	 * 
	 * @param componentTypeId the component type ID
	 * @param componentId the component ID
	 * @param classId the class ID
	 * @param typeFilter the type filter
	 * @param label the data type label
	 * @param schema the schema describing the attributes of this complex data type
	 */
	public ComplexDataType(final String componentTypeId, final String componentId, final String classId, final String typeFilter,
			final String label, final Schema schema) {
		super(componentTypeId, componentId, classId, typeFilter, label);
		this.schema = schema;
	}
	
	/**
	 * @return the schema describing the attributes in this complex data type
	 */
	public Schema getSchema() {
		return this.schema;
	}

	@Override
	public final DataTypeId getTypeId() {
		// Final so that no subclass can report a type id other than COMPLEX.
		return DataTypeId.COMPLEX;
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Equal only when the base attributes match, the other object is also a ComplexDataType,
		// and both schemas compare equal under ObjectUtil.equalObjects.
		return super.equals(obj) && (obj instanceof ComplexDataType) && ObjectUtil.equalObjects(schema, ((ComplexDataType) obj).schema);
	}
	
	@Override
	public int hashCode() {
		int result = 1;
		final int prime = 17;
		
		result = prime * result + super.hashCode();
		// A null schema adds 0, so for a base hash h and no schema the result is 17 * (17 + h);
		// with schema hash s it is 17 * (17 + h) + s.
		result = prime * result + ((schema == null) ? 0 : schema.hashCode());
		
		return result;
	}
	
	@Override
	public String toString() {
		return "ComplexDataType[componentTypeId=" + getComponentTypeId() + ", componentId=" + getComponentId()
				+ ", classId=" + getClassId() + ", typeFilter=" + getTypeFilter() + ", label=" + getLabel()
				+ ", schema=" + this.schema + "]";
	}

}
