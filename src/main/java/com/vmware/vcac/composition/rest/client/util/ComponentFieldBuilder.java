/*
 * Fluent builder that writes facet values, such as defaults, limits, fixed values, encryption and
 * visibility, onto one ComponentFieldValue. Each setter stores one facet under its registry name
 * and returns this builder, so calls can be chained. set() records a default and then returns the
 * parent, and addField creates a nested field whose builder has this builder as its parent. When a
 * field schema is given, the numeric and string setters check the data type with Java assertions,
 * so the check only runs when assertions are enabled.
 */
package com.vmware.vcac.composition.rest.client.util;

import com.vmware.vcac.composition.rest.stubs.ComponentFieldValue;
import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.facets.DefaultValueBehavior;
import com.vmware.vcac.platform.content.facets.EncryptedBehavior;
import com.vmware.vcac.platform.content.facets.FacetTypeRegistry;
import com.vmware.vcac.platform.content.facets.FixedValueConstraint;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.facets.VisibilityConstraint;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.Field;

public final class ComponentFieldBuilder<Parent> 
   extends AbstractBuilder<ComponentFieldValue, Parent>
{
	private ComponentFieldValue value;
	private Field mFieldSchema;
	
	public ComponentFieldBuilder(Parent parent, ComponentFieldValue value)
	{
		super(parent);
		
		// These checks only run when assertions are enabled. Without them a null value fails
		// later, at the first setter.
		assert parent != null;
		assert value != null;

		this.value = value;
		// With no schema, every type assertion below passes.
		mFieldSchema = null;
	}
	
	public ComponentFieldBuilder(Parent parent, ComponentFieldValue value, Field fieldSchema)
	{
		super(parent);
		
		assert parent != null;
		this.value = value;
		 mFieldSchema = fieldSchema;
	}
	
	/**
	 * Facet names are looked up in the registry once, when the class loads, and are then shared by
	 * every instance.
	 */
	private static final String DEFAULT_VALUE_FACET_NAME = FacetTypeRegistry.getName(DefaultValueBehavior.class);
	private static final String FIXED_VALUE_FACET_NAME = FacetTypeRegistry.getName(FixedValueConstraint.class);
	private static final String MINIMUM_VALUE_FACET_NAME = FacetTypeRegistry.getName(MinValueConstraint.class);
	private static final String MAXIMUM_VALUE_FACET_NAME = FacetTypeRegistry.getName(MaxValueConstraint.class);
	
	/**
	 * Ends this field's chain and returns the Parent type, so the caller can continue on the
	 * enclosing builder.
	 */
	public Parent	set(Evaluator evaluator)
	{
	    setDefaultValue(evaluator);
	    return done();
	}
	
	
	/**
	 * Puts a new, empty field under key in this field's data map, replacing any entry with that
	 * key. The nested builder's parent is this builder, and it has no schema, so its type
	 * assertions always pass.
	 */
	public ComponentFieldBuilder<ComponentFieldBuilder<Parent>> addField(String key)
	{
        ComponentFieldValue innerField = new ComponentFieldValue();
        value.getData().put(key, innerField);
		return new ComponentFieldBuilder<ComponentFieldBuilder<Parent>>(this, innerField);
	}
	
	public ComponentFieldBuilder<Parent> setMinimum(long value)
	{
		// The parameter shadows the field, so the stored ComponentFieldValue is reached through
		// this.value.
		assert mFieldSchema == null || mFieldSchema.getDataType().getTypeId() == DataTypeId.INTEGER :
			"Setting numerical value on field of type " +
			mFieldSchema.getDataType().getTypeId();
		this.value.addFacetValue(MINIMUM_VALUE_FACET_NAME, new ConstantValue(Literal.fromInt(value)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> setMaximum(long value)
	{
		assert mFieldSchema == null || mFieldSchema.getDataType().getTypeId() == DataTypeId.INTEGER :
			"Setting numerical value on field of type " +
			mFieldSchema.getDataType().getTypeId();
		this.value.addFacetValue(MAXIMUM_VALUE_FACET_NAME, new ConstantValue(Literal.fromInt(value)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> setDefaultValue(long value)
	{
		assert mFieldSchema == null || mFieldSchema.getDataType().getTypeId() == DataTypeId.INTEGER :
			"Setting numerical value on field of type " +
			mFieldSchema.getDataType().getTypeId();
		// This writes the same default facet as the Evaluator and String overloads, wrapped as a
		// constant.
		this.value.addFacetValue(DEFAULT_VALUE_FACET_NAME, new ConstantValue(Literal.fromInt(value)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> setDefaultValue(Evaluator evaluator)
	{
		value.addFacetValue(DEFAULT_VALUE_FACET_NAME, evaluator);		
		return this;
	}
	
	public ComponentFieldBuilder<Parent> setDefaultValue(String value)
	{
		// Accepts both plain and secure string schema types.
		assert mFieldSchema == null || (mFieldSchema.getDataType().getTypeId() == DataTypeId.STRING ||
				mFieldSchema.getDataType().getTypeId() == DataTypeId.SECURE_STRING) :
			"Setting string value on field of type " +
			mFieldSchema.getDataType().getTypeId();
		
		this.value.addFacetValue(DEFAULT_VALUE_FACET_NAME, new ConstantValue(Literal.fromString(value)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> encrypted(boolean value) {
		String encryptedFacetName = FacetTypeRegistry.getName(EncryptedBehavior.class);
		this.value.addFacetValue(encryptedFacetName, new ConstantValue(Literal.fromBoolean(value)));
		return this;
	}
	
	/**
	 * Same as encrypted(true).
	 */
	public ComponentFieldBuilder<Parent> encrypted() {
		String encryptedFacetName = FacetTypeRegistry.getName(EncryptedBehavior.class);
		value.addFacetValue(encryptedFacetName, new ConstantValue(Literal.fromBoolean(true)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> fixed(Evaluator evaluator)
	{
		value.addFacetValue(FIXED_VALUE_FACET_NAME, evaluator);
		return this;
	}
	
	/**
	 * visible and both promptUser overloads all write the same visibility facet, so the last of
	 * these calls supplies the value.
	 */
	public ComponentFieldBuilder<Parent> visible(boolean value) {
		String visibilityFacetName = FacetTypeRegistry.getName(VisibilityConstraint.class);
		this.value.addFacetValue(visibilityFacetName, new ConstantValue(Literal.fromBoolean(value)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> promptUser() {
		String visibilityFacetName = FacetTypeRegistry.getName(VisibilityConstraint.class);
		value.addFacetValue(visibilityFacetName, new ConstantValue(Literal.fromBoolean(true)));
		return this;
	}
	
	public ComponentFieldBuilder<Parent> promptUser(Boolean value) {
		String visibilityFacetName = FacetTypeRegistry.getName(VisibilityConstraint.class);
		this.value.addFacetValue(visibilityFacetName, new ConstantValue(Literal.fromBoolean(value)));
		return this;
	}
	
	/**
	 * Returns the live value object. That object is already linked into its parent's map by
	 * addField or by the component builder, so later setter calls still change the built result.
	 */
	@Override
	public ComponentFieldValue build() {
		return value;
	}

}
