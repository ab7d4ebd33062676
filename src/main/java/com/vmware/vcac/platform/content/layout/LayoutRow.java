/*
 * Models one row of a layout as an ordered list of LayoutCell items and passes each operation down
 * to those cells. Dependency visits, field path transforms, field listing and attribute equality
 * all walk the cells in list order. Through getItems a null item list reads the same as an empty
 * one, but transform keeps null as null in the copy.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutRow")
@VsoObject
public class LayoutRow implements LayoutElement {
    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "items")
    @XmlElement(name = "item", type = LayoutCell.class)
    @JsonProperty(value = "items")
    @com.fasterxml.jackson.annotation.JsonProperty("items")
    private List<LayoutCell> items;

    @VsoConstructor
    public LayoutRow() {
    }

    @VsoMethod
    public List<LayoutCell> getItems() {
        // Never returns null, so callers can loop without a check; the empty list is immutable, so
        // adding through it fails.
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }

    @VsoMethod
    public void setItems(List<LayoutCell> items) {
        // Stores the caller's list itself, so later changes to that list show up in this row.
        this.items = items;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // A row without an item list has no dependencies to report.
        if (items != null) {
            for (LayoutCell item : items) {
                item.visitDependencies(visitor);
            }
        }
    }

    @Override
    public LayoutRow transform(FieldPathTransformer transformation) {
        // Stays null when this row has no item list, so the copy mirrors that state instead of
        // getting an empty list.
        List<LayoutCell> newItems = null;

        if (items != null) {
            newItems = new ArrayList<LayoutCell>(items.size());

            for (LayoutCell item : items) {
                // Each cell applies the transformation itself; the new row holds whatever cells
                // these calls return, in the same positions.
                LayoutCell newItem = item.transform(transformation);
                newItems.add(newItem);
            }
        }

        LayoutRow newRow = new LayoutRow();
        newRow.setItems(newItems);

        return newRow;
    }

    @VsoMethod
    public Iterable<FieldDefinition> getFields() {
        if (items != null) {
            // Each cell is mapped to its own fields and multiply joins the per-cell iterables into
            // one iterable for the whole row.
            return CollectionBuilder.<LayoutCell>create(items).multiply(new Multiplier<LayoutCell, FieldDefinition>() {

                @Override
                public Iterable<FieldDefinition> transform(LayoutCell input) {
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
     * Check if this LayoutRow equals another for the attributes defined by this class.
     * @param other LayoutRow to compare to.
     * @return <code>true</code> if the attributes defined by this class equal,
     * <code>false</code> otherwise.
     */
    public boolean equalsForAttributes(LayoutRow other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }

        // getItems maps null to an empty list, so a row with null items equals one with an empty
        // list. Cells are then compared position by position, so rows [a, b] and [b, a] differ.
        List<LayoutCell> items = getItems();
        List<LayoutCell> otherItems = other.getItems();
        if (items.size() != otherItems.size()) {
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            LayoutCell cell = items.get(i);
            LayoutCell otherCell = otherItems.get(i);
            if (!cell.equalsForAttributes(otherCell)) {
                return false;
            }
        }
        return true;
    }
}
