/*
 * Collects the parts of an attribute definition through chained calls and writes them onto a
 * target AttributeDefinition. Each with- method stores one value and returns the builder as its
 * own subclass type, so a chain can go on with subclass methods. Permissible values are held as a
 * nested builder: a ready list is wrapped in a prebuilt builder, while the static and dynamic
 * variants hand back a child builder that has this builder as its parent. copyTo validates first,
 * so an id and a data type must be set before it is called, and it builds the nested list at that
 * point. Each subclass supplies build().
 */
package com.vmware.vcac.platform.content.fields.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.common.builders.Builder;
import com.vmware.vcac.platform.content.common.builders.PrebuiltBuilder;
import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.util.Assert;

public abstract class AttributeDefinitionBuilder<Attr extends AttributeDefinition, Parent, Self extends AttributeDefinitionBuilder<Attr, Parent, Self>>
		extends AbstractBuilder<Attr, Parent> {
	private String id;
	private String label;
	private String description;
	private Integer orderIndex;
	private DataType dataType;
	private boolean multiValued;
	private DisplayAdvice displayAdvice;

	/**
	 * Null means the target gets no permissible values. Each of the three permissible-value
	 * methods replaces whatever was set before, so only the last call counts.
	 */
	private Builder<PermissibleValueList, Self> values;

	public AttributeDefinitionBuilder() {
		super();
	}

	public AttributeDefinitionBuilder(Parent parent) {
		super(parent);
	}

	public String getId() {
		return this.id;
	}

	public DataType getDataType() {
		return this.dataType;
	}

	/**
	 * The unchecked cast relies on each subclass naming itself as Self in its type parameters.
	 */
	@SuppressWarnings("unchecked")
	protected Self getSelf() {
		return (Self) this;
	}

	public Self withId(String id) {
		this.id = id;
		return getSelf();
	}

	public Self withLabel(String label) {
		this.label = label;
		return getSelf();
	}

	public Self withDescription(String description) {
		this.description = description;
		return getSelf();
	}

	public Self withOrderIndex(Integer orderIndex) {
		this.orderIndex = orderIndex;
		return getSelf();
	}

	public Self withDataType(DataType dataType) {
		this.dataType = dataType;
		return getSelf();
	}

	public Self whereMultiValued(boolean multiValued) {
		this.multiValued = multiValued;
		return getSelf();
	}

	public Self withDisplayAdvice(DisplayAdvice displayAdvice) {
		this.displayAdvice = displayAdvice;
		return getSelf();
	}

	public Self withPermissibleValues(PermissibleValueList values) {
		this.values = values == null ? null : new PrebuiltBuilder<PermissibleValueList, Self>(values);
		return getSelf();
	}

	/**
	 * Returns the child builder rather than this one, so the chain goes on with the list's own
	 * methods. The child is built only when copyTo runs.
	 */
	public StaticPermissibleValueListBuilder<Self> withStaticPermissibleValues() {
		StaticPermissibleValueListBuilder<Self> builder = new StaticPermissibleValueListBuilder<Self>(getSelf());
		this.values = builder;
		return builder;
	}

	public DynamicPermissibleValueListBuilder<Self> withDynamicPermissibleValues() {
		DynamicPermissibleValueListBuilder<Self> builder = new DynamicPermissibleValueListBuilder<Self>(getSelf());
		this.values = builder;
		return builder;
	}

	/**
	 * Validation runs before any setter, so a missing id or data type throws before the target is
	 * changed.
	 */
	public void copyTo(AttributeDefinition target) {
		validate();

		target.setId(this.id);
		target.setLabel(this.label);
		target.setDescription(this.description);
		target.setOrderIndex(this.orderIndex);
		target.setDataType(this.dataType);
		target.setMultiValued(this.multiValued);
		target.setDisplayAdvice(this.displayAdvice);

		if (this.values != null) {
			target.setPermissibleValues(this.values.build());
		} else {
			target.setPermissibleValues(null);
		}
	}

	/**
	 * A null permissible value list on the source clears any list set earlier. A non-null list is
	 * wrapped as it stands rather than rebuilt.
	 */
	public Self copyFrom(AttributeDefinition source) {
		withId(source.getId());
		withLabel(source.getLabel());
		withDescription(source.getDescription());
		withOrderIndex(source.getOrderIndex());
		withDataType(source.getDataType());
		whereMultiValued(source.isMultiValued());
		withDisplayAdvice(source.getDisplayAdvice());
		withPermissibleValues(source.getPermissibleValues());

		return getSelf();
	}

	/**
	 * The id must be non-empty text and the data type non-null. Label, description, order index
	 * and display advice may stay null.
	 */
	protected void validate() {
		Assert.hasText(this.id, "Id was null or empty.");
		Assert.notNull(this.dataType, "Data type was null");
	}

	@Override
	public abstract Attr build();
}
