/*
 * Implements greater-than over Literals through the comparison hook of AbstractComparisonOperator.
 * It is also marked as a Spring component.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

import org.springframework.stereotype.Component;

/**
 * Greater than operator.
 */
@Component
@XmlType(name = "greaterThan")
@VsoObject
public final class GreaterThanOperator extends AbstractComparisonOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "greaterThan";

   public static final GreaterThanOperator INSTANCE = new GreaterThanOperator();

   protected GreaterThanOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluateInternal(Literal leftValue, Literal rightValue)
   {
      // Matches only a compareTo result of exactly 1: for example, 1 gives true while 0 or -1
      // gives false.
      return leftValue.compareTo(rightValue) == 1;
   }
}
