/*
 * Static helpers for field definitions. One tests whether a display advice is TREE or SEARCHER.
 * The other two resolve a field's permissible values, letting a designer layout field's own
 * context replace the context of a dynamic list. The context getter goes through the list
 * resolver, so both apply the same substitution.
 */
package com.vmware.vcac.platform.designer.data.util;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.fields.DynamicPermissibleValueList;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;

public class DesignerDataUtil {

   private DesignerDataUtil() {
   }

   public static boolean isSearcher( DisplayAdvice displayAdvice) {
      // TREE counts as a searcher too; null or any other advice gives false.
      if (displayAdvice == DisplayAdvice.TREE ||  displayAdvice == DisplayAdvice.SEARCHER)
         return true;
      else
         return false;
   }

   /**
    * For dynamic permissible values, use the permissible values context of the DesignerLayoutField
    * when it has one.
    */
   public static PermissibleValueList getPermissibleValueListWithFallback(FieldDefinition fieldDefinition) {
      PermissibleValueList permissibleValues = fieldDefinition.getPermissibleValues();
      if (permissibleValues instanceof DynamicPermissibleValueList) {
         if (fieldDefinition instanceof DesignerLayoutField
               && ((DesignerLayoutField) fieldDefinition).getPermissibleValuesContext() != null) {
            DesignerLayoutField designerLayoutField = (DesignerLayoutField) fieldDefinition;
            // Builds a new list instead of changing the field's own, keeping the dependencies and
            // swapping only the context; a static list, or a field without its own context, falls
            // through unchanged.
            return new DynamicPermissibleValueList(((DynamicPermissibleValueList) permissibleValues).getDependencies(),
                  designerLayoutField.getPermissibleValuesContext());
         }
      }
      return permissibleValues;
   }
   
   public static DynamicValueContext getPermissibleValuesContextWithFallback(FieldDefinition fieldDefinition) {
      PermissibleValueList permissibleValues = getPermissibleValueListWithFallback(fieldDefinition);
      if (permissibleValues instanceof DynamicPermissibleValueList) {
         return ((DynamicPermissibleValueList) permissibleValues).getContext();
      }
      // Null when the resolved list is not dynamic, including when the field has no permissible
      // values at all.
      return null;
   }
}
