/*
 * Defines the common base for field constraints, each holding a single Evaluator as its value.
 * Subclasses supply three things: a copy around a new value (cloneWithValue), merging with another
 * constraint, and dispatch to the matching ConstraintVisitor overload. Cloning and field path
 * transformation both go through cloneWithValue, so whatever a subclass copies there is what
 * survives those operations. The annotations register the subclasses for JAXB, and for both
 * Jackson versions they map each subclass to a name written in a "type" property, which is how
 * deserialization picks the concrete class.
 */
package com.vmware.vcac.platform.content.facets;

import com.fasterxml.jackson.annotation.JsonProperty;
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
 * Base class for any constraint on a field value.
 */
//@formatter:off
@XmlType(name = "constraint")
@XmlSeeAlso({DisplayTextBehavior.class, NullDisplayTextBehavior.class, DefaultValueBehavior.class,
    IncrementBehavior.class, FixedValueConstraint.class, MandatoryConstraint.class, MaxCardinalityConstraint.class,
    MaxValueConstraint.class, MaxLengthConstraint.class, MinLengthConstraint.class, MinCardinalityConstraint.class,
    MinValueConstraint.class, ReadOnlyConstraint.class, RegexpConstraint.class, VisibilityConstraint.class,
    EncryptedBehavior.class, RefreshOnChangeBehavior.class, EditableBehavior.class, UniqueConstraint.class,
    InternalConstraint.class, SkipExportBehavior.class, IaasPropertyNameBehavior.class,
    CustomValidationConstraint.class, ResetValueBehavior.class})
@JsonTypeInfo(
    use=JsonTypeInfo.Id.NAME,
    property="type",
    include=JsonTypeInfo.As.PROPERTY
)
@com.fasterxml.jackson.annotation.JsonTypeInfo(
    use=com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME,
    property="type",
    include=com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY
)
@JsonSubTypes({ // one JsonSubTypes per Jackson version
    // common constraints
    @JsonSubTypes.Type(value = DisplayTextBehavior.class,      name = "displayText"),
    @JsonSubTypes.Type(value = NullDisplayTextBehavior.class,  name = "nullDisplayText"),
    @JsonSubTypes.Type(value = DefaultValueBehavior.class,     name = "defaultValue"),
    
    // primitive constraints
    @JsonSubTypes.Type(value = IncrementBehavior.class,        name = "increment"),  
    @JsonSubTypes.Type(value = FixedValueConstraint.class,     name = "derivedValue"),
    @JsonSubTypes.Type(value = MandatoryConstraint.class,      name = "mandatory"),
    @JsonSubTypes.Type(value = MaxCardinalityConstraint.class, name = "maxCardinality"),
    @JsonSubTypes.Type(value = MaxValueConstraint.class,       name = "maxValue"),
    @JsonSubTypes.Type(value = MaxLengthConstraint.class,      name = "maxLength"),
    @JsonSubTypes.Type(value = MinLengthConstraint.class,      name = "minLength"),
    @JsonSubTypes.Type(value = MinCardinalityConstraint.class, name = "minCardinality"),
    @JsonSubTypes.Type(value = MinValueConstraint.class,       name = "minValue"),
    @JsonSubTypes.Type(value = ReadOnlyConstraint.class,       name = "readOnly"),
    @JsonSubTypes.Type(value = RegexpConstraint.class,         name = "regex"),
    @JsonSubTypes.Type(value = VisibilityConstraint.class,     name = "visible"),
    
    //complex constraints
    @JsonSubTypes.Type(value = ResetValueBehavior.class,       name = "resetValue"),
    @JsonSubTypes.Type(value = EncryptedBehavior.class,        name = "encrypted"),
    @JsonSubTypes.Type(value = RefreshOnChangeBehavior.class,  name = "refreshOnChange"),
    @JsonSubTypes.Type(value = EditableBehavior.class,         name = "editable"),
    @JsonSubTypes.Type(value = UniqueConstraint.class,         name = "unique"), 

    //Internal constraint
    @JsonSubTypes.Type(value = InternalConstraint.class,       name = "internal"),
    
    // serialization constraints
    @JsonSubTypes.Type(value = SkipExportBehavior.class,       name = "skipExport"),
    @JsonSubTypes.Type(value = IaasPropertyNameBehavior.class, name = "iaasPropertyName"),
    
    //vRO constraints
    @JsonSubTypes.Type(value = CustomValidationConstraint.class, name = "customValidation")
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // common constraints
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DisplayTextBehavior.class,      name = "displayText"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = NullDisplayTextBehavior.class,  name = "nullDisplayText"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DefaultValueBehavior.class,     name = "defaultValue"),
    // primitive constraints
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = CustomPropertyDefinitionMetadata.class,     name = "customPropertyDefinitionMetadata"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = IncrementBehavior.class,        name = "increment"),  
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = FixedValueConstraint.class,     name = "derivedValue"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MandatoryConstraint.class,      name = "mandatory"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxCardinalityConstraint.class, name = "maxCardinality"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxValueConstraint.class,       name = "maxValue"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MaxLengthConstraint.class,      name = "maxLength"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinLengthConstraint.class,      name = "minLength"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinCardinalityConstraint.class, name = "minCardinality"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = MinValueConstraint.class,       name = "minValue"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ReadOnlyConstraint.class,       name = "readOnly"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = RegexpConstraint.class,         name = "regex"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = VisibilityConstraint.class,     name = "visible"),
    //complex constraints
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ResetValueBehavior.class,       name = "resetValue"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EncryptedBehavior.class,        name = "encrypted"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = RefreshOnChangeBehavior.class,  name = "refreshOnChange"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = EditableBehavior.class,         name = "editable"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = UniqueConstraint.class,         name = "unique"),
    //Internal constraint
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = InternalConstraint.class,       name = "internal"),
    // serialization constraints
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = SkipExportBehavior.class,       name = "skipExport"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = IaasPropertyNameBehavior.class, name = "iaasPropertyName"),
    //vRO constraints
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = CustomValidationConstraint.class, name = "customValidation")
})

