/*
 * Implements less-than-or-equal over Literals through the comparison hook of
 * AbstractComparisonOperator.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * Less than or equals operator.
 */
@XmlType(name = "lessThanOrEquals")
@VsoObject
public final class LessThanOrEqualsOperator extends AbstractComparisonOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "lessThanOrEquals";

   public static final LessThanOrEqualsOperator INSTANCE = new LessThanOrEqualsOperator();

   protected LessThanOrEqualsOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluateInternal(Literal leftValue, Literal rightValue)
   {
      // Accepts a compareTo result of exactly -1 or 0. Smaller values (-1) and equal values (0)
      // give true, 1 gives false, and any other number is not accepted.
      int val = leftValue.compareTo(rightValue);
      return val == -1 || val == 0;
   }
}
