/*
 * Narrows build() so that callers get a LayoutFlowElement back without casting.
 */
package com.vmware.vcac.platform.content.layout.builder;

import com.vmware.vcac.platform.content.layout.LayoutFlowElement;

public interface LayoutFlowElementBuilder extends LayoutCellBuilder {
    @Override
    LayoutFlowElement build();
}
