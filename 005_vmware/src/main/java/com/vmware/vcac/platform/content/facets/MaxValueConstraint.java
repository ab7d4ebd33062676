/*
 * Sets an upper bound on a value, given either as an evaluator or as a Literal passed through
 * ConstantValue.from, so the bound is not tied to IntegerLiteral as the length and cardinality
 * caps are. Merging two bounds yields a new constraint holding a MinimumValueEvaluator of both,
 * and other constraint types are rejected.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MinimumValueEvaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "maxValue"
)
@VsoObject
public class MaxValueConstraint extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected MaxValueConstraint() {
   }

   @VsoConstructor
   public MaxValueConstraint(Evaluator maxValue) {
      super(maxValue);
   }

   @VsoConstructor
   public MaxValueConstraint(Literal maxValue) {
      super(ConstantValue.from(maxValue));
   }

   @Override
   public MaxValueConstraint cloneWithValue(Evaluator newValue) {
      return new MaxValueConstraint(newValue);
   }

   @Override
   public MaxValueConstraint mergeConstraint(Constraint other) {
      // The receiver's value goes first and the argument's second into the new evaluator; a new
      // constraint is returned instead of this one being changed.
      if(other instanceof MaxValueConstraint) {
         return new MaxValueConstraint(new MinimumValueEvaluator(this.getValue(), ((MaxValueConstraint)other).getValue()));
      } else {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + other.getClass());
      }
   }

   @Override
   public String toString() {
      return "MaxValueConstraint[" + this.getValue() + "]";
   }
}
