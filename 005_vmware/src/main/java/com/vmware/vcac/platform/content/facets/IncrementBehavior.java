/*
 * Holds a step amount as a constraint value, built from an evaluator or from a literal wrapped by
 * ConstantValue.from. It can be copied with a new value through cloneWithValue but never merged:
 * mergeConstraint throws for every argument, so code that combines constraints must keep a single
 * increment.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "increment"
)
@VsoObject
public class IncrementBehavior extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * No-argument form for JAXB unmarshalling, which requires one; the value is left as the base
    * class sets it.
    */
   protected IncrementBehavior() {
   }

   @VsoConstructor
   public IncrementBehavior(Evaluator value) {
      super(value);
   }

   @VsoConstructor
   public IncrementBehavior(Literal value) {
      super(ConstantValue.from(value));
   }

   @Override
   public Constraint cloneWithValue(Evaluator newValue) {
      return new IncrementBehavior(newValue);
   }

   @Override
   public IncrementBehavior mergeConstraint(Constraint other) {
      // Thrown for every argument, including another IncrementBehavior and null, because no rule
      // exists here for combining two steps.
      throw new IllegalArgumentException("Increment values cannot be merged.");
   }

   @Override
   public String toString() {
      return "IncrementBehavior[" + this.getValue() + "]";
   }
}
