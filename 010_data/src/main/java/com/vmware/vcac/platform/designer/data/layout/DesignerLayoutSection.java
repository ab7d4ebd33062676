/*
 * Groups layout rows into a section with an id, a label, a state and a designerHidden flag. The
 * designer-side traversals honour that flag: visitDependencies and transform walk the rows only
 * when the section is not hidden. convertToPresentation converts every row regardless of the flag.
 * getFields includes hidden sections unless it is asked not to, and builds its field list by
 * flattening each row's getFields through CollectionBuilder.multiply.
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
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlType(name = "designerLayoutSection")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayoutSection implements DesignerLayoutElement, HasElementState {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String label;

    @XmlElement(name = "row")
    @XmlElementWrapper(name = "rows")
    @JsonProperty("rows")
    @com.fasterxml.jackson.annotation.JsonProperty("rows")
    private List<DesignerLayoutRow> rows;

    /**
     * When true, rows are skipped by visitDependencies, left out of transform's copy and, with
     * getFields(false), dropped from the field list; transform does not carry the flag itself into
     * the copy.
     */
    @XmlElement
    private boolean designerHidden;

    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    public DesignerLayoutSection() {
        // nothing to initialize
    }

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
    };

    public List<DesignerLayoutRow> getRows() {
        if (rows == null) {
            return Collections.emptyList();
        }
        return rows;
    }

    public void setRows(List<DesignerLayoutRow> rows) {
        this.rows = rows;
    }

    public boolean isDesignerHidden() {
        return designerHidden;
    }

    public void setDesignerHidden(boolean designerHidden) {
        this.designerHidden = designerHidden;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * Rows are visited before the section's own state, and the rows only when the section is not
     * hidden.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (rows != null && !designerHidden) {
            for (DesignerLayoutRow row : rows) {
                row.visitDependencies(visitor);
            }
        }
        if (getState() != null) {
            getState().visitDependencies(visitor);
        }
    }

    @Override
    public DesignerLayoutSection transform(FieldPathTransformer transformation) {
        DesignerLayoutSection newSection = new DesignerLayoutSection();
        newSection.setLabel(label);
        // rows
        if (rows != null && !designerHidden) {
            List<DesignerLayoutRow> newRows = new ArrayList<DesignerLayoutRow>(rows.size());
            for (DesignerLayoutRow row : rows) {
                DesignerLayoutRow newRow = row.transform(transformation);
                newRows.add(newRow);
            }
            newSection.setRows(newRows);
        }
        // A null state leaves the copy's DEFAULT state in place.
        if (getState() != null) {
            newSection.setState(getState().transform(transformation));
        }
        // The id goes through transformPath like a field path, and only when it is set.
        if (id != null) {
            newSection.setId(transformation.transformPath(id));
        }
        return newSection;
    }

    @Override
    public LayoutSection convertToPresentation() {
        LayoutSection result = new LayoutSection();
        result.setId(getId());
        result.setLabel(getLabel());
        // The same state object is handed over; unlike transform, it is neither rewritten nor
        // rebuilt.
        result.setState(getState());
        // rows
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
        return getFields(true);
    }

    /**
     * Example: for a hidden section, getFields(true) returns all row fields and getFields(false)
     * returns an empty list; a null rows list returns empty either way.
     */
    public Iterable<FieldDefinition> getFields(boolean includeHidden) {
        if (rows != null && (includeHidden || !designerHidden)) {
            return CollectionBuilder.create(rows).multiply(new Multiplier<DesignerLayoutRow, FieldDefinition>() {
                @Override
                public Iterable<FieldDefinition> transform(DesignerLayoutRow input) {
                    return input.getFields();
                }
            });
        }
        return Collections.emptyList();
    }

}
