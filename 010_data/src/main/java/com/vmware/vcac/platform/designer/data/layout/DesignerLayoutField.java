/*
 * Describes one input field in a designer layout. JAXB binds it to XML through field access, and
 * both Jackson annotation sets bind it to JSON. It holds the field's metadata: id, label, type,
 * permissible values, state, nested columns and a detail layout. Three operations work over these
 * parts: visitDependencies hands state, permissible values and detail layout to a visitor;
 * transform builds a new field whose id and path-bearing parts pass through a
 * FieldPathTransformer; convertToPresentation builds a LayoutField, recursing into columns and the
 * detail layout.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.data.DynamicValueContext;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.facets.RefreshOnChangeBehavior;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * With field access, JAXB reads and writes the protected fields directly, so the annotations on
 * the fields, not on the getters, decide the XML shape; id is a required attribute and most other
 * values are elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "designerLayoutField")
@XmlRootElement(name = "DesignerLayoutField")
public class DesignerLayoutField extends DesignerLayoutCell implements DesignerLayoutElement,
        HasElementState, FieldDefinition {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only value that transform passes through transformPath, and
     * DesignerLayout.getField uses it as the lookup key when it builds its map.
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
     * XML and both Jackson annotation sets name this isMultiValued, while the Java property is
     * multiValued, so both spellings must be kept in step if renamed.
     */
    @XmlAttribute(name = "isMultiValued")
    @JsonProperty("isMultiValued")
    @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
    protected boolean multiValued;

    @XmlAttribute
    protected DisplayAdvice displayAdvice;

    @XmlElement
    protected PermissibleValueList permissibleValues;

    @XmlElement
    protected DynamicValueContext permissibleValuesContext;

    /**
     * Starts as ElementState.DEFAULT, but setState can store null; visitDependencies and transform
     * check for null, whereas convertToPresentation reads a facet from it directly and so needs it
     * non-null.
     */
    @XmlElement
    protected ElementState state = ElementState.DEFAULT;

    /**
     * The initial static state of the cell.
     */
    @XmlElement
    protected ElementState initialStaticState = ElementState.DEFAULT;

    @XmlAttribute(required = false)
    protected Integer labelDisplaySize;

    /**
     * Nested fields, written in XML as a columns wrapper holding column elements; null and empty
     * are kept apart, which convertToPresentation relies on.
     */
    @XmlElementWrapper(name = "columns", required = false)
    @XmlElement(name = "column", type = DesignerLayoutField.class)
    @JsonProperty("columns")
    @com.fasterxml.jackson.annotation.JsonProperty("columns")
    protected List<DesignerLayoutField> columns;

    /**
     * Optional referenced layout, visited, transformed and converted only when non-null.
     */
    @XmlElement
    protected DesignerLayoutReference detailLayout;

    @XmlElement
    protected boolean customField;

    @XmlElement
    protected boolean staticField;

    /**
     * This class has no setter for it, so it is filled only from XML or JSON;
     * convertToPresentation reads it as a fallback when the state has no RefreshOnChangeBehavior
     * facet.
     */
    @Deprecated
    @XmlElement
    protected boolean refreshOnChange;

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
        multiValued = isMultiValued;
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
        return permissibleValues;
    }

    @Override
    public void setPermissibleValues(PermissibleValueList permissibleValues) {
        this.permissibleValues = permissibleValues;
    }

    public DynamicValueContext getPermissibleValuesContext() {
        return permissibleValuesContext;
    }

    public void setPermissibleValuesContext(DynamicValueContext permissibleValuesContext) {
        this.permissibleValuesContext = permissibleValuesContext;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    public ElementState getInitialStaticState() {
        return this.initialStaticState;
    }

    public void setInitialStaticState(ElementState initialStaticState) {
        this.initialStaticState = initialStaticState;
    }

    /**
     * Visits the state, the permissible values and the detail layout in that order, skipping each
     * one that is null; nested columns are not visited here.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (state != null) {
            state.visitDependencies(visitor);
        }
        if (permissibleValues != null) {
            permissibleValues.visitDependencies(visitor);
        }
        if (detailLayout != null) {
            detailLayout.visitDependencies(visitor);
        }
    }

    @Override
    public DesignerLayoutField transform(FieldPathTransformer transformation) {
        // Builds a fresh field rather than changing this one, so the source field keeps its
        // original paths.
        DesignerLayoutField item = new DesignerLayoutField();
        // A null state is not copied as null: the new item keeps its own DEFAULT state.
        if (state != null) {
            item.setState(state.transform(transformation));
        }
        // Only the id is rewritten as a path; label, description, data type, multi-valued flag and
        // display advice are copied as they are, and a null id stays null.
        if (id != null) {
            item.setId(transformation.transformPath(id));
        }
        item.setSize(getSize());
        item.setLabel(label);
        item.setDescription(description);
        item.setDataType(dataType);
        item.setMultiValued(multiValued);
        item.setDisplayAdvice(displayAdvice);
        item.setLabelDisplaySize(getLabelDisplaySize());
        if (permissibleValues != null) {
            item.setPermissibleValues(permissibleValues.transform(transformation));
        }
        if (detailLayout != null) {
            item.setDetailLayout(detailLayout.transform(transformation));
        }
        // The same column list object is handed to the copy, not transformed, so both fields share
        // it.
        item.setColumns(columns);
        if (permissibleValuesContext != null) {
            item.setPermissibleValuesContext(permissibleValuesContext.transform(transformation));
        }
        // initialStaticState and the deprecated refreshOnChange are not among the copied values,
        // so the copy holds DEFAULT and false for them.
        item.setCustomField(customField);
        item.setStaticField(staticField);
        return item;
    }

    public Integer getLabelDisplaySize() {
        return labelDisplaySize;
    }

    public void setLabelDisplaySize(Integer size) {
        labelDisplaySize = size;
    }

    /**
     * Returns an empty list for a null field so callers can iterate without a check; the stored
     * field itself stays null.
     */
    public List<DesignerLayoutField> getColumns() {
        if (columns == null) {
            return Collections.emptyList();
        }
        return columns;
    }

    public void setColumns(List<DesignerLayoutField> columns) {
        this.columns = columns;
    }

    public DesignerLayoutReference getDetailLayout() {
        return detailLayout;
    }

    public void setDetailLayout(DesignerLayoutReference detailLayout) {
        this.detailLayout = detailLayout;
    }

    public boolean isCustomField() {
        return customField;
    }

    public void setCustomField(boolean customField) {
        this.customField = customField;
    }

    public boolean isStaticField() {
        return staticField;
    }

    public void setStaticField(boolean detailsField) {
        this.staticField = detailsField;
    }

    /**
     * Determine if the field should trigger a layout change on value changed.
     * 
     * @return true if the field should trigger a layout change, false otherwise.
     */
    @Deprecated
    public boolean isRefreshOnChange() {
        return refreshOnChange;
    }

    @Override
    public LayoutField convertToPresentation() {
        LayoutField result = new LayoutField();
        result.setId(getId());
        result.setLabel(getLabel());
        result.setDescription(getDescription());
        result.setDataType(getDataType());
        result.setMultiValued(isMultiValued());
        result.setDisplayAdvice(getDisplayAdvice());
        result.setPermissibleValues(getPermissibleValues());
        // Starts from a copy of the current state, so facets already set carry over into the
        // presentation state.
        ElementStateBuilder<Void> stateBuilder = new ElementStateBuilder().copyFrom(getState());
        // The deprecated flag is applied only when the state has no RefreshOnChangeBehavior facet
        // and the flag is true. For example, a state that has the facet keeps it even if
        // refreshOnChange is true, and a false flag adds nothing.
        RefreshOnChangeBehavior roc = getState().getFacet(RefreshOnChangeBehavior.class);
        if (roc == null && refreshOnChange) {
            stateBuilder.withRefreshOnChange(refreshOnChange);
        }
        result.setState(stateBuilder.build());
        result.setSize(getSize());
        result.setLabelDisplaySize(getLabelDisplaySize());
        // A null column list leaves the presentation columns unset, while an empty list yields an
        // empty presentation list; each column is converted recursively.
        if (columns != null) {
            List<LayoutField> presentationColumns = new ArrayList<LayoutField>();
            for (DesignerLayoutField column : columns) {
                presentationColumns.add(column.convertToPresentation());
            }
            result.setColumns(presentationColumns);
        }
        if (detailLayout != null) {
            result.setDetailLayout(detailLayout.convertToPresentation());
        }
        return result;
    }

    /**
     * A field reports itself as its single field definition, which lets rows and sections flatten
     * cells into field lists.
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        return Collections.<FieldDefinition>singletonList(this);
    }

}
