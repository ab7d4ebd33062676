package com.vmware.vcac.platform.content.operators;

import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;

import java.util.Collection;
import java.util.Collections;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Compares the values of two operands as sets; a single value counts as a set of one.
 */
@XmlTransient
public abstract class AbstractSetOperator extends CriteriaOperator
{
   private static final long serialVersionUID = 1L;

   private static final DataTypeConstraint CONSTRAINT = new DataTypeConstraint(DataTypeConstraintType.MATCH_FIRST, null);

   /**
    * @return whether every value of the subset is among the values of the superset; no values are a
    *         subset of anything
    */
   protected static boolean isSubset(Literal subset, Literal superset)
   {
      return valuesOf(superset).containsAll(valuesOf(subset));
   }

   private static Collection<? extends Literal> valuesOf(Literal value)
   {
      if (value == null)
      {
         return Collections.emptyList();
      }
      if (value instanceof MultipleLiteral)
      {
         return ((MultipleLiteral) value).getValue();
      }
      return Collections.singletonList(value);
   }

   @Override
   public OperatorCategory getCategory()
   {
      return OperatorCategory.SET;
   }

   @Override
   public DataTypeConstraint getDataTypeConstraint()
   {
      return CONSTRAINT;
   }
}
