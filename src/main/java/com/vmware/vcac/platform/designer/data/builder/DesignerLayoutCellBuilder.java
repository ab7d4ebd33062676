package com.vmware.vcac.platform.designer.data.builder;

import com.vmware.vcac.platform.designer.data.layout.DesignerLayoutCell;

/**
 * Builds a cell of a designer layout row, with the number of columns it spans.
 */
public interface DesignerLayoutCellBuilder<T extends DesignerLayoutCell> {

	int getSpan();

	DesignerLayoutCellBuilder<T> withSpan(int span);

	T build();
}
