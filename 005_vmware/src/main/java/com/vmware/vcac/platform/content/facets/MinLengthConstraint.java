/*
 * Sets a minimum length as an evaluator, wrapping a plain long in a ConstantValue of an
 * IntegerLiteral. Merging two minimum lengths builds a new instance around a MaximumValueEvaluator
 * of both values, which is the reverse of MaxLengthConstraint's MinimumValueEvaluator. Constraint
 * types other than this one are rejected.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MaximumValueEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "minLength"
)
@VsoObject
public class MinLengthConstraint extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected MinLengthConstraint() {
   }

   @VsoConstructor
   public MinLengthConstraint(long length) {
      super(new ConstantValue(new IntegerLiteral(length)));
   }

   @VsoConstructor
   public MinLengthConstraint(Evaluator length) {
      super(length);
   }

   @Override
   public MinLengthConstraint cloneWithValue(Evaluator newValue) {
      return new MinLengthConstraint(newValue);
   }

   @Override
   public MinLengthConstraint mergeConstraint(Constraint other) {
      // The type check guards the cast; a mismatch throws IllegalArgumentException naming both
      // classes, and null throws NullPointerException from getClass().
      if(other instanceof MinLengthConstraint) {
         return new MinLengthConstraint(new MaximumValueEvaluator(this.getValue(), ((MinLengthConstraint)other).getValue()));
      } else {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + other.getClass());
      }
   }

   @Override
   public String toString() {
      return "MinLengthConstraint[" + this.getValue() + "]";
   }
}
