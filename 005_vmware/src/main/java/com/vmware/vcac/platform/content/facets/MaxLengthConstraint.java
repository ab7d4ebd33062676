/*
 * Limits the length of a value with an evaluator-backed maximum, wrapping a plain long in a
 * ConstantValue of an IntegerLiteral. Merging two of these builds a MinimumValueEvaluator over
 * both lengths inside a new instance, and cloneWithValue swaps in a different evaluator while
 * keeping the type.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MinimumValueEvaluator;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "maxLength"
)
@VsoObject
public class MaxLengthConstraint extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected MaxLengthConstraint() {
   }

   @VsoConstructor
   public MaxLengthConstraint(long length) {
      super(new ConstantValue(new IntegerLiteral(length)));
   }

   @VsoConstructor
   public MaxLengthConstraint(Evaluator length) {
      super(length);
   }

   @Override
   public MaxLengthConstraint cloneWithValue(Evaluator newValue) {
      return new MaxLengthConstraint(newValue);
   }

   @Override
   public MaxLengthConstraint mergeConstraint(Constraint other) {
      // The type check guards the cast below; a mismatched type throws IllegalArgumentException
      // naming both classes, and null ends in NullPointerException from getClass().
      if(other instanceof MaxLengthConstraint) {
         return new MaxLengthConstraint(new MinimumValueEvaluator(this.getValue(), ((MaxLengthConstraint)other).getValue()));
      } else {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + other.getClass());
      }
   }

   @Override
   public String toString() {
      return "MaxLengthConstraint[" + this.getValue() + "]";
   }
}
