/*
 * Models a static text cell with an optional id, a text value and an element state. transform
 * rewrites the id and state paths and copies the value unchanged. visitDependencies walks only the
 * state, and convertToPresentation copies id, size, value and state onto a LayoutText.
 * equalsForAttributesInternal compares id, value and state.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutText;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Plain text that can be included in a layout. Has no relation to field
 * definitions.
 */
@XmlType(name = "designerLayoutText")
public class DesignerLayoutText extends DesignerLayoutCell implements HasElementState
{
    private static final long serialVersionUID = 1L;

    /**
     * Optional, unlike the field id, so a text cell may have no id; transform rewrites it only
     * when present.
     */
    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String value;

    /**
     * Defaults to ElementState.DEFAULT, and a copy made by transform keeps that default when this
     * state is null.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    @Override
    public String getId()
    {
        return this.id;
    }

    @Override
    public void setId(final String id)
    {
        this.id = id;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(final String value)
    {
        this.value = value;
    }

    @Override
    public ElementState getState()
    {
        return state;
    }

    @Override
    public void setState(ElementState state)
    {
        this.state = state;
    }

    @Override
    public DesignerLayoutText transform(FieldPathTransformer transformation)
    {
        DesignerLayoutText item = new DesignerLayoutText();
        item.setSize(getSize());
        if (state != null)
        {
            item.setState(state.transform(transformation));
        }
        if (id != null)
        {
            item.setId(transformation.transformPath(id));
        }
        // The text is copied verbatim; unlike id and state, it is not passed through the
        // transformer.
        item.setValue(getValue());
        return item;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor)
    {
        if (null != this.state)
        {
            this.state.visitDependencies(visitor);
        }
    }

    @Override
    public LayoutText convertToPresentation()
    {
        LayoutText result = new LayoutText();
        result.setId(getId());
        result.setSize(getSize());
        result.setValue(getValue());
        // The state object is handed over as is rather than rebuilt, unlike the field conversion,
        // which passes state through an ElementStateBuilder.
        result.setState(getState());
        return result;
    }

    @Override
    public Iterable<FieldDefinition> getFields()
    {
        // Text is not a field definition, so enumerating fields over a layout skips it.
        return Collections.<FieldDefinition>emptyList();
    }

    @Override
    protected boolean equalsForAttributesInternal(DesignerLayoutCell other)
    {
        if (!(other instanceof DesignerLayoutText))
        {
            return false;
        }

        if (other == this)
        {
            return true;
        }

        DesignerLayoutText otherText = (DesignerLayoutText) other;

        if (!ObjectUtil.equalObjects(id, otherText.id))
        {
            return false;
        }
        // The value is compared with equalObjects, not with the equivalentStrings check the field
        // uses for labels.
        if (!ObjectUtil.equalObjects(value, otherText.value))
        {
            return false;
        }
        if (!ObjectUtil.equalObjects(state, otherText.state))
        {
            return false;
        }

        return true;
    }
}
