/*
 * Caps how many items a value may hold, storing the limit as an evaluator; a plain long is wrapped
 * as a ConstantValue of an IntegerLiteral. Two caps merge into a new constraint whose value is a
 * MinimumValueEvaluator over both limits, and any other constraint type is rejected with
 * IllegalArgumentException.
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
   name = "maxCardinality"
)
@VsoObject
public class MaxCardinalityConstraint extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * No-argument form for JAXB unmarshalling; the value is left as the base class sets it.
    */
   protected MaxCardinalityConstraint() {
   }

   @VsoConstructor
   public MaxCardinalityConstraint(long value) {
      super(new ConstantValue(new IntegerLiteral(value)));
   }

   @VsoConstructor
   public MaxCardinalityConstraint(Evaluator value) {
      super(value);
   }

   @Override
   public Constraint cloneWithValue(Evaluator newValue) {
      return new MaxCardinalityConstraint(newValue);
   }

   @Override
   public MaxCardinalityConstraint mergeConstraint(Constraint other) {
      // Only another MaxCardinalityConstraint is accepted, and a fresh instance holds the combined
      // evaluator instead of this one being changed. A null argument fails the instanceof test and
      // then throws NullPointerException from other.getClass().
      if(other instanceof MaxCardinalityConstraint) {
         return new MaxCardinalityConstraint(new MinimumValueEvaluator(this.getValue(), ((MaxCardinalityConstraint)other).getValue()));
      } else {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + other.getClass());
      }
   }

   @Override
   public String toString() {
      return "MaxCardinalityConstraint[" + this.getValue() + "]";
   }
}
