/*
 * Wraps one designer layout as a fixed layout reference, bound to XML under the type name
 * designerStaticLayoutRef. Visitors are sent to the overload for this class. Visiting dependencies
 * reports nothing. Converting to presentation wraps the layout's own presentation form in a
 * StaticLayout.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutReference;
import com.vmware.vcac.platform.content.layout.StaticLayout;
import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "designerStaticLayoutRef")
public class DesignerStaticLayout extends DesignerLayoutReference {
   private static final long serialVersionUID = 1L;

   @XmlElement(required = true)
   private DesignerLayout layout;

   public DesignerStaticLayout() {
   }

   /**
    * Rejects a null layout, unlike the no-argument constructor and setter, which leave it unset.
    */
   public DesignerStaticLayout(DesignerLayout layout) {
      Assert.notNull(layout, "Layout was null or empty");
      this.layout = layout;
   }

   public DesignerLayout getLayout() {
      return this.layout;
   }

   public void setLayout(DesignerLayout layout) {
      this.layout = layout;
   }

   @Override
   public <T> T accept(DesignerLayoutReferenceVisitor<T> visitor) {
      Assert.notNull(visitor, "Visitor was null");
      return visitor.visited(this);
   }

   /**
    * Compares only the wrapped layout, and two unset layouts count as equal.
    */
   public boolean equalsForAttributes(DesignerStaticLayout other) {
      if (other == null) {
         return false;
      }
      if (other == this) {
         return true;
      }

      if (this.layout == null) {
         return other.layout == null;
      } else {
         return this.layout.equals(other.layout);
      }
   }

   @Override
   public void visitDependencies(EvaluatorDependencyVisitor visitor) {
   }

   @Override
   public DesignerLayoutReference transform(FieldPathTransformer transformation) {
      // Ignores the transformer and rewraps the same layout instance, so an unset layout fails the
      // constructor's check.
      return new DesignerStaticLayout(this.layout);
   }

   @Override
   public LayoutReference convertToPresentation() {
      // An unset layout fails here on the call.
      return new StaticLayout(this.layout.convertToPresentation());
   }
}
