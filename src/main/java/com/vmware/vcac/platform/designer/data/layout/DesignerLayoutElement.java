package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutElement;

import java.io.Serializable;

/**
 * An element of a layout as the designer edits it; it converts to the presented layout element.
 */
public interface DesignerLayoutElement extends HasFieldDependencies, Serializable {

    Iterable<FieldDefinition> getFields();

    LayoutElement convertToPresentation();

    @Override
    DesignerLayoutElement transform(FieldPathTransformer transformation);
}
