/*
 * Implements the startsWith string match: the result is true when the left string begins with the
 * right one.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlType;

/**
 * Supports the functionality of the "<code>startsWith</code>" operator.
 */
@XmlType(name = "startsWith")
@VsoObject
public final class StartsWithOperator extends AbstractStringMatchOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "startsWith";

   public static final StartsWithOperator INSTANCE = new StartsWithOperator();

   protected StartsWithOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluate(String leftValue, String rightValue)
   {
      // There is no empty-string guard here. By String.startsWith, "abc" starts with "" gives
      // true, and "abc" starts with "ab" also gives true.
      if (leftValue.startsWith(rightValue))
      {
         return true;
      }
      return false;
   }
}
