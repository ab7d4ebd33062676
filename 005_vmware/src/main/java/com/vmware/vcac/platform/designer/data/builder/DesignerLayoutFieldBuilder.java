/*
 * Collects the designer-only settings of a layout field on top of the generic field-definition
 * builder. build creates a fresh DesignerLayoutField and runs copyTo, so the base settings and
 * then this class's flags are written. After that it gives entity-reference fields an empty
 * dynamic permissible value list if none was set. copyFrom does the reverse, loading an existing
 * field back into the builder.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.fields.DynamicPermissibleValueList;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;
import com.vmware.vcac.platform.util.Assert;

public class DesignerLayoutFieldBuilder
      extends DesignerFieldDefinitionBuilder<DesignerLayoutField, DesignerLayoutRowBuilder, DesignerLayoutFieldBuilder>
      implements DesignerLayoutCellBuilder<DesignerLayoutField> {

   /**
    * Defaults to 2 and is kept positive by withSpan. labelSize starts at 0, and that 0 is written
    * out unless it is changed.
    */
   private int span = 2;
   private int labelSize;
   private boolean customField;
   private boolean detailsField;
   private boolean refreshOnChange;

   public DesignerLayoutFieldBuilder() {}

   public DesignerLayoutFieldBuilder(DesignerLayoutRowBuilder parent) {
      super(parent);
   }

   @Override
   public int getSpan() {
      return span;
   }

   @Override
   public DesignerLayoutFieldBuilder withSpan(int span) {
      // Rejects 0 and negative spans. Because copyFrom also goes through here, copying from a
      // field whose size is not positive fails in the same way.
      Assert.isTrue(span > 0, "Size must be greater than zero: " + span);
      this.span = span;
      return this;
   }

   public DesignerLayoutFieldBuilder withLabelSize(int size) {
      this.labelSize = size;
      return this;
   }

   public DesignerLayoutFieldBuilder withCustomField(boolean customField) {
      this.customField = customField;
      return this;
   }
   /**
    * The parameter name differs, but the value ends up in the field's staticField flag through
    * copyTo.
    */
   public DesignerLayoutFieldBuilder withStaticField(boolean detailsField) {
      this.detailsField = detailsField;
      return this;
   }

   public DesignerLayoutFieldBuilder withRefreshOnChange(boolean refreshOnChange) {
      this.refreshOnChange = refreshOnChange;
      return this;
   }

   @Override
   public void copyTo(FieldDefinition target) {
      super.copyTo(target);

      // Targets of any other FieldDefinition type receive only the base properties.
      if (target instanceof DesignerLayoutField) {
         DesignerLayoutField field = (DesignerLayoutField) target;
         field.setCustomField(customField);
         field.setStaticField(detailsField);
         field.setRefreshOnChange(refreshOnChange);
         field.setSize(span);
         // labelSize is a primitive, so a builder that never set it writes 0 here rather than
         // leaving the field's Integer null.
         field.setLabelDisplaySize(labelSize);
      }
   }

   @Override
   public DesignerLayoutFieldBuilder copyFrom(FieldDefinition source) {
      super.copyFrom(source);

      if (source instanceof DesignerLayoutField) {
         DesignerLayoutField field = (DesignerLayoutField) source;
         this.withCustomField(field.isCustomField());
         this.withStaticField(field.isStaticField());
         this.withRefreshOnChange(field.isRefreshOnChange());
         this.withSpan(field.getSize());
         // A null label size leaves the builder's current value in place, which is 0 unless set
         // earlier.
         if (field.getLabelDisplaySize() != null) {
            this.withLabelSize(field.getLabelDisplaySize());
         }
      }
      return this;
   }

   @Override
   public DesignerLayoutField build() {
      DesignerLayoutField builtField = new DesignerLayoutField();
      copyTo(builtField);
      // Runs after copyTo because it reads the data type that copyTo wrote. build therefore
      // expects the data type to have been set.
      assignPermissibleValues(builtField);
      return builtField;
   }

   private void assignPermissibleValues(DesignerLayoutField field) {
      // Only entity-reference fields that still have no permissible values are changed. An
      // existing list is kept as is.
      if (field.getDataType().getTypeId() == DataTypeId.ENTITY_REFERENCE
            && field.getPermissibleValues() == null) {
         field.setPermissibleValues(new DynamicPermissibleValueList(null));
      }
   }
}
