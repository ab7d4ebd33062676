/*
 * Represents a static text cell in a layout, with an optional id, a value string, a state, and a
 * size inherited from the cell base. transform copies the cell, rewriting its id and state through
 * the path transformer, while visitDependencies visits only the state. convertToPresentation maps
 * the cell onto a LayoutText with the same id, size, value and state. The cell contributes no
 * field definitions.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutText;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "designerLayoutText")
public class DesignerLayoutText extends DesignerLayoutCell implements HasElementState {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    private String id;
    
    @XmlElement
    private String value;

    /**
     * Starts as DEFAULT; transform and visitDependencies skip it when null.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    
    public DesignerLayoutText() {
        // nothing to do
    }
    
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * Value and size are copied unchanged; only state and id depend on the transformer, and a null
     * state leaves the copy's DEFAULT.
     */
    @Override
    public DesignerLayoutText transform(FieldPathTransformer transformation) {
        DesignerLayoutText item = new DesignerLayoutText();
        item.setSize(getSize());
        if (state != null) {
            item.setState(state.transform(transformation));
        }
        if (id != null) {
            item.setId(transformation.transformPath(id));
        }
        item.setValue(getValue());
        return item;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (state != null) {
            state.visitDependencies(visitor);
        }
    }

    @Override
    public LayoutText convertToPresentation() {
        LayoutText result = new LayoutText();
        result.setId(getId());
        result.setSize(getSize());
        result.setValue(getValue());
        // The same state object is passed on without transformation.
        result.setState(getState());
        return result;
    }

    /**
     * Text cells define no input fields, so section and layout field lists never contain them.
     */
    @Override
    public Iterable<FieldDefinition> getFields() {
        return Collections.emptyList();
    }

}
