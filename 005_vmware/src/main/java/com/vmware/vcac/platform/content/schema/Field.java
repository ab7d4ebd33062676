package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A definition of a schema element.
 * 
 * The exposed attributes are properties of the class, so each attribute
 * has both a getter and a setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Field implements FieldDefinition, Serializable {

	private static final long serialVersionUID = 1L;
	
	/** Unique id of this element in its parent */
	@XmlAttribute(required = true)
	protected String id;
	
	/** Human-readable label for the element */
	@XmlElement
	protected String label;
	
	/** Human-readable description for the element */
	@XmlElement
	protected String description;

	/** Data type of the element */
	@XmlElement
	protected DataType dataType;
	
	/** Is the field multi-valued? */
	@XmlAttribute(name="isMultiValued")
    @JsonProperty("isMultiValued")
    @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
	protected boolean multiValued;
	
	/** Advice on how to display the element */
	@XmlAttribute
	protected DisplayAdvice displayAdvice;
	
	/** List of permissible values for the element */
	@XmlElement
	protected PermissibleValueList permissibleValues;
	
	/** State of the element */
	@XmlElement
	protected ElementState state = ElementState.DEFAULT;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	@Override
	public boolean isMultiValued() {
		return multiValued;
	}

	@Override
	public void setMultiValued(boolean multiValued) {
		this.multiValued = multiValued;
	}

	@Override
	public DisplayAdvice getDisplayAdvice() {
		return displayAdvice;
	}

	@Override
	public void setDisplayAdvice(DisplayAdvice displayAdvice) {
		this.displayAdvice = displayAdvice;
	}

	@Override
	public PermissibleValueList getPermissibleValues() {
		return permissibleValues;
	}

	@Override
	public void setPermissibleValues(PermissibleValueList permissibleValues) {
		this.permissibleValues = permissibleValues;
	}

	@Override
	public ElementState getState() {
		return state;
	}

	@Override
	public void setState(ElementState state) {
		this.state = state;
	}
	
	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
		// Only the state and the permissible values are visited. Either may be null, in which case
		// it is skipped.
		if (state != null)
			state.visitDependencies(visitor);
		if (permissibleValues != null)
			permissibleValues.visitDependencies(visitor);
	}

	@Override
	public Field transform(FieldPathTransformer transformation) {
		
		// Returns a new field and leaves this one unchanged. Only the id, the state and the
		// permissible values go through the transformer; the other attributes are handed to the
		// copy as they are.
		Field item = new Field();
		
		if (state != null)
			item.setState(state.transform(transformation));
		
		// A null id stays null and is never passed to transformPath.
		if (id != null)
			item.setId(transformation.transformPath(id));
		
		item.setLabel(label);
		item.setDescription(description);
		
		item.setDataType(dataType);
		item.setMultiValued(multiValued);
		item.setDisplayAdvice(displayAdvice);
		
		if (permissibleValues != null)
			item.setPermissibleValues(permissibleValues.transform(transformation));
		
		return item;
	}
	
	/**
	 * Are two fields the same? Only check their IDs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Field)) {
			return false;
		}
		Field other = (Field) obj;
		// Only the id decides equality, so fields with the same id but different labels or types
		// are equal. A Set<Field> keeps just one of them. Use equalsForAttributes to compare every
		// attribute.
		return ObjectUtil.equalObjects(id, other.id);
	}
	
	@Override
	public int hashCode() {
		// Null and empty ids both hash to 0. This stays consistent with equals, because equal ids
		// always give equal hashes.
		return StringUtil.isNullOrEmpty(id) ? 0 : id.hashCode();
	}
	
	/**
	 * Check if two fields are equal for attributes. Return true if two fields
	 * are equal in attribute id, label, description, dataType, isMultiValued, displayAdvice
	 * permissibleValues, and state.
	 */
	public boolean equalsForAttributes(Field otherField) {
		// A null argument is never equal, unlike a field compared with itself.
		if (otherField == null) {
			return false;
		}

		if (otherField == this) {
			return true;
		}
		
		// The id is checked first, as in equals, so fields that equals() treats as different fail
		// here at once.
		if (!ObjectUtil.equalObjects(id, otherField.id)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(label, otherField.label)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(description, otherField.description)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(dataType, otherField.dataType)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(multiValued, otherField.multiValued)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(displayAdvice, otherField.displayAdvice)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(state, otherField.state)) {
			return false;
		}

		if (!ObjectUtil.equalObjects(permissibleValues,
				otherField.permissibleValues)) {
			return false;
		}
		
		return true;
	}
}
