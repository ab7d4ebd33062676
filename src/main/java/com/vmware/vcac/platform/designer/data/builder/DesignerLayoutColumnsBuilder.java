/*
 * Collects designer layout fields as the columns of the field whose builder is its parent, and
 * returns them as a list from build.
 */
package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.content.common.builders.AbstractBuilder;
import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutField;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the columns of a designer field whose values are rows.
 */
public class DesignerLayoutColumnsBuilder extends AbstractBuilder<List<DesignerLayoutField>, DesignerLayoutFieldBuilder> {

	/**
	 * Grows with each addFields call; duplicates are kept, and a null argument throws.
	 */
	private final List<DesignerLayoutField> columns = new ArrayList<DesignerLayoutField>();

	public DesignerLayoutColumnsBuilder(DesignerLayoutFieldBuilder parent) {
		super(parent);
	}

	public DesignerLayoutColumnsBuilder addFields(List<DesignerLayoutField> fields) {
		columns.addAll(fields);
		return this;
	}

	@Override
	public List<DesignerLayoutField> build() {
		// A new copy on each call, so a list already built doesn't change when more fields are
		// added later.
		return new ArrayList<DesignerLayoutField>(columns);
	}
}
