/*
 * Describes one input field in a form layout, bound to XML through JAXB field access and to JSON
 * through both Jackson annotation sets. Besides its own attributes it can hold nested column
 * fields and a detail layout. transform builds a new field with paths rewritten by a
 * FieldPathTransformer. visitDependencies reports evaluator dependencies from its state,
 * permissible values and detail layout. equalsForAttributesInternal compares every attribute,
 * including columns pair by pair. As a flow element it reports itself as its only field, so
 * containers that gather fields get each field from the field itself.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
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

@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutField")
public class LayoutField extends LayoutFlowElement implements FieldDefinition {
    private static final long serialVersionUID = 1L;
    @XmlAttribute(required=true)
    protected String id;
    @XmlElement
    protected String label;
    @XmlElement
    protected String description;
    @XmlElement
    protected DataType dataType;
    /**
     * Both Jackson annotation sets name the JSON property isMultiValued, matching the XML
     * attribute, so the boolean keeps the same key whichever Jackson version reads or writes it.
     */
    @XmlAttribute(name="isMultiValued")
    @JsonProperty("isMultiValued")
    @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
    protected boolean multiValued;
    @XmlAttribute
    protected DisplayAdvice displayAdvice;
    @XmlElement
    protected PermissibleValueList permissibleValues;
    /**
     * Starts as ElementState.DEFAULT, so a newly built field carries DEFAULT rather than null.
     * This includes a transform copy whose source state is null.
     */
    @XmlElement
    protected ElementState state = ElementState.DEFAULT;
    @XmlAttribute(required = false)
    protected Integer labelSize;
    /**
     * Serialised in XML as a columns wrapper holding column elements, each read back as a
     * LayoutField.
     */
    @XmlElementWrapper(name = "columns", required = false)
    @XmlElement(name = "column", type = LayoutField.class)
    @JsonProperty("columns")
    @com.fasterxml.jackson.annotation.JsonProperty("columns")
    protected List<LayoutField> columns;
    @XmlElement
    protected Layout detailLayout;

    @VsoConstructor
    public LayoutField() {
    }

    @VsoMethod
    public String getId() {
        return this.id;
    }

    @VsoMethod
    public void setId(String id) {
        this.id = id;
    }

    @VsoMethod
    public String getLabel() {
        return this.label;
    }

    @VsoMethod
    public void setLabel(String label) {
        this.label = label;
    }

    @VsoMethod
    public String getDescription() {
        return this.description;
    }

    @VsoMethod
    public void setDescription(String description) {
        this.description = description;
    }

    @VsoMethod
    public DataType getDataType() {
        return this.dataType;
    }

    @VsoMethod
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public boolean isMultiValued() {
        return this.multiValued;
    }

    @VsoMethod
    public void setMultiValued(boolean isMultiValued) {
        this.multiValued = isMultiValued;
    }

    @VsoMethod
    public DisplayAdvice getDisplayAdvice() {
        return this.displayAdvice;
    }

    @VsoMethod
    public void setDisplayAdvice(DisplayAdvice displayAdvice) {
        this.displayAdvice = displayAdvice;
    }

    @VsoMethod
    public PermissibleValueList getPermissibleValues() {
        return permissibleValues;
    }

    @VsoMethod
    public void setPermissibleValues(PermissibleValueList permissibleValues) {
        this.permissibleValues = permissibleValues;
    }

    @VsoMethod
    public ElementState getState() {
        return this.state;
    }

    @VsoMethod
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * Null is reported as an immutable empty list, so callers can iterate without a null check but
     * must not add to the result. A non-null list is returned as is, so changes to it change this
     * field.
     */
    @VsoMethod
    public List<LayoutField> getColumns() {
        if (columns == null)
            return Collections.emptyList();
        return columns;
    }

    @VsoMethod
    public void setColumns(List<LayoutField> columns) {
        this.columns = columns;
    }

    @VsoMethod
    public Layout getDetailLayout() {
        return detailLayout;
    }

    @VsoMethod
    public void setDetailLayout(Layout detailLayout) {
        this.detailLayout = detailLayout;
    }

    /**
     * Visits state first, then permissible values, then the detail layout, skipping any that are
     * null.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (this.state != null) {
            this.state.visitDependencies(visitor);
        }
        if (permissibleValues != null) {
            permissibleValues.visitDependencies(visitor);
        }
        if (this.detailLayout != null) {
            this.detailLayout.visitDependencies(visitor);
        }
    }

    /**
     * Builds a new field rather than changing this one. Id, state and permissible values go
     * through the transformation, while the other attributes are carried over unchanged.
     */
    @Override
    public LayoutField transform(FieldPathTransformer transformation) {
        LayoutField item = new LayoutField();
        if (this.state != null) {
            item.setState(state.transform(transformation));
        }
        // A null id stays null in the copy; only a present id is passed to transformPath.
        if (this.id != null) {
            item.setId(transformation.transformPath(this.id));
        }
        // Size and label display size are read through their getters, so the copy keeps whatever
        // those return, including a null label display size.
        item.setSize(getSize());
        item.setLabel(this.label);
        item.setDescription(this.description);
        item.setDataType(this.dataType);
        item.setMultiValued(this.multiValued);
        item.setDisplayAdvice(this.displayAdvice);
        item.setLabelDisplaySize(getLabelDisplaySize());
        if (this.permissibleValues != null) {
            item.setPermissibleValues(permissibleValues.transform(transformation));
        }
        // The copy is given the same columns list and detail layout objects as this field, so a
        // later change to one of them is seen through both fields.
        item.setColumns(this.columns);
        item.setDetailLayout(this.detailLayout);
        return item;
    }

    /** Important, default value is, easily forget, it's "null" */
   @VsoMethod
   public Integer getLabelDisplaySize() {
        return labelSize;
    }

    @VsoMethod
    public void setLabelDisplaySize(Integer size) {
        this.labelSize = size;
    }

    /**
     * A field is a leaf: it yields a one-element list holding itself, which is what a LayoutFlow
     * receives when it asks this part for its fields.
     */
    @Override
    @VsoMethod
    public Iterable<FieldDefinition> getFields() {
        return Collections.singletonList((FieldDefinition) this);
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public <T> T accept(LayoutFlowElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * The type is checked first, so a non-field, including null, fails before the cast below; the
     * same instance then matches at once.
     */
    @Override
    protected boolean equalsForAttributesInternal(LayoutCell other) {
        if (!(other instanceof LayoutField)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        LayoutField otherField = (LayoutField) other;

        if (!ObjectUtil.equalObjects(id, otherField.id)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(label, otherField.label)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(description, otherField.description)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(dataType, otherField.dataType)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(multiValued, otherField.multiValued)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(displayAdvice, otherField.displayAdvice)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(state, otherField.state)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(permissibleValues, otherField.permissibleValues)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(getSize(), otherField.getSize())) {
            return false;
        }

        // Going through getColumns makes a null list and an empty list compare equal: a field
        // whose columns is null matches one with an empty list, since both sizes are 0.
        List<LayoutField> columns = getColumns();
        List<LayoutField> otherColumns = otherField.getColumns();
        if (columns.size() != otherColumns.size()) {
            return false;
        }

        // Columns are compared in order by their attribute equality, so the same columns in a
        // different order make the two fields unequal.
        for (int i = 0; i < getColumns().size(); i++) {
            if (!columns.get(i).equalsForAttributes(otherColumns.get(i))) {
                return false;
            }
        }

        if (!ObjectUtil.equalObjects(detailLayout, otherField.detailLayout)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(labelSize, otherField.labelSize)) {
            return false;
        }

        return true;
    }
}
