/*
 * Marks a field as read-only through a boolean evaluator, with shared TRUE and FALSE instances for
 * constants. Like MandatoryConstraint it answers false from isMergedUsingAnd, leaving the
 * combining rule to BooleanConstraint, and it hands itself to a ConstraintVisitor through accept.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "readOnly"
)
@VsoObject
public class ReadOnlyConstraint extends BooleanConstraint {
   private static final long serialVersionUID = 1L;
   public static final ReadOnlyConstraint TRUE = new ReadOnlyConstraint(true);
   public static final ReadOnlyConstraint FALSE = new ReadOnlyConstraint(false);

   /**
    * Returns a shared constant, so callers get the same object for the same flag and not a fresh
    * one on each call.
    */
   public static ReadOnlyConstraint fromBoolean(boolean isReadOnly) {
      return isReadOnly?TRUE:FALSE;
   }

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected ReadOnlyConstraint() {
   }

   @VsoConstructor
   public ReadOnlyConstraint(boolean readOnlyValue) {
      super(ConstantClause.fromBoolean(readOnlyValue));
   }

   @VsoConstructor
   public ReadOnlyConstraint(Evaluator readOnlyValue) {
      super(readOnlyValue);
   }

   @Override
   public ReadOnlyConstraint cloneWithValue(Evaluator newValue) {
      return new ReadOnlyConstraint(newValue);
   }

   /**
    * Answers false for the inherited merge logic, the same answer MandatoryConstraint gives.
    */
   @Override
   protected boolean isMergedUsingAnd() {
      return false;
   }

   @Override
   public String toString() {
      return "ReadOnlyConstraint[" + this.getValue() + "]";
   }

   /**
    * Passes this with its static type ReadOnlyConstraint, so Java chooses the visitor's visit
    * overload for that type at compile time.
    */
   @Override
   public <T> void accept(ConstraintVisitor<T> visitor) {
      visitor.visit(this);
   }
}
