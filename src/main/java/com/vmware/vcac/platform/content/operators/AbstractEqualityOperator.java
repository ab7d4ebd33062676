/*
 * Implements the equality test shared by equals and not-equals. A single value on the left against
 * a list on the right becomes a membership test, and every other pair is compared with
 * ObjectUtil.equalObjects.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Supplies the implementation details common for all equality-based operators.
 */
@XmlTransient
public abstract class AbstractEqualityOperator extends CriteriaOperator
{
   private static final long serialVersionUID = 1L;

   private static final DataTypeConstraint CONSTRAINT = new DataTypeConstraint(DataTypeConstraintType.MATCH_FIRST, null);

   @Override
   public BooleanLiteral evaluate(Literal leftValue, Literal rightValue)
   {
      boolean result = false;

      // Example: left "a" against the right list ["a","b"] takes the membership path and gives
      // true, while left "a" against right "a" takes the plain equality path.
      if (compareAsIn(leftValue, rightValue))
      {
         MultipleLiteral list = (MultipleLiteral) rightValue;
         result = list.getValue().contains(leftValue);
      }
      else
      {
         result = ObjectUtil.equalObjects(leftValue, rightValue);
      }

      return BooleanLiteral.fromBoolean(result);
   }

   private boolean compareAsIn(Literal leftValue, Literal rightValue)
   {
      // A null on either side never takes the membership path, so nulls are left to
      // ObjectUtil.equalObjects.
      if (leftValue == null || rightValue == null)
      {
         return false;
      }
      else if (!leftValue.isList() && rightValue.isList())
      {
         return true;
      }

      return false;
   }

   @Override
   public OperatorCategory getCategory()
   {
      return OperatorCategory.EQUALITY;
   }

   @Override
   public DataTypeConstraint getDataTypeConstraint()
   {
      return CONSTRAINT;
   }

   @Override
   public MultiplicityConstraint getMultiplicityConstraint()
   {
      return MultiplicityConstraint.ANY;
   }
}
