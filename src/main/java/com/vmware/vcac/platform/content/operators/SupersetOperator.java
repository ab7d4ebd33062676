/*
 * Superset operator: it asks the inherited isSubset whether the right operand is a subset of the
 * left, which answers whether the left is a superset of the right.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * The operator that checks if the left operand available values are a superset of the right operand values.
 */
@XmlType(name = "superset")
@VsoObject
public final class SupersetOperator extends AbstractSetOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "superset";

   public static final SupersetOperator INSTANCE = new SupersetOperator();

   protected SupersetOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   public BooleanLiteral evaluate(Literal left, Literal right)
   {
      // The operands are swapped relative to SubsetOperator; for example, left {a,b} and right {a}
      // becomes the call isSubset({a}, {a,b}).
      return BooleanLiteral.fromBoolean(isSubset(right, left));
   }

   @Override
   @VsoMethod
   public final MultiplicityConstraint getMultiplicityConstraint()
   {
      // Multiplicity is ANY here, unlike the MULTI_ONLY that SubsetOperator reports.
      return MultiplicityConstraint.ANY;
   }
}
