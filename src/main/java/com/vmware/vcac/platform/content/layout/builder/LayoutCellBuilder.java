package com.vmware.vcac.platform.content.layout.builder;

import com.vmware.vcac.platform.content.layout.LayoutCell;

/**
 * Builds a cell of a layout row.
 */
public interface LayoutCellBuilder {

    LayoutCell build();
}
