/*
 * Base of comparison operators. It sets the category, a MATCH_FIRST data-type constraint and
 * single values only. evaluate turns the subclass's boolean ordering test into a BooleanLiteral,
 * after screening out missing operands.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Orders two single values. A missing value on either side never compares.
 */
@XmlTransient
public abstract class AbstractComparisonOperator extends CriteriaOperator
{
   private static final long serialVersionUID = 1L;

   /**
    * MATCH_FIRST with no fixed type id; the constraint is shared by all instances.
    */
   private static final DataTypeConstraint CONSTRAINT = new DataTypeConstraint(DataTypeConstraintType.MATCH_FIRST, null);

   @Override
   public BooleanLiteral evaluate(Literal leftValue, Literal rightValue)
   {
      // Returning FALSE here means evaluateInternal is never called with null. A missing value is
      // neither less, greater nor equal.
      if (leftValue == null || rightValue == null)
      {
         return BooleanLiteral.FALSE;
      }
      return BooleanLiteral.fromBoolean(evaluateInternal(leftValue, rightValue));
   }

   protected abstract boolean evaluateInternal(Literal leftValue, Literal rightValue);

   @Override
   public OperatorCategory getCategory()
   {
      return OperatorCategory.COMPARISON;
   }

   @Override
   public DataTypeConstraint getDataTypeConstraint()
   {
      return CONSTRAINT;
   }

   @Override
   public MultiplicityConstraint getMultiplicityConstraint()
   {
      // Comparison is defined only between single values, not lists.
      return MultiplicityConstraint.SINGLE_ONLY;
   }
}
