/*
 * Implements greater-than-or-equal over Literals through the comparison hook of
 * AbstractComparisonOperator. It is also marked as a Spring component.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

import org.springframework.stereotype.Component;

/**
 * Greater than or equals operator.
 */
@Component
@XmlType(name = "greaterThanOrEquals")
@VsoObject
public final class GreaterThanOrEqualsOperator extends AbstractComparisonOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "greaterThanOrEquals";

   public static final GreaterThanOrEqualsOperator INSTANCE = new GreaterThanOrEqualsOperator();

   protected GreaterThanOrEqualsOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluateInternal(Literal leftValue, Literal rightValue)
   {
      // Accepts a compareTo result of exactly 1 or 0. Greater values (1) and equal values (0) give
      // true, -1 gives false, and any other number is not accepted.
      int val = leftValue.compareTo(rightValue);
      return val == 1 || val == 0;
   }
}
