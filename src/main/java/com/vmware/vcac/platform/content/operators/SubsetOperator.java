/*
 * Subset operator: passes left and right in that order to the inherited isSubset and wraps the
 * answer as a BooleanLiteral. Its multiplicity differs from that of its mirror, SupersetOperator.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * The operator that checks if the left operand available values are a subset of the right operand values.
 */
@XmlType(name = "subset")
@VsoObject
public final class SubsetOperator extends AbstractSetOperator
{
   private static final long serialVersionUID = 1L;
   
   private static final String OPERATOR_ID = "subset";

   public static final SubsetOperator INSTANCE = new SubsetOperator();

   protected SubsetOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   public BooleanLiteral evaluate(Literal left, Literal right)
   {
      // Argument order is what separates this operator from SupersetOperator, which calls the same
      // isSubset with the operands swapped.
      return BooleanLiteral.fromBoolean(isSubset(left, right));
   }

   @Override
   @VsoMethod
   public final MultiplicityConstraint getMultiplicityConstraint()
   {
      // Reports MULTI_ONLY multiplicity, whereas SupersetOperator reports ANY for the same set
      // comparison.
      return MultiplicityConstraint.MULTI_ONLY;
   }
}
