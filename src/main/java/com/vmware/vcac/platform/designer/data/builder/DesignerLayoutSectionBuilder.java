/*
 * Builds a DesignerLayoutSection through a fluent API nested under a DesignerLayoutPageBuilder.
 * Values come from the with methods or are copied from an existing LayoutSection or
 * DesignerLayoutSection. Rows are created through addRow and filled in through the row builders it
 * returns. build assembles everything at the end. Both withState overloads share one state builder
 * that is created lazily, so build can tell whether any state was ever set.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.builder.BuilderWithElementState;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.layout.LayoutRow;
import com.vmware.vcac.platform.content.layout.LayoutSection;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutRow;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutSection;

import java.util.ArrayList;
import java.util.List;

public class DesignerLayoutSectionBuilder extends AbstractBuilder<DesignerLayoutSection, DesignerLayoutPageBuilder>
        implements BuilderWithElementState<DesignerLayoutSection, DesignerLayoutPageBuilder> {

    private String id;
    private String heading;
    /**
     * Stays null until withState is first called; build relies on that to fall back to
     * ElementState.DEFAULT.
     */
    private ElementStateBuilder<DesignerLayoutSectionBuilder> state;

    private final List<DesignerLayoutRowBuilder> rows = new ArrayList<DesignerLayoutRowBuilder>();
    private boolean designerHidden;

    public DesignerLayoutSectionBuilder() {
    }

    public DesignerLayoutSectionBuilder(DesignerLayoutPageBuilder parent) {
        super(parent);
    }

    public DesignerLayoutSectionBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public DesignerLayoutSectionBuilder withHeading(String heading) {
        this.heading = heading;
        return this;
    }

    /**
     * The row builder is registered before it is returned, so anything set on it later still ends
     * up in the built section, in the order the rows were added.
     */
    public DesignerLayoutRowBuilder addRow() {
        DesignerLayoutRowBuilder row = new DesignerLayoutRowBuilder(this);
        rows.add(row);
        return row;
    }

    public DesignerLayoutSectionBuilder whereDesignerHidden(boolean value) {
        this.designerHidden = value;
        return this;
    }

    @Override
    public DesignerLayoutSectionBuilder withState(ElementState state) {
        // Goes through the lazy getter, so repeated calls merge into one shared state builder
        // instead of replacing it.
        this.withState().copyFrom(state);
        return this;
    }

    @Override
    public ElementStateBuilder<DesignerLayoutSectionBuilder> withState() {
        if (state == null) {
            state = new ElementStateBuilder<DesignerLayoutSectionBuilder>(this);
        }

        return state;
    }

    /**
     * Rows are appended to any already added, so calling this twice yields each source row twice.
     * The designer-hidden flag is not taken from the source.
     */
    public void copyFrom(LayoutSection layoutSection) {
        this.withId(layoutSection.getId());
        this.withHeading(layoutSection.getLabel());

        for (LayoutRow layoutRow : layoutSection.getRows()) {
            DesignerLayoutRowBuilder designerLayoutRowBuilder = this.addRow();
            designerLayoutRowBuilder.copyFrom(layoutRow);
        }

        withState(layoutSection.getState());
    }

    @Override
    public DesignerLayoutSection build() {
        DesignerLayoutSection builtSection = new DesignerLayoutSection();
        builtSection.setId(this.id);
        builtSection.setLabel(this.heading);

        if (this.state != null) {
            builtSection.setState(this.state.build());
        } else {
            builtSection.setState(ElementState.DEFAULT);
        }

        // Each row builder is built only here, so rows reflect their builders' values at build
        // time rather than at addRow time.
        List<DesignerLayoutRow> builtRows = new ArrayList<DesignerLayoutRow>(this.rows.size());
        for (DesignerLayoutRowBuilder row : this.rows) {
            DesignerLayoutRow builtRow = row.build();
            builtRows.add(builtRow);
        }
        builtSection.setRows(builtRows);
        builtSection.setDesignerHidden(designerHidden);
        return builtSection;
    }

    /**
     * Copies only heading, id and state; rows and the designer-hidden flag keep whatever this
     * builder already holds.
     */
    public DesignerLayoutSectionBuilder copyFrom(DesignerLayoutSection source) {
        withHeading(source.getLabel());
        withId(source.getId());
        withState(source.getState());
        return this;
    }
}
