/*
 * Wraps a reset value, given as an Evaluator or as a Literal turned into a ConstantValue, in a
 * Constraint facet. Merging two behaviors builds a new one and leaves both inputs unchanged, and
 * visitors reach it through accept.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.CoalesceEvaluator;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.literals.Literal;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "resetValue"
)
@VsoObject
public class ResetValueBehavior extends Constraint {
   private static final long serialVersionUID = 1L;

   protected ResetValueBehavior() {
   }

   @VsoConstructor
   public ResetValueBehavior(Evaluator resetValue) {
      super(resetValue);
   }

   @VsoConstructor
   public ResetValueBehavior(Literal resetValue) {
      // The literal goes through ConstantValue.from, so the stored value is an Evaluator, as with
      // the other constructor.
      super(ConstantValue.from(resetValue));
   }

   @Override
   public Constraint cloneWithValue(Evaluator newValue) {
      // No state beyond the value exists here, unlike RegexpConstraint's error message, so the
      // copy carries only the new value.
      return new ResetValueBehavior(newValue);
   }

   @Override
   public ResetValueBehavior mergeConstraint(Constraint otherConstraint) {
      // A null argument fails the instanceof test and then throws NullPointerException at
      // getClass().
      if(!(otherConstraint instanceof ResetValueBehavior)) {
         // Any other facet type, such as a VisibilityConstraint, is rejected here, while
         // subclasses of ResetValueBehavior pass the test.
         throw new IllegalArgumentException("Expecting " + this.getClass() + " but got:" + otherConstraint.getClass());
      } else {
         // The merged value is a CoalesceEvaluator over both values, this constraint's value first
         // and the other's second.
         return new ResetValueBehavior(new CoalesceEvaluator(this.getValue(), otherConstraint.getValue()));
      }
   }

   @Override
   public <T> void accept(ConstraintVisitor<T> visitor) {
      // Java picks the visit overload for ResetValueBehavior when this compiles.
      visitor.visit(this);
   }
}
