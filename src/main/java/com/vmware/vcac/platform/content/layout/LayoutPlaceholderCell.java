/*
 * An empty layout cell that only takes up space. It has no fields and no dependencies, and its
 * only value is the size inherited from LayoutCell.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.util.Collections;

import javax.xml.bind.annotation.XmlType;

@VsoObject
@XmlType(name = "layoutPlaceholder")
public class LayoutPlaceholderCell extends LayoutCell {
    private static final long serialVersionUID = 1L;

    @VsoConstructor
    public LayoutPlaceholderCell() {
    }

    /**
     * The copy keeps only the size, since a placeholder holds nothing that refers to a field path.
     */
    @Override
    public LayoutPlaceholderCell transform(FieldPathTransformer transformation) {
        LayoutPlaceholderCell item = new LayoutPlaceholderCell();
        item.setSize(getSize());
        return item;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // No-op
    }

    @VsoMethod
    @Override
    public Iterable<FieldDefinition> getFields() {
        return Collections.emptyList();
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Any placeholder passes, since this class adds no attributes to compare. Null and other cell
     * types fail the instanceof test.
     */
    @Override
    protected boolean equalsForAttributesInternal(LayoutCell other) {
        if (!(other instanceof LayoutPlaceholderCell)) {
            return false;
        }

        return true;
    }    
}
