package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.util.metadata.HasId;

/**
 * Defines the notion of an attribute that has an id, data type and possible values.
 * Used to describe resource attributes, relationship attributes and form fields.
 */
public interface AttributeDefinition extends HasId
{
	/**
	 * Redeclared so the setter below has a matching getter on this type; the id comes from HasId.
	 */
	@Override
	String getId();

	void setId(String id);

	String getLabel();

	void setLabel(String label);

	String getDescription();

	void setDescription(String description);

	/**
	 * Boxed, so null means no order was set.
	 */
	Integer getOrderIndex();

	void setOrderIndex(Integer orderIndex);

	DataType getDataType();

	void setDataType(DataType dataType);

	boolean isMultiValued();

	void setMultiValued(boolean multiValued);

	DisplayAdvice getDisplayAdvice();

	void setDisplayAdvice(DisplayAdvice displayAdvice);

	PermissibleValueList getPermissibleValues();

	void setPermissibleValues(PermissibleValueList values);
}
