/*
 * Implements less-than over Literals through the comparison hook of AbstractComparisonOperator.
 * Unlike the greater-than operators, it carries no Spring component marker.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * Less than operator.
 */
@XmlType(name = "lessThan")
@VsoObject
public final class LessThanOperator extends AbstractComparisonOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "lessThan";

   public static final LessThanOperator INSTANCE = new LessThanOperator();

   protected LessThanOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluateInternal(Literal leftValue, Literal rightValue)
   {
      // Matches only a compareTo result of exactly -1: for example, -1 gives true while 0 or 1
      // gives false.
      return leftValue.compareTo(rightValue) == -1;
   }
}
