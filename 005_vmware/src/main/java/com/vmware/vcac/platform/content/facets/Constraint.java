/*
 * Defines the abstract base for facets, where each facet wraps one Evaluator in the value field.
 * The type annotations map every listed subclass to a type name, so XML and both Jackson mappers
 * can read and write a facet polymorphically through a "type" property. Copying and path rewriting
 * both go through cloneWithValue: clone passes the current evaluator and transform passes a
 * rewritten one. Dependencies and equality come only from the wrapped evaluator and the concrete
 * class.
 */
package com.vmware.vcac.platform.content.facets;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Denotes a service which imposes a piece of business logic in relation to a parent service.
 */
@VsoObject
@XmlType(name = "constraint")
@XmlSeeAlso({
	// A new facet type has to be added here and to both subtype lists below, or that format will
	// not recognise it when reading.
	DisplayTextBehavior.class,
	NullDisplayTextBehavior.class,
	DefaultValueBehavior.class,
	IncrementBehavior.class,
	FixedValueConstraint.class,
	MandatoryConstraint.class,
	MaxCardinalityConstraint.class,
	MaxValueConstraint.class,
	MaxLengthConstraint.class,
	MinLengthConstraint.class,
	MinCardinalityConstraint.class,
	MinValueConstraint.class,
	ReadOnlyConstraint.class,
	RegexpConstraint.class,
	VisibilityConstraint.class,
	ResetValueBehavior.class,
})
@XmlAccessorType(XmlAccessType.FIELD)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property="type", include=JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property="type", include=com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
	// Each name is the value of the "type" property for the codehaus Jackson mapper.
	// FixedValueConstraint is named derivedValue here, although its XML type name is fixedValue.
	@JsonSubTypes.Type(value = DisplayTextBehavior.class, name = "displayText"),
	@JsonSubTypes.Type(value = NullDisplayTextBehavior.class, name = "nullDisplayText"),
	@JsonSubTypes.Type(value = DefaultValueBehavior.class, name = "defaultValue"),
	@JsonSubTypes.Type(value = IncrementBehavior.class, name = "increment"),
	@JsonSubTypes.Type(value = FixedValueConstraint.class, name = "derivedValue"),
	@JsonSubTypes.Type(value = MandatoryConstraint.class, name = "mandatory"),
	@JsonSubTypes.Type(value = MaxCardinalityConstraint.class, name = "maxCardinality"),
	@JsonSubTypes.Type(value = MaxValueConstraint.class, name = "maxValue"),
	@JsonSubTypes.Type(value = MaxLengthConstraint.class, name = "maxLength"),
	@JsonSubTypes.Type(value = MinLengthConstraint.class, name = "minLength"),
	@JsonSubTypes.Type(value = MinCardinalityConstraint.class, name = "minCardinality"),
	@JsonSubTypes.Type(value = MinValueConstraint.class, name = "minValue"),
	@JsonSubTypes.Type(value = ReadOnlyConstraint.class, name = "readOnly"),
	@JsonSubTypes.Type(value = RegexpConstraint.class, name = "regex"),
	@JsonSubTypes.Type(value = VisibilityConstraint.class, name = "visible"),
	@JsonSubTypes.Type(value = ResetValueBehavior.class, name = "resetValue")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
	// Same name table for the com.fasterxml mapper; the two lists must stay identical so both
	// mappers use the same type names.
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DisplayTextBehavior.class, name = "displayText"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = NullDisplayTextBehavior.class, name = "nullDisplayText"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DefaultValueBehavior.class, name = "defaultValue"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = IncrementBehavior.class, name = "increment"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = FixedValueConstraint.class, name = "derivedValue"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MandatoryConstraint.class, name = "mandatory"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxCardinalityConstraint.class, name = "maxCardinality"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxValueConstraint.class, name = "maxValue"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxLengthConstraint.class, name = "maxLength"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinLengthConstraint.class, name = "minLength"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinCardinalityConstraint.class, name = "minCardinality"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinValueConstraint.class, name = "minValue"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ReadOnlyConstraint.class, name = "readOnly"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = RegexpConstraint.class, name = "regex"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = VisibilityConstraint.class, name = "visible"),
	@com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ResetValueBehavior.class, name = "resetValue")
})
public abstract class Constraint implements Serializable, HasFieldDependencies {
	private static final long serialVersionUID = 1L;

	// The only state that equals, hashCode, clone, transform and visitDependencies look at; XML
	// requires it.
	@XmlElement(name = "value", required = true, nillable = false)
	@JsonProperty("value")
	@org.codehaus.jackson.annotate.JsonProperty("value")
	protected Evaluator value;

	// Leaves value null until a serializer fills the field; the methods below dereference value,
	// so they work only after that.
	protected Constraint() {
		// for serialization
	}

	protected Constraint(Evaluator value) {
		Assert.notNull(value, "Value was null.");
		this.value = value;
	}

	@VsoMethod
	public final Evaluator getValue() {
		return value;
	}

	@Override
	public void visitDependencies(EvaluatorDependencyVisitor visitor) {
		value.visitDependencies(visitor);
	}

	// ElementState.merge calls this only with a facet of the same concrete class; the subclasses
	// shown reject any other class with IllegalArgumentException.
	public abstract Constraint mergeConstraint(Constraint other);

	// Does not call Object.clone, so Cloneable is not needed; the copy is rebuilt around the same
	// evaluator object.
	@Override
	public Constraint clone() {
		return cloneWithValue(value);
	}

	// Must return the same concrete class, because equals and ElementState's class keys depend on
	// clone and transform keeping the facet type.
	public abstract Constraint cloneWithValue(Evaluator newValue);

	// Wraps the rewritten evaluator in a new facet of this class; this facet's own value field is
	// not reassigned.
	@Override
	public Constraint transform(FieldPathTransformer transformation) {
		Assert.notNull(transformation, "Transformation was null");

		Evaluator newValue = value.transform(transformation);

		return cloneWithValue(newValue);
	}

	@Override
	public int hashCode() {
		return this.getClass().hashCode() ^ value.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof Constraint)) {
			return false;
		} else {
			Constraint other = (Constraint)obj;
			// Compares exact classes, not instanceof. A MandatoryConstraint and a
			// ReadOnlyConstraint wrapping equal evaluators are unequal, while two
			// MandatoryConstraints with equal evaluators are equal, matching the class-and-value
			// hash above.
			return ObjectUtil.equalObjects(getClass(), other.getClass())
					&& ObjectUtil.equalObjects(value, other.getValue());
		}
	}
}
