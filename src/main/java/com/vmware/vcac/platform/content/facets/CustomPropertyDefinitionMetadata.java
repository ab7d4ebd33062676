/*
 * A constraint that pairs its Evaluator value with a schema Field held in its own property.
 * cloneWithValue copies that Field reference onto the new instance. Merging combines two such
 * constraints' values in a CoalesceEvaluator, and accept dispatches to the visitor overload
 * declared for this type.
 */
package com.vmware.vcac.platform.content.facets;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.schema.Field;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "customPropertyDefinitionMetadata")
public class CustomPropertyDefinitionMetadata extends Constraint {
  private static final long serialVersionUID = 1L;
  
  /**
   * State beyond the inherited value, serialized as "field" for JAXB and both Jackson versions,
   * and required and non-nillable in XML.
   */
  @XmlElement(name = "field", required = true, nillable = false)
    @JsonProperty("field")
    @org.codehaus.jackson.annotate.JsonProperty("field")
    protected Field field;
  
  protected CustomPropertyDefinitionMetadata() {
  }
  
  public CustomPropertyDefinitionMetadata(Evaluator value) {
    super(value);
  }
  
  /**
   * Wraps the literal with ConstantValue.from, so the stored value is always an evaluator, as the
   * base class expects.
   */
  public CustomPropertyDefinitionMetadata(Literal value) {
    super(ConstantValue.from(value));
  }
  
  public Field getField() {
      return field;
  }

  public void setField(Field field) {
      this.field = field;
  }
  
  @Override
  public Constraint cloneWithValue(Evaluator value) {
    CustomPropertyDefinitionMetadata clone = new CustomPropertyDefinitionMetadata(value);
    // Copies the Field reference itself, not a deep copy, so clones and transformed copies share
    // the same Field object.
    clone.setField(this.field);
    return clone;
  }

  @Override
  public CustomPropertyDefinitionMetadata mergeConstraint(Constraint constraint) {
    if (constraint instanceof CustomPropertyDefinitionMetadata) {
      // Passes this constraint's value first and the argument's value second to the
      // CoalesceEvaluator.
      return new CustomPropertyDefinitionMetadata(new CoalesceEvaluator(this.getValue(), constraint.getValue()));
    }
    // Any other constraint type is rejected, with both class names in the message.
    throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + constraint.getClass());
  }

  @Override
  public String toString() {
    return "CustomPropertyDefinitionMetadata[" + getValue() + "]"; 
  }
  
  @Override
  public <T> void accept(ConstraintVisitor<T> visitor) {
    visitor.visit(this);
  }
}
