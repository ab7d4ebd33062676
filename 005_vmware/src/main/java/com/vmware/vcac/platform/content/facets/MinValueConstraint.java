/*
 * Sets a lower bound on a value from an evaluator or from a Literal passed through
 * ConstantValue.from, so the bound is not tied to IntegerLiteral. Two lower bounds merge into a
 * new constraint whose value is a MaximumValueEvaluator of both, and other constraint types are
 * rejected with IllegalArgumentException.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.evaluators.MaximumValueEvaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "minValue"
)
@VsoObject
public class MinValueConstraint extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected MinValueConstraint() {
   }

   @VsoConstructor
   public MinValueConstraint(Evaluator minValue) {
      super(minValue);
   }

   @VsoConstructor
   public MinValueConstraint(Literal minValue) {
      super(ConstantValue.from(minValue));
   }

   @Override
   public MinValueConstraint cloneWithValue(Evaluator newValue) {
      return new MinValueConstraint(newValue);
   }

   @Override
   public MinValueConstraint mergeConstraint(Constraint other) {
      // The receiver's value is passed first and the argument's second; neither constraint is
      // replaced, a new one is returned.
      if(other instanceof MinValueConstraint) {
         return new MinValueConstraint(new MaximumValueEvaluator(this.getValue(), ((MinValueConstraint)other).getValue()));
      } else {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + other.getClass());
      }
   }

   @Override
   public String toString() {
      return "MinValueConstraint[" + this.getValue() + "]";
   }
}
