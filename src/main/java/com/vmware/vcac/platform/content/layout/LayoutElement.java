package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;

/**
 * An element of a form's layout: the layout, its pages, sections, rows and cells.
 */
public interface LayoutElement extends HasFieldDependencies, Serializable {

    <T> T accept(LayoutElementVisitor<T> visitor);

    @Override
    LayoutElement transform(FieldPathTransformer transformation);
}
