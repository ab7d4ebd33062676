/*
 * Sets a lower bound on how many items a value holds, storing it as an evaluator and wrapping a
 * plain long in a ConstantValue of an IntegerLiteral. Unlike the max caps, two minimums are merged
 * with MaximumValueEvaluator into a new instance, and a different constraint type is rejected with
 * IllegalArgumentException.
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
   name = "minCardinality"
)
@VsoObject
public class MinCardinalityConstraint extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected MinCardinalityConstraint() {
   }

   @VsoConstructor
   public MinCardinalityConstraint(long cardinality) {
      super(new ConstantValue(new IntegerLiteral(cardinality)));
   }

   @VsoConstructor
   public MinCardinalityConstraint(Evaluator cardinality) {
      super(cardinality);
   }

   @Override
   public Constraint cloneWithValue(Evaluator newValue) {
      return new MinCardinalityConstraint(newValue);
   }

   @Override
   public MinCardinalityConstraint mergeConstraint(Constraint other) {
      // Only the same class is accepted; a new constraint is returned rather than this one being
      // changed. A null argument reaches the else branch and throws NullPointerException from
      // getClass().
      if(other instanceof MinCardinalityConstraint) {
         return new MinCardinalityConstraint(new MaximumValueEvaluator(this.getValue(), ((MinCardinalityConstraint)other).getValue()));
      } else {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + other.getClass());
      }
   }

   @Override
   public String toString() {
      return "MinCardinalityConstraint[" + this.getValue() + "]";
   }
}
