/*
 * A boolean constraint whose value gives whether a field has custom validation. Shared TRUE and
 * FALSE instances cover the constant cases. Merging two of these goes through BooleanConstraint
 * and combines their values with OR.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

/**
 * Marks whether a field has custom validation.
 * 
 */
@XmlType(name = "customValidation")
public class CustomValidationConstraint extends BooleanConstraint {
  private static final long serialVersionUID = 1L;

  /**
   * Shared instances built from constant boolean values; fromBoolean hands these out instead of
   * allocating new ones.
   */
  public static final CustomValidationConstraint TRUE = new CustomValidationConstraint(true);
  public static final CustomValidationConstraint FALSE = new CustomValidationConstraint(false);

  public static CustomValidationConstraint fromBoolean(boolean hasCustomValidation) {
    return hasCustomValidation ? TRUE : FALSE;
  }
  
  protected CustomValidationConstraint() {
    super();
  }

  public CustomValidationConstraint(boolean hasCustomValidation) {
    super(ConstantValue.fromBoolean(hasCustomValidation));
  }

  public CustomValidationConstraint(Evaluator value) {
    super(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CustomValidationConstraint cloneWithValue(Evaluator value) {
    // Only the value is copied, because this class keeps no other state.
    return new CustomValidationConstraint(value);
  }

  /**
   * Values are merged using OR.
   */
  @Override
  protected boolean isMergedUsingAnd() {
    // OR merge, shown with two cases. A constant true on either side yields ConstantClause.TRUE. A
    // constant false yields the other value unchanged. Otherwise both values become clauses under
    // one OrClause.
    return false;
  }
  
  @Override
  public String toString() {
    return "CustomValidationConstraint[" + getValue() + "]"; 
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> void accept(ConstraintVisitor<T> visitor) {
    // Dispatches to the CustomValidationConstraint overload of the visitor.
    visitor.visit(this);
  }
}
