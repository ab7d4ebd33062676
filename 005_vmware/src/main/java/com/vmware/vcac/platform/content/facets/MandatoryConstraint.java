/*
 * Marks a field as required through a boolean evaluator, with shared TRUE and FALSE instances for
 * the constant cases. Merging is done by BooleanConstraint, which this class steers by answering
 * false from isMergedUsingAnd, the opposite answer to VisibilityConstraint.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.criteria.ConstantClause;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "mandatory"
)
@VsoObject
public class MandatoryConstraint extends BooleanConstraint {
   private static final long serialVersionUID = 1L;
   public static final MandatoryConstraint TRUE = new MandatoryConstraint(true);
   public static final MandatoryConstraint FALSE = new MandatoryConstraint(false);

   /**
    * Returns one of the two shared constants instead of allocating, so repeated calls with the
    * same flag give the identical object.
    */
   public static MandatoryConstraint fromBoolean(boolean isMandatory) {
      return isMandatory?TRUE:FALSE;
   }

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected MandatoryConstraint() {
   }

   @VsoConstructor
   public MandatoryConstraint(boolean mandatory) {
      super(ConstantClause.fromBoolean(mandatory));
   }

   @VsoConstructor
   public MandatoryConstraint(Evaluator mandatory) {
      super(mandatory);
   }

   @Override
   public MandatoryConstraint cloneWithValue(Evaluator newValue) {
      return new MandatoryConstraint(newValue);
   }

   /**
    * Tells the inherited merge logic not to combine two mandatory constraints with AND.
    */
   @Override
   protected boolean isMergedUsingAnd() {
      return false;
   }

   @Override
   public String toString() {
      return "MandatoryConstraint[" + this.getValue() + "]";
   }
}
