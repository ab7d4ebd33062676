/*
 * Holds one field of a layout: its id, label, type, display settings, permissible values, nested
 * column fields and an optional detail layout, bound to XML by field access and to JSON by
 * annotations. Besides the plain accessors, visitDependencies passes an evaluator-dependency
 * visitor to the state, permissible values and detail layout. transform builds a new field whose
 * id, state, permissible values, detail layout and extension parameter mappings are rewritten
 * through a FieldPathTransformer, copying the other attributes. equalsForAttributesInternal
 * compares the attributes one by one and walks the columns in order.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasColumns;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.fields.paths.HasFieldPaths;
import com.vmware.vcac.platform.content.forms.ExtensionRendererContext;
import com.vmware.vcac.platform.content.params.ParameterMappingCollection;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A field in the layout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutField")
public class LayoutField extends LayoutFlowElement implements FieldDefinition, HasColumns<LayoutField> {

   private static final long serialVersionUID = 1L;

   /**
    * Required XML attribute; transform rewrites it as a field path, so it must be in path form for
    * the transformer.
    */
   @XmlAttribute(required = true)
   protected String id;

   @XmlElement
   protected String label;

   @XmlElement
   protected String description;

   @XmlElement
   protected Integer orderIndex;

   @XmlElement
   protected DataType dataType;

   /**
    * The name "isMultiValued" is pinned for XML and for both the codehaus and fasterxml Jackson
    * libraries, so every format uses the same property name.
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
    * Starts as ElementState.DEFAULT, but setState accepts null, which is why visitDependencies and
    * transform check for null before using it.
    */
   @XmlElement
   protected ElementState state = ElementState.DEFAULT;
   
   /**
    * Reached through getLabelDisplaySize and setLabelDisplaySize, yet bound under the field name
    * labelSize, so the XML attribute is "labelSize".
    */
   @XmlAttribute(required = false)
   protected Integer labelSize;

   /**
    * Serialized as a <columns> wrapper holding one <column> element per nested LayoutField; may be
    * null when the field has no columns.
    */
   @XmlElementWrapper(name = "columns", required = false)
   @XmlElement(name = "column", type = LayoutField.class)
   @JsonProperty("columns")
   @com.fasterxml.jackson.annotation.JsonProperty("columns")
   protected List<LayoutField> columns;
   
   @XmlElement
   protected LayoutReference detailLayout;
   
   @XmlElement
   protected ExtensionRendererContext extensionRendererContext;
   
   @Override
   public String getId() {
      return id;
   }

   @Override
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String getLabel() {
      return label;
   }

   @Override
   public void setLabel(String label) {
      this.label = label;
   }

   @Override
   public String getDescription() {
      return description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public Integer getOrderIndex() {
      return orderIndex;
   }

   @Override
   public void setOrderIndex(Integer orderIndex) {
      this.orderIndex = orderIndex;
   }

   @Override
   public DataType getDataType() {
      return dataType;
   }

   @Override
   public void setDataType(DataType dataType) {
      this.dataType = dataType;
   }

   @Override
   public boolean isMultiValued() {
      return multiValued;
   }

   @Override
   public void setMultiValued(boolean isMultiValued) {
      this.multiValued = isMultiValued;
   }

   @Override
   public DisplayAdvice getDisplayAdvice() {
      return displayAdvice;
   }

   @Override
   public void setDisplayAdvice(DisplayAdvice displayAdvice) {
      this.displayAdvice = displayAdvice;
   }

   @Override
   public PermissibleValueList getPermissibleValues() {
      return this.permissibleValues;
   }

   @Override
   public void setPermissibleValues(PermissibleValueList permissibleValues) {
      this.permissibleValues = permissibleValues;
   }

   @Override
   public ElementState getState() {
      return state;
   }

   @Override
   public void setState(ElementState state) {
      this.state = state;
   }
   
   @Override
   public List<LayoutField> getColumns()
   {
      // A null list comes back as the immutable empty list, so callers can iterate without a null
      // check but cannot add columns through this getter; use setColumns instead.
      if (columns == null)
      {
         return Collections.emptyList();
      }
      return columns;
   }

   public void setColumns(List<LayoutField> columns)
   {
      this.columns = columns;
   }
   
   public LayoutReference getDetailLayout() {
      return detailLayout;
   }
   
   public void setDetailLayout(LayoutReference detailLayout) {
      this.detailLayout = detailLayout;
   }
   
   public ExtensionRendererContext getExtensionRendererContext() {
      return extensionRendererContext;
   }
   
   public void setExtensionRendererContext(
         ExtensionRendererContext extensionRendererContext) {
      this.extensionRendererContext = extensionRendererContext;
   }
   
   /**
    * Sends the visitor through the state, the permissible values and the detail layout, in that
    * order. It does not visit the columns or the extension renderer context.
    */
   @Override
   public void visitDependencies(EvaluatorDependencyVisitor visitor)
   {
      if (state != null)
      {
         state.visitDependencies(visitor);
      }
      if (permissibleValues != null)
      {
         permissibleValues.visitDependencies(visitor);
      }
      
      // The detail layout is visited only when its runtime class also implements
      // HasFieldDependencies; a plain LayoutReference adds no dependencies.
      if (detailLayout instanceof HasFieldDependencies)
      {
         ((HasFieldDependencies)detailLayout).visitDependencies(visitor);
      }
   }

   /**
    * Returns a new field and leaves this one unchanged. For example, a transformer that maps "a"
    * to "b.a" turns id "a" into "b.a". The state, permissible values and extension parameter
    * mappings are transformed the same way, while a null id or null state stays null on the copy.
    */
   @Override
   public LayoutField transform(FieldPathTransformer transformation) {
      LayoutField item = new LayoutField();
      if (state != null) {
         item.setState(state.transform(transformation));
      }
      if (id != null) {
         item.setId(transformation.transformPath(id));
      }
      // Size, label, description, order index, type, multi-value flag, display advice and label
      // size are copied as they are, because they hold no field paths.
      item.setSize(getSize());
      item.setLabel(label);
      item.setDescription(description);
      item.setOrderIndex(orderIndex);
      item.setDataType(dataType);
      item.setMultiValued(multiValued);
      item.setDisplayAdvice(displayAdvice);
      item.setLabelDisplaySize(getLabelDisplaySize());
         
      if(permissibleValues != null) {
         item.setPermissibleValues(permissibleValues.transform(transformation));
      }
      
      // The copy gets the same columns list instance without transforming it. Column ids are not
      // rewritten, and any change made to that list later shows up in both fields.
      item.setColumns(columns);
      // A detail layout that carries field paths is transformed and cast back to LayoutReference.
      // Any other detail layout, including null, is shared as it is.
      if (detailLayout instanceof HasFieldPaths) {
         LayoutReference transformedDetailLayout = (LayoutReference) ((HasFieldDependencies) detailLayout).transform(transformation);
         item.setDetailLayout(transformedDetailLayout);
      } else {
         item.setDetailLayout(detailLayout);
      }
      
      // The context is rebuilt with the same extension id and the transformed mappings. A context
      // without mappings becomes one with null mappings, and a null context leaves the copy's
      // context null.
      if (extensionRendererContext != null) {
         ParameterMappingCollection transformedMappings = null;
         if (extensionRendererContext.getParameterMappings() != null) {
            transformedMappings = extensionRendererContext.getParameterMappings().transform(transformation);
         }
         
         item.setExtensionRendererContext(new ExtensionRendererContext(extensionRendererContext.getExtensionId(), transformedMappings));
      }
      return item;
   }
   
   /**
    * Exposes labelSize under the name used by transform when it copies the value.
    */
   public Integer getLabelDisplaySize() {
      return labelSize;
   }

   public void setLabelDisplaySize(final Integer size) {
	   this.labelSize = size;
   }

   /**
    * A single field is its own only field definition, so this returns an immutable one-element
    * list holding this field.
    */
   @Override
   public Iterable<FieldDefinition> getFields() {
      return Collections.<FieldDefinition>singletonList(this);
   }
   
   /**
    * Calls the visitor's LayoutField overload, so visitors handle fields without instanceof
    * checks.
    */
   @Override
   public <T> T accept(LayoutElementVisitor<T> visitor) {
      return visitor.visit(this);
   }
   
   @Override
   public <T> T accept(LayoutFlowElementVisitor<T> visitor) {
      return visitor.visit(this);
   }

   /**
    * Compares id, label, description, type, multi-value flag, display advice, state, permissible
    * values, size, columns, detail layout and label size, stopping at the first difference. The
    * order index and the extension renderer context are not compared.
    */
   @Override
   protected boolean equalsForAttributesInternal(LayoutCell other) {
      if (!(other instanceof LayoutField)) return false;
      if (other == this) return true;
      
      LayoutField otherField = (LayoutField) other;
      
      if (!ObjectUtil.equalObjects(this.id, otherField.id)) return false;
      if (!ObjectUtil.equivalentStrings(this.label, otherField.label)) return false;
      if (!ObjectUtil.equivalentStrings(this.description, otherField.description)) return false;
      if (!ObjectUtil.equalObjects(this.dataType, otherField.dataType)) return false;
      if (!ObjectUtil.equalObjects(this.multiValued, otherField.multiValued)) return false;
      if (!ObjectUtil.equalObjects(this.displayAdvice, otherField.displayAdvice)) return false;
      if (!ObjectUtil.equalObjects(this.state, otherField.state)) return false;
      if (!ObjectUtil.equalObjects(this.permissibleValues, otherField.permissibleValues)) return false;
      if (!ObjectUtil.equalObjects(this.getSize(), otherField.getSize())) return false;

      // getColumns turns null into an empty list, so a null list and an empty list count as equal.
      // Columns are compared pairwise by position, so the same columns in a different order do not
      // match.
      List<LayoutField> columns = this.getColumns();
      List<LayoutField> otherColumns = otherField.getColumns();
      
      if (columns.size() != otherColumns.size()) return false;
      for (int i = 0; i < getColumns().size(); i++) {
         if (!columns.get(i).equalsForAttributes(otherColumns.get(i))) return false;
      }
      
      if (!ObjectUtil.equalObjects(this.detailLayout, otherField.detailLayout)) return false;
      if (!ObjectUtil.equalObjects(this.labelSize, otherField.labelSize)) return false;
      
      return true;
   }

}
