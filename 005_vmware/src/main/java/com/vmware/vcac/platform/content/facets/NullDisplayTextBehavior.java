/*
 * Holds the text to show when a value is null, as an evaluator or as a String passed through
 * ConstantValue.from. Merging two of these wraps both texts in a CoalesceEvaluator with this
 * instance's text first, so the order of receiver and argument carries into the result.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "nullDisplayText"
)
@VsoObject
public class NullDisplayTextBehavior extends Constraint {
   private static final long serialVersionUID = 1L;

   /**
    * Public and marked as a Vso constructor, unlike the protected no-argument constructors of the
    * sibling constraints, so an instance can be created without a value.
    */
   @VsoConstructor
   public NullDisplayTextBehavior() {
   }

   @VsoConstructor
   public NullDisplayTextBehavior(Evaluator value) {
      super(value);
   }

   @VsoConstructor
   public NullDisplayTextBehavior(String value) {
      super(ConstantValue.from(value));
   }

   @Override
   public NullDisplayTextBehavior mergeConstraint(Constraint displayOnNull) {
      // The type is checked before the argument's value is read; a null argument fails instanceof
      // and then throws NullPointerException from getClass().
      if(!(displayOnNull instanceof NullDisplayTextBehavior)) {
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + displayOnNull.getClass());
      } else {
         return new NullDisplayTextBehavior(new CoalesceEvaluator(this.getValue(), displayOnNull.getValue()));
      }
   }

   @Override
   public Constraint cloneWithValue(Evaluator theNewExpression) {
      return new NullDisplayTextBehavior(theNewExpression);
   }

   @Override
   public String toString() {
      return "NullDisplayTextBehavior[" + this.getValue() + "]";
   }
}
