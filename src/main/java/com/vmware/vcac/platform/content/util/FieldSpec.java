/*
 * Mutable JSON bean for one field entry of a schema document: Jackson fills it through the
 * setters, and readers take values from the getters. Scalar properties start as null or false.
 * Facets and dependencies start as empty collections, and their setters replace null with a new
 * empty one, so getters never return null for them. The getters return the live collections, so
 * changes made through them alter this spec.
 */
package com.vmware.vcac.platform.content.util;

import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One field of a {@link SchemaDocument}: its data type id ("string", "integer", ..., with
 * {@link TypeDetails} for references and complex values), texts, display, permitted values,
 * facets by name and the fields it depends on.
 */
public class FieldSpec {

   /**
    * Kept as the raw id string; nothing here checks it against known types.
    */
   private String type;
   private TypeDetails typeDetails;
   private String label;
   private String description;
   private DisplayAdvice displayAdvice;
   /**
    * Boxed, so an absent order stays null and is told apart from 0.
    */
   private Integer orderIndex;
   /**
    * Primitive, so an absent value reads as false.
    */
   private boolean multiValued;
   private PermissibleValueList permittedValues;
   /**
    * A linked map keeps facets in document order; the keys are facet names.
    */
   private Map<String, EvaluatorProxy> facets = new LinkedHashMap<String, EvaluatorProxy>();
   /**
    * Names of the fields this one depends on, in document order.
    */
   private List<String> dependencies = new ArrayList<String>();

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public TypeDetails getTypeDetails() {
      return typeDetails;
   }

   public void setTypeDetails(TypeDetails typeDetails) {
      this.typeDetails = typeDetails;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public DisplayAdvice getDisplayAdvice() {
      return displayAdvice;
   }

   public void setDisplayAdvice(DisplayAdvice displayAdvice) {
      this.displayAdvice = displayAdvice;
   }

   public Integer getOrderIndex() {
      return orderIndex;
   }

   public void setOrderIndex(Integer orderIndex) {
      this.orderIndex = orderIndex;
   }

   public boolean isMultiValued() {
      return multiValued;
   }

   public void setMultiValued(boolean multiValued) {
      this.multiValued = multiValued;
   }

   public PermissibleValueList getPermittedValues() {
      return permittedValues;
   }

   public void setPermittedValues(PermissibleValueList permittedValues) {
      this.permittedValues = permittedValues;
   }

   public Map<String, EvaluatorProxy> getFacets() {
      return facets;
   }

   public void setFacets(Map<String, EvaluatorProxy> facets) {
      // Null is replaced, so getFacets never returns null; a non-null map is stored as given, not
      // copied.
      this.facets = facets == null ? new LinkedHashMap<String, EvaluatorProxy>() : facets;
   }

   public List<String> getDependencies() {
      return dependencies;
   }

   public void setDependencies(List<String> dependencies) {
      // Same rule as setFacets: null becomes a new empty list, and any other list is stored as
      // given.
      this.dependencies = dependencies == null ? new ArrayList<String>() : dependencies;
   }

   @Override
   public String toString() {
      // Shows only the type and the label.
      return "FieldSpec[type=" + type + ",label=" + label + "]";
   }
}
