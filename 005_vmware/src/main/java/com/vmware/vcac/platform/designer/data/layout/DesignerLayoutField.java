package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is a version of {@link LayoutField} that can be serialized to XML as a JAXB object. A JAXB instance of this class can
 * be converted into a LayoutField instance by calling {@link #convertToPresentation()}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "designerLayoutField")
public class DesignerLayoutField
   extends DesignerLayoutCell
   implements DesignerLayoutElement, HasElementState, FieldDefinition
{

   private static final long serialVersionUID = 1L;

   /**
    * Required in XML; transform and convertToPresentation pass a null id through as null.
    */
   @XmlAttribute(required = true)
   protected String id;

   @XmlElement
   protected String label;

   @XmlElement
   protected String description;

   @XmlElement
   protected DataType dataType;

   /**
    * One name for the XML attribute and for both the codehaus and fasterxml Jackson annotations,
    * so every format writes "isMultiValued".
    */
   @XmlAttribute(name = "isMultiValued")
   @JsonProperty("isMultiValued")
   @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
   protected boolean multiValued;

   @XmlAttribute
   protected DisplayAdvice displayAdvice;

   @XmlElement
   protected PermissibleValueList permissibleValues;

   /**
    * Non-null on a new instance until setState(null) is called; the null checks below cover that
    * case.
    */
   @XmlElement
   protected ElementState state = ElementState.DEFAULT;

   /**
    * The size of the label cell.
    */
   @XmlAttribute(required = false)
   protected Integer labelDisplaySize;

   /**
    * This holds a boolean flag indicating whether this field is a custom field.
    */
   @XmlElement
   protected boolean customField;

   /**
    * This holds a boolean flag indicating whether this field is a details (static) field.
    */
   @XmlElement
   protected boolean staticField;

   /**
    * This holds a boolean flag indicating whether this field will change the form when it's value changes.
    */
   @XmlElement
   protected boolean refreshOnChange;

   public DesignerLayoutField()
   {
      super();
   }

   @Override
   public String getId()
   {
      return id;
   }

   @Override
   public void setId(String id)
   {
      this.id = id;
   }

   @Override
   public String getLabel()
   {
      return label;
   }

   @Override
   public void setLabel(String label)
   {
      this.label = label;
   }

   @Override
   public String getDescription()
   {
      return description;
   }

   @Override
   public void setDescription(String description)
   {
      this.description = description;
   }

   @Override
   public DataType getDataType()
   {
      return dataType;
   }

   @Override
   public void setDataType(DataType dataType)
   {
      this.dataType = dataType;
   }

   @Override
   public boolean isMultiValued()
   {
      return multiValued;
   }

   @Override
   public void setMultiValued(boolean isMultiValued)
   {
      this.multiValued = isMultiValued;
   }

   @Override
   public DisplayAdvice getDisplayAdvice()
   {
      return displayAdvice;
   }

   @Override
   public void setDisplayAdvice(DisplayAdvice displayAdvice)
   {
      this.displayAdvice = displayAdvice;
   }

   @Override
   public PermissibleValueList getPermissibleValues()
   {
      return permissibleValues;
   }

   @Override
   public void setPermissibleValues(PermissibleValueList permissibleValues)
   {
      this.permissibleValues = permissibleValues;
   }

   @Override
   public ElementState getState()
   {
      return state;
   }

   @Override
   public void setState(ElementState state)
   {
      this.state = state;
   }

   /**
    * Visits state dependencies first, then permissible value dependencies, skipping whichever is
    * null.
    */
   @Override
   public void visitDependencies(EvaluatorDependencyVisitor visitor)
   {
      if(this.state != null)
      {
         this.state.visitDependencies(visitor);
      }
      if(this.permissibleValues != null)
      {
         this.permissibleValues.visitDependencies(visitor);
      }
   }

   /**
    * Returns a new field. Only the values set below are carried over, so refreshOnChange stays
    * false on the copy. The data type and display advice are the same
    * instances as in this field.
    */
   @Override
   public DesignerLayoutField transform(FieldPathTransformer transformation)
   {
      DesignerLayoutField item = new DesignerLayoutField();

      if (this.state != null)
      {
         // State and permissible values are transformed rather than shared, because they can refer
         // to field paths.
         item.setState(this.state.transform(transformation));
      }
      if (this.id != null)
      {
         // The id goes through the transformer because it is a field path; a null id is left null.
         item.setId(transformation.transformPath(this.id));
      }
      item.setSize(this.getSize());
      item.setLabel(label);
      item.setDescription(this.description);
      item.setDataType(this.dataType);
      item.setMultiValued(this.multiValued);
      item.setDisplayAdvice(this.displayAdvice);
      item.setLabelDisplaySize(this.getLabelDisplaySize());

      if(this.permissibleValues != null)
      {
         item.setPermissibleValues(this.permissibleValues.transform(transformation));
      }
      item.setCustomField(this.customField);
      item.setStaticField(this.staticField);

      return item;
   }

   public Integer getLabelDisplaySize() {
      return labelDisplaySize;
   }

   public void setLabelDisplaySize(Integer size) {
      this.labelDisplaySize = size;
   }

   /**
    * Returns a boolean indicating whether this is a custom field.
    */
   public boolean isCustomField() {
      return customField;
   }

   /**
    * Sets a boolean indicating whether this is a custom field.
    */
   public void setCustomField(boolean customField) {
      this.customField = customField;
   }

   /**
    * Returns a boolean indicating whether this is a details field.
    */
   public boolean isStaticField() {
      return staticField;
   }

   /**
    * Sets a boolean indicating whether this is a details field.
    */
   public void setStaticField(boolean detailsField) {
      this.staticField = detailsField;
   }

   /**
    * Returns a boolean indicating whether this field will change the form when the value changes.
    */
   public boolean isRefreshOnChange() {
      return refreshOnChange;
   }

   /**
    * Sets a boolean indicating whether this field will change the form when the value changes.
    */
   public void setRefreshOnChange(boolean refreshOnChange) {
      this.refreshOnChange = refreshOnChange;
   }

   /**
    * Copies only the presentation values. The custom, static and refresh-on-change flags are not
    * carried over. State and permissible values are passed as the same instances, not copies.
    */
   @Override
   public LayoutField convertToPresentation()
   {
      LayoutField result = new LayoutField();
      result.setId(getId());
      result.setLabel(getLabel());
      result.setDescription(getDescription());
      result.setDataType(getDataType());
      result.setMultiValued(isMultiValued());
      result.setDisplayAdvice(getDisplayAdvice());
      result.setPermissibleValues(getPermissibleValues());
      result.setState(getState());
      result.setSize(getSize());
      result.setLabelDisplaySize(getLabelDisplaySize());
      return result;
   }

   /**
    * A field counts as its own single field, so containers can gather fields from every cell the
    * same way.
    */
   @Override
   public Iterable<FieldDefinition> getFields() {
      return Collections.<FieldDefinition>singletonList(this);
   }
}
