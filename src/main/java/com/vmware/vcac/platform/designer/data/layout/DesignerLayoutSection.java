/*
 * Holds one designer form section: an id, a label, a list of rows and an element state, laid out
 * for JAXB XML and for both Jackson JSON libraries. The designerHidden flag is not written to XML.
 * When set, it keeps the rows out of dependency visiting, out of transform and out of
 * getFields(false). convertToPresentation ignores the flag and always converts every row.
 * getFields walks the rows and gathers the fields each row reports.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutRow;
import com.vmware.vcac.platform.content.layout.LayoutSection;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * This class is a version of {@link LayoutSection} that can be serialized to XML as a JAXB object. A JAXB instance of this class can
 * be converted into a LayoutSection instance by calling {@link #convertToPresentation()}.
 */
@XmlType(name = "designerLayoutSection")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayoutSection implements DesignerLayoutElement, HasElementState
{
   private static final long serialVersionUID = 1L;

   /**
    * Optional in XML. When present, transform passes it through the path transformer.
    */
   @XmlAttribute(required = false)
   private String id;

   @XmlElement
   private String label;

   /**
    * In XML the rows sit inside a "rows" wrapper with one "row" element each. In JSON both Jackson
    * libraries use the name "rows".
    */
   @XmlElement(name = "row")
   @XmlElementWrapper(name = "rows")
   @JsonProperty("rows")
   @com.fasterxml.jackson.annotation.JsonProperty("rows")
   private List<DesignerLayoutRow> rows;

   /**
    * Marked XmlTransient, so a section read back from XML always starts with false here.
    */
   @XmlTransient
   private boolean designerHidden;

   /**
    * Starts as DEFAULT, but setState accepts null, which is why the visiting and transform code
    * checks for null.
    */
   @XmlElement
   private ElementState state = ElementState.DEFAULT;

   public DesignerLayoutSection()
   {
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

   public String getLabel()
   {
      return label;
   }

   public void setLabel(String label)
   {
      this.label = label;
   }

   /**
    * Callers can iterate without a null check. When rows are set, the stored list itself is
    * returned. When unset, an immutable empty list is returned, so adding to that result fails.
    */
   public List<DesignerLayoutRow> getRows()
   {
      if (this.rows == null)
      {
         return Collections.emptyList();
      }
      else
      {
         return this.rows;
      }
   }

   public void setRows(List<DesignerLayoutRow> rows)
   {
      this.rows = rows;
   }

   public boolean isDesignerHidden()
   {
      return designerHidden;
   }

   public void setDesignerHidden(boolean designerHidden)
   {
      this.designerHidden = designerHidden;
   }

   @Override
   public ElementState getState()
   {
      return this.state;
   }

   @Override
   public void setState(ElementState state)
   {
      this.state = state;
   }

   @Override
   public void visitDependencies(EvaluatorDependencyVisitor visitor)
   {
      // A hidden section skips its rows, but its own state is still visited below.
      if(this.rows != null && !this.designerHidden)
      {
         for(DesignerLayoutRow row : this.rows)
         {
            row.visitDependencies(visitor);
         }
      }
      if(this.getState() != null)
      {
         this.getState().visitDependencies(visitor);
      }
   }

   @Override
   public DesignerLayoutSection transform(FieldPathTransformer transformation)
   {
      // designerHidden is not copied, so the copy is visible. If the source was hidden, the copy
      // has no rows and getRows gives an empty list.
      DesignerLayoutSection newSection = new DesignerLayoutSection();
      newSection.setLabel(this.label);

      if (this.rows != null && !this.designerHidden)
      {
         // Sized to the source so each row maps one-to-one, in the same order.
         List<DesignerLayoutRow> newRows = new ArrayList<DesignerLayoutRow>(this.rows.size());
         for (DesignerLayoutRow row : this.rows)
         {
            DesignerLayoutRow newRow = row.transform(transformation);
            newRows.add(newRow);
         }
         newSection.setRows(newRows);
      }

      if (this.getState() != null)
      {
         newSection.setState(this.getState().transform(transformation));
      }

      if (this.id != null)
      {
         newSection.setId(transformation.transformPath(this.id));
      }

      return newSection;
   }

   @Override
   public LayoutSection convertToPresentation()
   {
      // Uses getRows, so a section with no rows yields an empty row list rather than null. Hidden
      // sections are converted in full.
      LayoutSection result = new LayoutSection();
      result.setId(getId());
      result.setLabel(getLabel());
      result.setState(getState());

      List<DesignerLayoutRow> rows = getRows();
      List<LayoutRow> resultRows = new ArrayList<LayoutRow>(rows.size());
      for (DesignerLayoutRow row : rows) {
         LayoutRow resultRow = row.convertToPresentation();
         resultRows.add(resultRow);
      }
      result.setRows(resultRows);
      return result;
   }

   @Override
   public Iterable<FieldDefinition> getFields() {
       // Includes hidden sections, so a hidden section's fields are still returned here.
       return getFields(true);
   }

   public Iterable<FieldDefinition> getFields(boolean includeHidden) {
      // Returns nothing when rows are unset, or when hidden sections are excluded and this one is
      // hidden. For a hidden section, getFields(false) is empty while getFields(true) returns all
      // of its row fields.
      if (rows == null || (!includeHidden && designerHidden)) {
          return Collections.emptyList();
      } else {
          // The Multiplier maps each row to the result of its getFields(), and CollectionBuilder
          // combines those per-row results into one Iterable.
          return CollectionBuilder
                    .create(rows)
                    .multiply(new Multiplier<DesignerLayoutRow, FieldDefinition>() {
                     @Override
                     public Iterable<FieldDefinition> transform(DesignerLayoutRow input) {
                         return input.getFields();
                     }
                 });
      }
   }
}
