/*
 * A row of a designer layout keeps an ordered list of cells and passes each operation on to them.
 * Field listing gathers the fields of every cell, and dependency visits go to each cell in turn.
 * transform and convertToPresentation build a new row from each cell's result. The list may be
 * null after construction or unmarshalling, and getItems reads it as empty. equals and hashCode
 * compare only the cells.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutCell;
import com.vmware.vcac.platform.content.layout.LayoutRow;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A row of cells in a section of a designer layout.
 */
@XmlType(name = "designerLayoutRow")
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignerLayoutRow implements DesignerLayoutElement {
    private static final long serialVersionUID = 1L;

    /**
     * In XML the cells sit in an items wrapper, one item element each; both Jackson versions name
     * the property "items".
     */
    @XmlElementWrapper(name = "items")
    @XmlElement(name = "item", type = DesignerLayoutCell.class)
    @JsonProperty("items")
    @com.fasterxml.jackson.annotation.JsonProperty("items")
    private List<DesignerLayoutCell> items;

    public DesignerLayoutRow() {
    }

    public List<DesignerLayoutCell> getItems() {
        if (items == null) {
            return Collections.emptyList();
        }
        // The stored list itself, not a copy, so changes made through it change the row.
        return items;
    }

    public void setItems(List<DesignerLayoutCell> items) {
        // Stores the list as given, null included.
        this.items = items;
    }

    @Override
    public Iterable<FieldDefinition> getFields() {
        // Each cell gives the iterable of its own fields through the multiplier; cells are taken
        // in row order.
        return CollectionBuilder.<DesignerLayoutCell>create(getItems()).multiply(
                new Multiplier<DesignerLayoutCell, FieldDefinition>() {
                    @Override
                    public Iterable<FieldDefinition> transform(DesignerLayoutCell input) {
                        return input.getFields();
                    }
                });
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        for (DesignerLayoutCell item : getItems()) {
            item.visitDependencies(visitor);
        }
    }

    @Override
    public DesignerLayoutRow transform(FieldPathTransformer transformation) {
        DesignerLayoutRow newRow = new DesignerLayoutRow();
        // A row without items yields a new row whose items also stay null.
        if (items != null) {
            List<DesignerLayoutCell> newItems = new ArrayList<DesignerLayoutCell>(items.size());
            for (DesignerLayoutCell item : items) {
                // Cells are transformed in order into a new list, so the new row doesn't share a
                // list with this one.
                newItems.add(item.transform(transformation));
            }
            newRow.setItems(newItems);
        }
        return newRow;
    }

    @Override
    public LayoutRow convertToPresentation() {
        // An empty or null item list gives a LayoutRow with an empty item list.
        List<LayoutCell> resultItems = new ArrayList<LayoutCell>(getItems().size());
        for (DesignerLayoutCell item : getItems()) {
            resultItems.add(item.convertToPresentation());
        }
        LayoutRow result = new LayoutRow();
        result.setItems(resultItems);
        return result;
    }

    @Override
    public int hashCode() {
        // Uses getItems, so a row with null items hashes like a row with an empty list.
        return getItems().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Null items and an empty list count as equal here, matching hashCode.
        return obj instanceof DesignerLayoutRow && ObjectUtil.equalObjects(getItems(), ((DesignerLayoutRow) obj).getItems());
    }
}