@XmlAccessorType(XmlAccessType.FIELD)
//@formatter:on
public abstract class Constraint implements Serializable, HasFieldDependencies {
  // Fixed Java serialization version; changing it makes previously serialized constraints fail to
  // deserialize with an InvalidClassException.
  private static final long serialVersionUID = 1L;

  // The constraint's only value, named "value" for JAXB and for both Jackson versions, and
  // required and non-nillable in XML. The accessor type is FIELD, so JAXB reads and writes this
  // field directly rather than through getValue.
  @XmlElement(name = "value", required = true, nillable = false)
  @JsonProperty("value")
  @org.codehaus.jackson.annotate.JsonProperty("value")
  protected Evaluator value;

  // Leaves value null so that a serialization framework can fill the field afterwards. Until then,
  // hashCode, visitDependencies and transform would fail, because they dereference value without a
  // check.
  protected Constraint() {
    super();
  }

  // The public construction path for subclasses: each constraint built through here is sure to
  // carry an evaluator.
  protected Constraint(final Evaluator value) {
    // Rejecting null here, rather than later, keeps hashCode, transform and visitDependencies from
    // meeting a null value on constraints built in code.
    Assert.notNull(value, "Value was null.");
    this.value = value;
  }

  // Final, so merging, equality and subclass copies all see the stored evaluator and no overridden
  // substitute.
  public final Evaluator getValue() {
    return value;
  }

  // A constraint depends on the same fields as its evaluator unless a subclass overrides this
  // method.
  @Override
  public void visitDependencies(EvaluatorDependencyVisitor visitor) {
    // Delegates the visitor to the evaluator, which reports the field paths it reads.
    value.visitDependencies(visitor);
  }

  /**
   * Merges this constraint with the given one and returns the merged constraint.
   * 
   * @param constraint
   * @return
   */
  public abstract Constraint mergeConstraint(Constraint constraint);

  /**
   * Creates a clone of this Constraint with the same value, built by
   * {@link #cloneWithValue(Evaluator)}.
   * 
   */
  @Override
  public Constraint clone() {
    // Does not call Object.clone, so no Cloneable marker is needed and no
    // CloneNotSupportedException can arise. The existing evaluator itself is passed on, so the
    // copy holds that same instance as it is passed in.
    return cloneWithValue(value);
  }

  // Subclass hook that builds a constraint of the same kind around the given value and carries
  // over any other state the subclass keeps. clone and transform return exactly what this
  // produces. Equality compares concrete classes, so a result of another class would not equal the
  // original even with the same value.
  public abstract Constraint cloneWithValue(Evaluator value);

  // Double dispatch: each subclass passes itself to the visitor overload declared for its own
  // type. Because accept returns void, the visitor's T result does not come back through this
  // call.
  public abstract <T> void accept(ConstraintVisitor<T> visitor);

  /**
   * {@inheritDoc}
   */
  @Override
  public Constraint transform(FieldPathTransformer transformation) {
    // Checks the transformation before the evaluator is touched, so a null argument fails here
    // with a clear message.
    Assert.notNull(transformation, "Transformation was null");
    // The evaluator applies the field path transformation and returns the evaluator to use. This
    // constraint's own value field is never reassigned.
    Evaluator newValue = value.transform(transformation);
    // Wraps the transformed evaluator in a new constraint of the same kind, so a subclass's extra
    // state travels only as far as its cloneWithValue copies it.
    return cloneWithValue(newValue);
  }

  /**
   * Two constraints are considered equals if they have the same class and value.
   */
  @Override
  public int hashCode() {
    // Combines the class hash and the value hash with XOR, matching equals, which compares both.
    // Two constraints of one class with equal values therefore always hash alike. This requires
    // value to be non-null.
    return getClass().hashCode() ^ value.hashCode();
  }

  /**
   * Two constraints are considered equals if they have the same class and value.
   */
  @Override
  public boolean equals(Object obj) {
    // Identity short-cut, which also covers comparing a constraint with itself before any value
    // comparison.
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false rather than throwing.
    if (!(obj instanceof Constraint)) {
      return false;
    }

    // The cast is safe after the instanceof check. The other constraint's value is read through
    // getValue, which returns the stored field because it is final.
    Constraint other = (Constraint) obj;
    // Compares exact runtime classes rather than using instanceof, so two different subclasses
    // never compare equal even when their values match. For example, a CustomValidationConstraint
    // and a MandatoryConstraint wrapping equal evaluators are unequal. Only class and value take
    // part; other subclass state does not.
    return ObjectUtil.equalObjects(getClass(), other.getClass())
        && ObjectUtil.equalObjects(value, other.getValue());
  }
}
