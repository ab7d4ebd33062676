/*
 * Represents a designer layout cell that stands for an extension. It holds the ids of the
 * extension and its extension point, an optional id, a field prefix and an element state.
 * transform makes a path-rewritten copy, and convertToPresentation reduces the cell to a plain
 * LayoutField. equalsForAttributesInternal compares the attributes that the base class leaves to
 * subclasses. Fields are bound directly for XML, the identifiers as attributes and the state as a
 * nested element.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.HasElementState;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutCell;
import com.vmware.vcac.platform.content.layout.LayoutField;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "designerLayoutExtension")
@XmlRootElement(name = "DesignerLayoutExtension")
public class DesignerLayoutExtension extends DesignerLayoutCell implements DesignerLayoutElement, HasElementState {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(required = false)
    private String id;

    @XmlAttribute(required = false)
    private String extensionId;

    @XmlAttribute(required = false)
    private String extensionPointId;

    @XmlAttribute(required = false)
    private String fieldPrefix;

    /**
     * Starts as ElementState.DEFAULT, so a fresh instance, including each copy made by transform,
     * has a state even if none is set.
     */
    @XmlElement
    private ElementState state = ElementState.DEFAULT;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public String getExtensionPointId() {
        return extensionPointId;
    }

    public void setExtensionPointId(String extensionPointId) {
        this.extensionPointId = extensionPointId;
    }

    /**
     * A null prefix reads as an empty string here, while equalsForAttributesInternal and toString
     * read the raw field.
     */
    public String getFieldPrefix() {
        if (fieldPrefix == null) {
            return "";
        }
        return fieldPrefix;
    }

    public void setFieldPrefix(String fieldPrefix) {
        this.fieldPrefix = fieldPrefix;
    }

    @Override
    public ElementState getState() {
        return state;
    }

    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    @Override
    public DesignerLayoutExtension transform(FieldPathTransformer transformation) {
        DesignerLayoutExtension item = new DesignerLayoutExtension();
        item.setSize(this.getSize());
        item.setExtensionId(extensionId);
        item.setExtensionPointId(extensionPointId);

        // The id is rewritten only when present; a null id stays null in the copy.
        if (id != null) {
            item.setId(transformation.transformPath(id));
        }

        // The prefix always goes through the transformer, as an empty string when unset, so the
        // copy's prefix is whatever transformPath returns rather than null.
        item.setFieldPrefix(transformation.transformPath(getFieldPrefix()));

        // When the source state is null, the copy keeps its default state instead of null.
        if (state != null) {
            item.setState(state.transform(transformation));
        }

        return item;
    }

    @Override
    public LayoutCell convertToPresentation() {
        // Only id, size and state carry over; the extension id, extension point id and field
        // prefix are not set on the LayoutField.
        LayoutField result = new LayoutField();
        result.setId(getId());
        result.setSize(getSize());
        result.setState(getState());
        return result;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        // The state is the only source of evaluator dependencies for this cell.
        if (state != null) {
            state.visitDependencies(visitor);
        }
    }

    //We don't know anything about the field being extended so we can't return it here
    @Override
    public Iterable<FieldDefinition> getFields() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "DesignerLayoutExtension [id=" + id + ", extensionId=" + extensionId + ", extensionPointId="
                + extensionPointId + ", fieldPrefix=" + fieldPrefix + ", state=" + state + "]";
    }

    @Override
    protected boolean equalsForAttributesInternal(DesignerLayoutCell other) {
        // The instanceof test also rejects null before the identity shortcut. Size is already
        // compared by equalsForAttributes in the base class, so only this type's own fields are
        // checked here.
        if (!(other instanceof DesignerLayoutExtension)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        DesignerLayoutExtension otherExtension = (DesignerLayoutExtension) other;

        if (!ObjectUtil.equalObjects(this.id, otherExtension.id)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(this.extensionId, otherExtension.extensionId)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(this.extensionPointId, otherExtension.extensionPointId)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(this.fieldPrefix, otherExtension.fieldPrefix)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(this.state, otherExtension.state)) {
            return false;
        }

        return true;
    }

}
