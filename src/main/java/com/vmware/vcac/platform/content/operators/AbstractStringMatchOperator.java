/*
 * Base of string-matching operators. Both operands are reduced to text, and any non-string operand
 * counts as missing. The subclass's text test runs only when both texts exist. The data type is
 * fixed to STRING and only single values are allowed.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.StringBasedLiteral;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Matches the text of two string values. A missing value on either side never matches.
 */
@XmlTransient
public abstract class AbstractStringMatchOperator extends CriteriaOperator
{
   private static final long serialVersionUID = 1L;

   /**
    * FIXED ties both operands to the STRING data type, unlike the MATCH_FIRST constraint of the
    * other operators.
    */
   private static final DataTypeConstraint CONSTRAINT = new DataTypeConstraint(DataTypeConstraintType.FIXED, DataTypeId.STRING);

   @Override
   public BooleanLiteral evaluate(Literal leftValue, Literal rightValue)
   {
      // toText gives null for both null and non-string literals. For example, an integer literal
      // on either side makes the result FALSE without reaching the subclass.
      String left = toText(leftValue);
      String right = toText(rightValue);
      if (left == null || right == null)
      {
         return BooleanLiteral.FALSE;
      }
      // The abstract overload is reached only with two non-null texts.
      return BooleanLiteral.fromBoolean(evaluate(left, right));
   }

   private static String toText(Literal value)
   {
      // Only string-based literals carry text; every other kind is treated like a missing value.
      if (value instanceof StringBasedLiteral)
      {
         return ((StringBasedLiteral) value).getValue();
      }
      return null;
   }

   protected abstract boolean evaluate(String leftValue, String rightValue);

   @Override
   public OperatorCategory getCategory()
   {
      return OperatorCategory.STRING_MATCH;
   }

   @Override
   public DataTypeConstraint getDataTypeConstraint()
   {
      return CONSTRAINT;
   }

   @Override
   public MultiplicityConstraint getMultiplicityConstraint()
   {
      // Matching applies to single values; list operands are ruled out by this constraint.
      return MultiplicityConstraint.SINGLE_ONLY;
   }
}
