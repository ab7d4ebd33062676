/*
 * Implements the within string match, the mirror of contains: the result is true when the left
 * string appears inside the right one.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.StringUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * Supports the functionality of the "<code>within</code>" operator.
 */
@XmlType(name = "within")
@VsoObject
public final class WithinOperator extends AbstractStringMatchOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "within";

   public static final WithinOperator INSTANCE = new WithinOperator();

   protected WithinOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluate(String leftValue, String rightValue)
   {
      // A null or empty left string gives false. For example, "b" within "abc" is true, while ""
      // within "abc" is false.
      if (!StringUtil.isNullOrEmpty(leftValue) && rightValue.contains(leftValue))
      {
         return true;
      }
      return false;
   }
}
