/*
 * Models an empty cell that only takes up layout space. It carries nothing but the size inherited
 * from DesignerLayoutCell, so transform and convertToPresentation copy just that size. It
 * contributes no fields and no evaluator dependencies.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutPlaceholderCell;

import java.util.Collections;

import javax.xml.bind.annotation.XmlType;

/**
 * Empty cell that only takes up space in a layout.
 */
@XmlType(name = "designerLayoutPlaceholder")
public class DesignerLayoutPlaceholderCell extends DesignerLayoutCell
{
    private static final long serialVersionUID = 1L;

    @Override
    public DesignerLayoutPlaceholderCell transform(FieldPathTransformer transformation)
    {
        // The transformer is unused because there is no id or path to rewrite.
        DesignerLayoutPlaceholderCell item = new DesignerLayoutPlaceholderCell();
        item.setSize(getSize());
        return item;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor)
    {
        // Nothing to do
    }

    @Override
    public LayoutPlaceholderCell convertToPresentation()
    {
        LayoutPlaceholderCell result = new LayoutPlaceholderCell();
        result.setSize(getSize());
        return result;
    }

    @Override
    public Iterable<FieldDefinition> getFields()
    {
        // Returning an empty list means walks over layout fields pass over placeholders.
        return Collections.emptyList();
    }

    /**
     * A placeholder has no attributes, so any two placeholders match here.
     */
    @Override
    protected boolean equalsForAttributesInternal(DesignerLayoutCell other)
    {
        if (!(other instanceof DesignerLayoutPlaceholderCell))
        {
            return false;
        }

        return true;
    }
}
