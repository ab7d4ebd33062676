/*
 * Defines one column of a table view as a field definition that JAXB and both Jackson libraries
 * can bind, with its accessors exposed through the plugin SDK annotations. Apart from plain
 * properties, a column carries an element state and a permissible value list, and these two parts
 * are the ones that visitDependencies walks and that transform rewrites through a
 * FieldPathTransformer. Identity rests on the id alone, so equals and hashCode ignore every other
 * property, and a hash set of columns keeps one entry per id.
 */
package com.vmware.vcac.platform.content.tables;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlType(name = "tableViewColumn")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class Column implements FieldDefinition, Serializable {

   private static final long serialVersionUID = 1L;

   @VsoConstructor
   public Column() {
   }

   @XmlAttribute(required = true)
   protected String id;

   @XmlElement
   protected String label;

   @XmlElement
   protected String description;

   @XmlElement(required = true)
   protected DataType dataType;

   /**
    * The same external name, isMultiValued, is declared for XML and for both Jackson libraries, so
    * all three formats read and write this flag under one key.
    */
   @XmlAttribute(name = "isMultiValued")
   @JsonProperty("isMultiValued")
   @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
   protected boolean multiValued;

   @XmlAttribute(required = false)
   protected DisplayAdvice displayAdvice;

   @XmlElement(required = false)
   protected PermissibleValueList permissibleValues;

   /**
    * A column built with the no-argument constructor starts in ElementState.DEFAULT, but setState
    * may still store null, and visitDependencies and transform both check for that.
    */
   @XmlElement(required = false)
   protected ElementState state = ElementState.DEFAULT;

   @XmlAttribute(required = false)
   protected boolean filterable;

   @XmlAttribute(required = false)
   protected boolean sortable;

   @Override
   @VsoMethod
   public String getId() {
      return id;
   }

   @Override
   @VsoMethod
   public void setId(String value) {
      this.id = value;
   }

   @VsoMethod
   @Override
   public String getLabel() {
      return label;
   }

   @Override
   @VsoMethod
   public void setLabel(String value) {
      this.label = value;
   }

   @Override
   @VsoMethod
   public String getDescription() {
      return description;
   }

   @Override
   @VsoMethod
   public void setDescription(String value) {
      this.description = value;
   }

   @Override
   @VsoMethod
   public DataType getDataType() {
      return dataType;
   }

   @Override
   @VsoMethod
   public void setDataType(DataType value) {
      this.dataType = value;
   }

   @Override
   public boolean isMultiValued() {
      return multiValued;
   }

   @Override
   @VsoMethod
   public void setMultiValued(boolean value) {
      this.multiValued = value;
   }

   @Override
   @VsoMethod
   public DisplayAdvice getDisplayAdvice() {
      return displayAdvice;
   }

   @Override
   @VsoMethod
   public void setDisplayAdvice(DisplayAdvice value) {
      this.displayAdvice = value;
   }

   @Override
   @VsoMethod
   public PermissibleValueList getPermissibleValues() {
      return permissibleValues;
   }

   @Override
   @VsoMethod
   public void setPermissibleValues(PermissibleValueList value) {
      this.permissibleValues = value;
   }

   @Override
   @VsoMethod
   public ElementState getState() {
      return state;
   }

   @Override
   @VsoMethod
   public void setState(ElementState value) {
      this.state = value;
   }

   /**
    * The visitor reaches the state first and then the permissible values, and any part that is
    * null is skipped; label, data type and the other plain properties add no dependencies.
    */
   @Override
   public void visitDependencies(EvaluatorDependencyVisitor visitor) {
      if (this.state != null) {
         this.state.visitDependencies(visitor);
      }
      if (this.permissibleValues != null) {
         this.permissibleValues.visitDependencies(visitor);
      }
   }

   /**
    * Only the id, the state and the permissible values pass through the transformation, and each
    * of these yields a new value; every other property is copied as the same reference, so the
    * copy shares its DataType, DisplayAdvice and strings with this column.
    */
   @Override
   public Column transform(FieldPathTransformer transformation) {
      Column item = new Column();
      // When this column's state is null, the copy keeps the constructor's ElementState.DEFAULT
      // instead of null, so a transformed column can differ in state from its source.
      if (this.state != null) {
         item.setState(this.state.transform(transformation));
      }
      // A null id stays null in the copy; otherwise the copy's id is whatever transformPath
      // returns for it, for example the result of transformPath("name") for an id of "name".
      if (this.id != null) {
         item.setId(transformation.transformPath(this.id));
      }
      item.setLabel(this.label);
      item.setDescription(this.description);
      item.setDataType(this.dataType);
      item.setMultiValued(this.multiValued);
      item.setDisplayAdvice(this.displayAdvice);
      item.setFilterable(this.filterable);
      item.setSortable(this.sortable);
      if (this.permissibleValues != null) {
         item.setPermissibleValues(this.permissibleValues.transform(transformation));
      }
      return item;
   }

   public boolean isFilterable() {
      return filterable;
   }

   @VsoMethod
   public void setFilterable(boolean filterable) {
      this.filterable = filterable;
   }

   public boolean isSortable() {
      return sortable;
   }

   @VsoMethod
   public void setSortable(boolean sortable) {
      this.sortable = sortable;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this)
         return true;
      // Any AttributeDefinition is accepted, not only a Column, so a column equals another kind of
      // definition that has the same id.
      if (!(obj instanceof AttributeDefinition))
         return false;
      AttributeDefinition other = (AttributeDefinition) obj;

      // Label, data type, flags and state are ignored here; two columns with id "name" are equal
      // even if one is sortable and the other is not.
      return ObjectUtil.equalObjects(id, other.getId());
   }

   @Override
   public int hashCode() {
      // A null id and an empty id both hash to 0, and equal ids always give equal hashes, which
      // keeps this in line with equals.
      return StringUtil.isNullOrEmpty(this.id) ? 0 : this.id.hashCode();
   }

   @Override
   public String toString() {
      return "Column [id=" + getId() + ", filterable=" + this.filterable + ", sortable=" + this.sortable + "]";
   }
}
