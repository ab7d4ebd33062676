/*
 * Holds a regular-expression pattern as an evaluator plus an optional error message, both bound by
 * JAXB directly from fields because of the FIELD access type. The message survives cloneWithValue,
 * which builds a new instance with the replacement evaluator and the same text. Merging is not
 * supported and throws UnsupportedOperationException, a different exception type from the
 * IllegalArgumentException raised by the other constraints' merge failures.
 */
package com.vmware.vcac.platform.content.facets;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.evaluators.Evaluator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(
   name = "regex"
)
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class RegexpConstraint extends Constraint {
   private static final long serialVersionUID = 1L;
   /**
    * Stays null when one of the single-argument constructors is used; toString then prints it as
    * null.
    */
   protected String errorMessage;

   /**
    * Kept for JAXB unmarshalling, which needs a no-argument constructor.
    */
   protected RegexpConstraint() {
   }

   @VsoConstructor
   public RegexpConstraint(Evaluator regexValue) {
      super(regexValue);
   }

   @VsoConstructor
   public RegexpConstraint(String stringRegexpValue) {
      super(ConstantValue.from(stringRegexpValue));
   }

   @VsoConstructor
   public RegexpConstraint(Evaluator regexValue, String errorMsg) {
      super(regexValue);
      this.errorMessage = errorMsg;
   }

   @VsoConstructor
   public RegexpConstraint(String stringRegexpValue, String errorMsg) {
      // Delegates to the String constructor so the pattern is wrapped by ConstantValue.from in one
      // place, then sets the message.
      this(stringRegexpValue);
      this.errorMessage = errorMsg;
   }

   @Override
   public Constraint mergeConstraint(Constraint other) {
      // Thrown for every argument, so callers that merge constraints must handle regex constraints
      // separately.
      throw new UnsupportedOperationException("Regular expressions contraints merging is not supported");
   }

   @Override
   public RegexpConstraint cloneWithValue(Evaluator newValue) {
      return new RegexpConstraint(newValue, this.errorMessage);
   }

   @VsoMethod
   public String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public String toString() {
      return "RegexpConstraint[value=" + this.getValue() + ",errorMessage=" + this.errorMessage + "]";
   }

   /**
    * Passes this as a RegexpConstraint, so the visitor's overload for that type is chosen at
    * compile time.
    */
   @Override
   public <T> void accept(ConstraintVisitor<T> visitor) {
      visitor.visit(this);
   }
}
