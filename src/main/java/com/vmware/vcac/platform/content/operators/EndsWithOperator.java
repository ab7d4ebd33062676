/*
 * Implements the endsWith string match: the result is true when the left string ends with the
 * right one.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlType;

/**
 * Supports the functionality of the "<code>endsWith</code>" operator.
 */
@XmlType(name = "endsWith")
@VsoObject
public final class EndsWithOperator extends AbstractStringMatchOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "endsWith";
   
   public static final EndsWithOperator INSTANCE = new EndsWithOperator();

   protected EndsWithOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluate(String leftValue, String rightValue)
   {
      // There is no empty-string guard here, unlike in contains. By String.endsWith, "abc" ends
      // with "" gives true, and "abc" ends with "bc" also gives true.
      if (leftValue.endsWith(rightValue))
      {
         return true;
      }
      return false;
   }
}
