/*
 * Controls whether a field is shown, through a boolean evaluator with shared TRUE and FALSE
 * instances for constant cases. Of the three boolean constraints here it alone answers true from
 * isMergedUsingAnd, so inherited merging treats it differently from the mandatory and read-only
 * ones. accept hands it to a ConstraintVisitor.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "visible"
)
@VsoObject
public class VisibilityConstraint extends BooleanConstraint {
   private static final long serialVersionUID = 1L;
   public static final VisibilityConstraint TRUE = new VisibilityConstraint(true);
   public static final VisibilityConstraint FALSE = new VisibilityConstraint(false);

   /**
    * Returns a shared constant, so no new object is made per call.
    */
   public static VisibilityConstraint fromBoolean(boolean isVisible) {
      return isVisible?TRUE:FALSE;
   }

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected VisibilityConstraint() {
   }

   @VsoConstructor
   public VisibilityConstraint(boolean visibleValue) {
      super(ConstantClause.fromBoolean(visibleValue));
   }

   @VsoConstructor
   public VisibilityConstraint(Evaluator visibleValue) {
      super(visibleValue);
   }

   @Override
   public VisibilityConstraint cloneWithValue(Evaluator newValue) {
      return new VisibilityConstraint(newValue);
   }

   /**
    * Answers true to the base class's question, where MandatoryConstraint and ReadOnlyConstraint
    * answer false.
    */
   @Override
   protected boolean isMergedUsingAnd() {
      return true;
   }

   @Override
   public String toString() {
      return "VisibilityConstraint[" + this.getValue() + "]";
   }

   /**
    * Passes this as a VisibilityConstraint, so the visitor's overload for that type is chosen at
    * compile time.
    */
   @Override
   public <T> void accept(ConstraintVisitor<T> visitor) {
      visitor.visit(this);
   }
}
