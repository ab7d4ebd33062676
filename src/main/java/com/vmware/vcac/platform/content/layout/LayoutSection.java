/*
 * Models a labelled section of a layout: an optional id, a label, an ordered list of LayoutRow and
 * an ElementState that starts as ElementState.DEFAULT. Dependency visits and field path transforms
 * go first through the rows and then through the state, while getFields collects fields from the
 * rows alone. transform builds a new section, copying the label, transforming each row and the
 * state, and passing the id through the transformer's transformPath.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlType(name = "layoutSection")
@XmlAccessorType(XmlAccessType.FIELD)
@VsoObject
public class LayoutSection implements LayoutElement, HasElementState {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String label;

    @XmlElementWrapper(name = "rows")
    @XmlElement(name = "row", type = LayoutRow.class)
    @JsonProperty(value = "rows")
    @com.fasterxml.jackson.annotation.JsonProperty("rows")
    private List<LayoutRow> rows;

    /**
     * A section whose state was never set still has DEFAULT; setState can still store null, which
     * the visit and transform code checks for.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    @VsoConstructor
    public LayoutSection() {
    }

    @Override
    @VsoMethod
    public String getId() {
        return this.id;
    }

    @Override
    @VsoMethod
    public void setId(String id) {
        this.id = id;
    }

    @VsoMethod
    public String getLabel() {
        return label;
    }

    @VsoMethod
    public void setLabel(String label) {
        this.label = label;
    }

    @VsoMethod
    public List<LayoutRow> getRows() {
        // Null reads as an immutable empty list, matching how equalsForAttributes compares
        // sections.
        if (rows == null) {
            return Collections.emptyList();
        }
        return rows;
    }

    @VsoMethod
    public void setRows(List<LayoutRow> rows) {
        this.rows = rows;
    }

    @Override
    @VsoMethod
    public ElementState getState() {
        return state;
    }

    @Override
    @VsoMethod
    public void setState(ElementState state) {
        this.state = state;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (rows != null) {
            for (LayoutRow row : rows) {
                row.visitDependencies(visitor);
            }
        }
        // The state has its own visitDependencies, so it is visited after the rows; a null state
        // is skipped.
        if (getState() != null) {
            getState().visitDependencies(visitor);
        }
    }

    @Override
    public LayoutSection transform(FieldPathTransformer transformation) {
        LayoutSection newSection = new LayoutSection();
        // The label is copied unchanged; only the rows, the state and the id go through the
        // transformer.
        newSection.setLabel(label);

        if (rows != null) {
            List<LayoutRow> newRows = new ArrayList<LayoutRow>(rows.size());

            for (LayoutRow row : rows) {
                LayoutRow newRow = row.transform(transformation);
                newRows.add(newRow);
            }

            // Only set when rows exist, so a source with null rows gives a copy with null rows,
            // not an empty list.
            newSection.setRows(newRows);
        }

        // If the state is null, the new section keeps its initial DEFAULT state rather than null,
        // so the copy can differ from the source here.
        if (getState() != null) {
            newSection.setState(getState().transform(transformation));
        }

        if (id != null) {
            // The id is treated as a field path and rewritten, so the section id goes through the
            // same transformation as the paths inside it.
            newSection.setId(transformation.transformPath(id));
        }

        return newSection;
    }

    @VsoMethod
    public Iterable<FieldDefinition> getFields() {
        if (rows != null) {
            // Fields come only from the rows; the state contributes none.
            return CollectionBuilder.<LayoutRow>create(rows).multiply(new Multiplier<LayoutRow, FieldDefinition>() {

                @Override
                public Iterable<FieldDefinition> transform(LayoutRow input) {
                    return input.getFields();
                };
            });
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Check if this LayoutSection equals another for the attributes defined by this class.
     * @param other LayoutSection to compare to.
     * @return <code>true</code> if the attributes defined by this class equal,
     * <code>false</code> otherwise.
     */
    public boolean equalsForAttributes(LayoutSection other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }

        // id, label and state are compared with null-tolerant equality before the rows, so the row
        // loop runs only when those three match.
        if (!ObjectUtil.equalObjects(id, other.id)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(label, other.label)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(state, other.state)) {
            return false;
        }

        // Null rows read as empty, so a section with null rows equals one with an empty list when
        // the other attributes match; rows are then compared pairwise in order.
        List<LayoutRow> rows = getRows();
        List<LayoutRow> otherRows = other.getRows();
        if (rows.size() != otherRows.size()) {
            return false;
        }
        for (int i = 0; i < rows.size(); i++) {
            LayoutRow row = rows.get(i);
            LayoutRow otherRow = otherRows.get(i);
            if (!row.equalsForAttributes(otherRow)) {
                return false;
            }
        }

        return true;
    }
}
