/*
 * Implements the contains string match: the result is true when the left string holds the right
 * one as a substring.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.util.StringUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * Supports the functionality of the "<code>contains</code>" operator.
 */
@XmlType(name = "contains")
@VsoObject
public final class ContainsOperator extends AbstractStringMatchOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "contains";

   public static final ContainsOperator INSTANCE = new ContainsOperator();

   protected ContainsOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   protected boolean evaluate(String leftValue, String rightValue)
   {
      // A null or empty right string gives false. So "abc" contains "" is false here, although
      // String.contains alone would return true, while "abc" contains "bc" is true.
      if (!StringUtil.isNullOrEmpty(rightValue) && leftValue.contains(rightValue))
      {
         return true;
      }
      return false;
   }
}
