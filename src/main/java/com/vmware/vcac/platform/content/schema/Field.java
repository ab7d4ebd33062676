/*
 * Describes one schema field as a mutable bean whose fields JAXB and both Jackson versions
 * serialize directly, with label and description passed through a localizable-string adapter.
 * Identity rests on the ID alone: equals and hashCode use only it, while equalsForAttributes
 * compares every attribute but columns. transform builds a new Field with its ID path rewritten
 * and its state and permissible values transformed, and visitDependencies hands those same two
 * parts to an evaluator dependency visitor. Columns hold nested Field rows and read back as an
 * empty list when unset.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.HasColumns;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.rest.data.adapters.RestLocalizableStringAdapter;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Describes a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Field implements FieldDefinition, HasColumns<Field>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The ID of the field. */
    @XmlAttribute(required = true)
    protected String id;

    /** The caption for the field. */
    @XmlElement
    @XmlJavaTypeAdapter(RestLocalizableStringAdapter.class)
    protected String label;

    /** The description of the field. */
    @XmlElement
    @XmlJavaTypeAdapter(RestLocalizableStringAdapter.class)
    protected String description;

    /** The data-type of the field. */
    @XmlElement
    protected DataType dataType;

    /** Whether the field represents many values. */
    @XmlAttribute(name = "isMultiValued")
    @JsonProperty("isMultiValued")
    @com.fasterxml.jackson.annotation.JsonProperty("isMultiValued")
    protected boolean multiValued;

    /** The type of display used in a user interface. */
    @XmlAttribute
    protected DisplayAdvice displayAdvice;

    /** The index to use to sort the field in an ordered list. */
    @XmlAttribute
    protected Integer orderIndex;

    /** The list of permissible values associated with this field. */
    @XmlElement
    protected PermissibleValueList permissibleValues;

    /** The state associated with this field. */
    @XmlElement
    protected ElementState state = ElementState.DEFAULT;

    /** The list of columns associated with this field */
    @XmlElementWrapper(name = "columns", required = false)
    @XmlElement(name = "column", type = Field.class)
    @JsonProperty("columns")
    @com.fasterxml.jackson.annotation.JsonProperty("columns")
    protected List<Field> columns;

    /** {@inheritDoc} */
    @Override
    public String getId() {
        return id;
    }

    /** {@inheritDoc} */
    @Override
    public void setId(String id) {
        this.id = id;
    }

    /** {@inheritDoc} */
    @Override
    public String getLabel() {
        return label;
    }

    /** {@inheritDoc} */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription() {
        return description;
    }

    /** {@inheritDoc} */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /** {@inheritDoc} */
    @Override
    public DataType getDataType() {
        return dataType;
    }

    /** {@inheritDoc} */
    @Override
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getOrderIndex() {
        return orderIndex;
    }

    /** {@inheritDoc} */
    @Override
    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isMultiValued() {
        return multiValued;
    }

    /** {@inheritDoc} */
    @Override
    public void setMultiValued(boolean isMultiValued) {
        multiValued = isMultiValued;
    }

    /** {@inheritDoc} */
    @Override
    public DisplayAdvice getDisplayAdvice() {
        return displayAdvice;
    }

    /** {@inheritDoc} */
    @Override
    public void setDisplayAdvice(DisplayAdvice displayAdvice) {
        this.displayAdvice = displayAdvice;
    }

    /** {@inheritDoc} */
    @Override
    public PermissibleValueList getPermissibleValues() {
        return permissibleValues;
    }

    /** {@inheritDoc} */
    @Override
    public void setPermissibleValues(PermissibleValueList permissibleValues) {
        this.permissibleValues = permissibleValues;
    }

    /** {@inheritDoc} */
    @Override
    public ElementState getState() {
        // State starts as ElementState.DEFAULT but can be set to null; visitDependencies and
        // transform skip a null state, while the SchemaUtil helpers call getState() without a
        // check.
        return state;
    }

    /** {@inheritDoc} */
    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /** {@inheritDoc} */
    @Override
    public List<Field> getColumns() {
        // An unset column list reads as an empty immutable list so callers can iterate without a
        // null check; a list passed to setColumns is returned as the same object.
        if (columns == null) {
            return Collections.emptyList();
        }

        return columns;
    }

    public void setColumns(List<Field> columns) {
        this.columns = columns;
    }

    /** {@inheritDoc} */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Only the state and the permissible values receive the visitor, each skipped when null.
        if (state != null) {
            state.visitDependencies(visitor);
        }

        if (permissibleValues != null) {
            permissibleValues.visitDependencies(visitor);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Field transform(FieldPathTransformer transformation) {
        // The copy starts from a fresh Field, so anything not set below keeps its default: columns
        // stay unset and the copy's getColumns returns an empty list, and a null source state
        // leaves the copy at ElementState.DEFAULT.
        Field item = new Field();

        if (state != null) {
            item.setState(state.transform(transformation));
        }

        if (id != null) {
            // The ID is treated as a field path and rewritten, which changes the copy's identity
            // for equals and hashCode; a null ID stays null.
            item.setId(transformation.transformPath(id));
        }

        // These attributes go across unchanged, with no path rewriting.
        item.setLabel(label);
        item.setDescription(description);
        item.setDataType(dataType);
        item.setMultiValued(multiValued);
        item.setDisplayAdvice(displayAdvice);
        item.setOrderIndex(orderIndex);

        if (permissibleValues != null) {
            item.setPermissibleValues(permissibleValues.transform(transformation));
        }

        return item;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        // Because equality ignores every other attribute, a Set of Field keeps at most one Field
        // per ID; two fields with ID "cpu" and different labels count as one.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Field)) {
            return false;
        }
        Field other = (Field)obj;

        return ObjectUtil.equalObjects(id, other.id); // only ID defines identity.
    }

    @Override
    public int hashCode() {
        // Null and empty IDs both hash to 0, and equal IDs always give equal hashes, so hashCode
        // stays consistent with equals.
        return StringUtil.isNullOrEmpty(id) ? 0 : id.hashCode();
    }

    /**
     * Returns true if this instance has all the same attribute values as the other,
     * including order index, state and permissible values (but not columns).
     */
    public boolean equalsForAttributes(Field other) {
        // A null other is never equal; the checks then run in a fixed order and stop at the first
        // differing attribute, with multiValued boxed for the comparison.
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        }

        if (!ObjectUtil.equalObjects(id, other.id)) {
            return false;
        } else if (!ObjectUtil.equalObjects(label, other.label)) {
            return false;
        } else if (!ObjectUtil.equalObjects(description, other.description)) {
            return false;
        } else if (!ObjectUtil.equalObjects(dataType, other.dataType)) {
            return false;
        } else if (!ObjectUtil.equalObjects(multiValued, other.multiValued)) {
            return false;
        } else if (!ObjectUtil.equalObjects(displayAdvice, other.displayAdvice)) {
            return false;
        } else if (!ObjectUtil.equalObjects(orderIndex, other.orderIndex)) {
            return false;
        } else if (!ObjectUtil.equalObjects(state, other.state)) {
            return false;
        } else if (!ObjectUtil.equalObjects(permissibleValues, other.permissibleValues)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // Only ID, label, description, data type, order index and the multi-valued flag are
        // printed; state, display advice, permissible values and columns are left out.
        return "Field [id=" + id + ", label=" + label + ", description=" + description + ", dataType=" + dataType
                + ", orderIndex=" + orderIndex + ", multiValued=" + multiValued + "]";
    }

}
