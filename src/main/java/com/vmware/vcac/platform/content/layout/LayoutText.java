/*
 * Models a block of text in a layout flow: an optional id, a text value and an ElementState that
 * starts as DEFAULT, with the size held by the LayoutFlowElement base. It contributes no fields,
 * and its only dependencies come from the state. transform copies size and value, rewrites the id
 * through transformPath and transforms the state, while attribute equality compares id, value and
 * state.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "layoutText")
@VsoObject
public class LayoutText extends LayoutFlowElement implements HasElementState {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    private String id;

    @XmlElement
    private String value;

    /**
     * A never-set state is DEFAULT; null can be stored via setState and is checked for in
     * transform and visitDependencies.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    @VsoConstructor
    public LayoutText() {
    }

    @Override
    @VsoMethod
    public String getId() {
        return this.id;
    }

    @Override
    @VsoMethod
    public void setId(String id) {
        this.id = id;
    }

    @VsoMethod
    public String getValue() {
        return value;
    }

    @VsoMethod
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    @VsoMethod
    public ElementState getState() {
        return state;
    }

    @Override
    @VsoMethod
    public void setState(ElementState state) {
        this.state = state;
    }

    @Override
    public LayoutText transform(FieldPathTransformer transformation) {
        LayoutText item = new LayoutText();
        // Size lives in the base class and is copied as is.
        item.setSize(getSize());

        // A null state leaves the copy at its initial DEFAULT state.
        if (state != null) {
            item.setState(this.state.transform(transformation));
        }

        if (id != null) {
            // The id is a field path, so it is rewritten like the paths inside the state.
            item.setId(transformation.transformPath(id));
        }
        // The text itself is copied as is and is not treated as a path.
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
    @VsoMethod
    public Iterable<FieldDefinition> getFields() {
        // Text holds no fields, so it adds nothing to a row's or a section's field list.
        return Collections.emptyList();
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public <T> T accept(LayoutFlowElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Check if this LayoutText equals another for the attributes defined by this class.
     * @param other LayoutCell to compare to.
     * @return <code>true</code> if the attributes defined by this class equal,
     * <code>false</code> otherwise.
     */
    @Override
    protected boolean equalsForAttributesInternal(LayoutCell other) {
        // Also rejects null and every other cell kind, so a text never matches a different
        // LayoutCell subtype.
        if (!(other instanceof LayoutText)) {
            return false;
        }
        if (other == this) {
            return true;
        }

        LayoutText otherText = (LayoutText) other;
        if (!ObjectUtil.equalObjects(id, otherText.id)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(value, otherText.value)) {
            return false;
        }
        if (!ObjectUtil.equalObjects(state, otherText.state)) {
            return false;
        }

        return true;
    }
}
