/*
 * Equality operator with id "equals". All of its comparison logic, including list membership when
 * the right operand is a list, comes from AbstractEqualityOperator.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlType;

/**
 * Equality operator.
 */
@XmlType(name = "equals")
@VsoObject
public final class EqualsOperator extends AbstractEqualityOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "equals";

   /**
    * Shared instance, used in place of new objects because the constructor is protected.
    */
   public static final EqualsOperator INSTANCE = new EqualsOperator();

   protected EqualsOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }
}
