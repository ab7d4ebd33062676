/*
 * Builds a DesignerLayoutRow from cell builders, which are added one at a time with addField or
 * copied from a presented LayoutRow. The builders are kept and built only in build, so a field can
 * still be configured after it was added. The parent is the section builder that the row belongs
 * to.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.content.layout.LayoutCell;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.content.layout.LayoutRow;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutCell;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a row of a designer layout section, cell by cell.
 */
public class DesignerLayoutRowBuilder extends AbstractBuilder<DesignerLayoutRow, DesignerLayoutSectionBuilder> {

	/**
	 * Kept in row order; build turns each builder into one cell.
	 */
	private final List<DesignerLayoutCellBuilder<? extends DesignerLayoutCell>> cells =
			new ArrayList<DesignerLayoutCellBuilder<? extends DesignerLayoutCell>>();

	public DesignerLayoutRowBuilder(DesignerLayoutSectionBuilder parent) {
		super(parent);
	}

	public DesignerLayoutFieldBuilder addField() {
		DesignerLayoutFieldBuilder field = new DesignerLayoutFieldBuilder(this);
		cells.add(field);
		return field;
	}

	/**
	 * Adds a designer field for each field of the presented row, with the same span.
	 */
	public DesignerLayoutRowBuilder copyFrom(LayoutRow row) {
		for (LayoutCell item : row.getItems()) {
			// Cells of the presented row that aren't a LayoutField are skipped, so the copy can
			// have fewer cells than the row.
			if (item instanceof LayoutField) {
				// The cell's size becomes the field's span, so a field of size 2 spans two
				// columns.
				addField().copyFrom((LayoutField) item).withSpan(item.getSize());
			}
		}
		return this;
	}

	@Override
	public DesignerLayoutRow build() {
		List<DesignerLayoutCell> items = new ArrayList<DesignerLayoutCell>(cells.size());
		for (DesignerLayoutCellBuilder<? extends DesignerLayoutCell> cell : cells) {
			items.add(cell.build());
		}
		DesignerLayoutRow row = new DesignerLayoutRow();
		row.setItems(items);
		return row;
	}
}
