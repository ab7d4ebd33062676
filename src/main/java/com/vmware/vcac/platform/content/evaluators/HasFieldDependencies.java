/*
 * Marks an element that can report the field paths it depends on to a visitor.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.fields.paths.HasFieldPaths;

/**
 * An element whose values depend on other fields.
 */
public interface HasFieldDependencies extends HasFieldPaths {

    void visitDependencies(EvaluatorDependencyVisitor visitor);

    /**
     * Narrows the return type so a transformed copy still offers visitDependencies.
     */
    @Override
    HasFieldDependencies transform(FieldPathTransformer transformation);
}
