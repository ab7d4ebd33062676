/*
 * Negates the shared equality test of AbstractEqualityOperator, so a single left value against a
 * right list acts as a not-in test.
 */
package com.vmware.vcac.platform.content.operators;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

/**
 * Not equals operator.
 */
@XmlType(name = "notEquals")
@VsoObject
public class NotEqualsOperator extends AbstractEqualityOperator
{
   private static final long serialVersionUID = 1L;
   private static final String OPERATOR_ID = "notEquals";

   public static final NotEqualsOperator INSTANCE = new NotEqualsOperator();

   protected NotEqualsOperator() {}

   @Override
   @VsoMethod
   public final String getId()
   {
      return OPERATOR_ID;
   }

   @Override
   public BooleanLiteral evaluate(Literal left, Literal right)
   {
      // Example: left "a" is a member of the right list ["a","b"], so the base result true becomes
      // false, while left "c" against the same list gives true.
      return super.evaluate(left, right).not();
   }
}
