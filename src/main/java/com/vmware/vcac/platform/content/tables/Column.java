/*
 * Holds one table view column as a bean that meets the FieldDefinition contract and is mapped to
 * XML through JAXB field access and to JSON. It adds filterable and sortable flags to the field
 * data. The getters and setters read and write the fields directly, with no checks.
 * visitDependencies and transform walk the state and the permissible values; transform yields a
 * new Column whose id and nested parts are rewritten by a path transformer, while the scalar
 * values are carried over. Equality and hashing use only id, label, description and data type.
 */
package com.vmware.vcac.platform.content.tables;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.fields.AttributeDefinition;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A table view column. Carries the elements of a field definition (id, label,
 * data type, multiValued flag, facets through its state) plus the
 * filterable and sortable flags of the column.
 */
@XmlType(name = "tableViewColumn")
@XmlAccessorType(XmlAccessType.FIELD)
public class Column implements FieldDefinition, Serializable {
    /**
     * Fixed at 1 so Java serialization treats the stored forms as the same class version even when
     * fields change.
     */
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = true)
    protected String id;

    @XmlElement
    protected String label;

    @XmlElement
    protected String description;
    
    @XmlElement
    protected Integer orderIndex;

    @XmlElement(required = true)
    protected DataType dataType;

    /**
     * Both the Jackson 1 (codehaus) and Jackson 2 (fasterxml) annotations rename the JSON key to
     * "isMultiValued", so either mapper writes the same key that the XML attribute uses.
     */
    @XmlAttribute(name = "isMultiValued")
    @JsonProperty(value = "isMultiValued")
    @com.fasterxml.jackson.annotation.JsonProperty(value = "isMultiValued")
    protected boolean multiValued;

    @XmlAttribute(required = false)
    protected DisplayAdvice displayAdvice;

    @XmlElement(required = false)
    protected PermissibleValueList permissibleValues;

    /**
     * Starts as ElementState.DEFAULT so a new column has a state, but setState can still store
     * null, which visitDependencies and transform check for.
     */
    @XmlElement(required = false)
    protected ElementState state = ElementState.DEFAULT;
    
    /**
     * Primitive booleans, so a column whose XML omits filterable or sortable reads as false.
     */
    @XmlAttribute(required = false)
    protected boolean filterable;
    
    @XmlAttribute(required = false)
    protected boolean sortable;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Integer getOrderIndex() {
        return this.orderIndex;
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
        return permissibleValues;
    }

    @Override
    public void setPermissibleValues(PermissibleValueList permissibleValueList) {
        this.permissibleValues = permissibleValueList;
    }

    @Override
    public ElementState getState() {
        return this.state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // Hands the visitor to the state first and then to the permissible values, skipping either
        // when it is null; the scalar fields carry no dependencies.
        if (state != null)
            state.visitDependencies(visitor);

        if (permissibleValues != null)
            permissibleValues.visitDependencies(visitor);
    }

    @Override
    public Column transform(FieldPathTransformer transformation) {
        // Builds a fresh Column, so the receiver is never altered by a transformation.
        Column item = new Column();

        // When this column's state is null, the copy keeps the ElementState.DEFAULT it got from
        // its field initializer rather than null.
        if (this.state != null)
            item.setState(this.state.transform(transformation));

        // Only the id goes through transformPath; a null id stays null in the copy.
        if (this.id != null)
            item.setId(transformation.transformPath(this.id));

        // These values are assigned by reference, so the copy shares the label, description, data
        // type and display advice objects with the source.
        item.setLabel(this.label);
        item.setDescription(this.description);
        item.setOrderIndex(this.orderIndex);
        item.setDataType(this.dataType);
        item.setMultiValued(this.multiValued);
        item.setDisplayAdvice(this.displayAdvice);
        item.setFilterable(this.filterable);
        item.setSortable(this.sortable);

        // Permissible values are transformed like the state; without them the copy's list stays
        // null.
        if (this.permissibleValues != null)
            item.setPermissibleValues(this.permissibleValues.transform(transformation));

        return item;
    }
    
    public boolean isFilterable() {
        return filterable;
    }

    public void setFilterable(boolean filterable) {
        this.filterable = filterable;
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AttributeDefinition can be equal to a column, not only another Column, and order
        // index, multiValued, state, permissible values and the two flags are ignored, so two
        // columns that differ only in sortable compare equal.
        if (!(obj instanceof AttributeDefinition)) {
            return false;
        }
        AttributeDefinition other = (AttributeDefinition) obj;
        return ObjectUtil.equalObjects(this.id, other.getId())
                && ObjectUtil.equalObjects(this.label, other.getLabel())
                && ObjectUtil.equalObjects(this.description, other.getDescription())
                && ObjectUtil.equalObjects(this.dataType, other.getDataType());
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; a field added to one of the two
        // methods has to be added to the other to keep equal objects hashing alike.
        return Objects.hash(this.id, this.label, this.description, this.dataType);
    }

    @Override
    public String toString() {
        // Prints only the id and the two flags, for example "Column [id=name, filterable=true,
        // sortable=false]".
        StringBuilder sb = new StringBuilder();
        sb.append("Column [id=").append(this.getId());
        sb.append(", filterable=").append(this.filterable);
        sb.append(", sortable=").append(this.sortable).append("]");
        return sb.toString();
    }
}
