package com.vmware.vcac.platform.content.util;

/**
 * The type of an entity reference or complex field of a {@link FieldSpec}; a complex type may
 * carry its own schema inline.
 */
public class TypeDetails {

   private String componentTypeId;
   private String classId;
   private String typeFilter;
   private String label;
   private SchemaDocument schema;

   public String getComponentTypeId() {
      return componentTypeId;
   }

   public void setComponentTypeId(String componentTypeId) {
      this.componentTypeId = componentTypeId;
   }

   public String getClassId() {
      return classId;
   }

   public void setClassId(String classId) {
      this.classId = classId;
   }

   public String getTypeFilter() {
      return typeFilter;
   }

   public void setTypeFilter(String typeFilter) {
      this.typeFilter = typeFilter;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public SchemaDocument getSchema() {
      return schema;
   }

   public void setSchema(SchemaDocument schema) {
      this.schema = schema;
   }
}
