/*
 * Groups an ordered list of flow elements into one layout cell with its own id and element state.
 * Field collection, dependency visiting and path transformation each walk the parts list, so the
 * flow acts as a container that hands work to its parts. A flow is a LayoutCell but not a
 * LayoutFlowElement, so its parts list cannot hold another flow.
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
import com.vmware.vcac.platform.content.fields.paths.FieldUtil;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Multiplier;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonProperty;

@VsoObject
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutFlow")
public class LayoutFlow extends LayoutCell implements HasElementState {
    private static final long serialVersionUID = 1L;
    @XmlAttribute(required=true)
    protected String id;
    /**
     * Written in XML as a parts wrapper of part elements typed as LayoutFlowElement. In JSON, the
     * subclass each entry becomes is chosen by the type property declared on LayoutFlowElement.
     */
    @XmlElementWrapper(name = "parts", required = false)
    @XmlElement(name = "part", type = LayoutFlowElement.class)
    @JsonProperty("parts")
    @com.fasterxml.jackson.annotation.JsonProperty("parts")
    protected List<LayoutFlowElement> parts;
    @XmlElement
    protected ElementState state = ElementState.DEFAULT;

    @VsoConstructor
    public LayoutFlow() {
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null is reported as an immutable empty list. A non-null list is returned itself, so callers
     * share it with this flow.
     */
    @VsoMethod
    public List<LayoutFlowElement> getParts() {
        if (parts == null) {
            return Collections.emptyList();
        }
        return parts;
    }

    @VsoMethod
    public void setParts(List<LayoutFlowElement> parts) {
        this.parts = parts;
    }

    /**
     * Reports the flow's own state before those of its parts. A null parts list is skipped rather
     * than passed to FieldUtil.
     */
    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        if (this.state != null) {
            this.state.visitDependencies(visitor);
        }
        if (parts != null) {
            FieldUtil.visitAll(parts, visitor);
        }
    }

    @VsoMethod
    @Override
    public ElementState getState() {
        return this.state;
    }

    @VsoMethod
    @Override
    public void setState(ElementState state) {
        this.state = state;
    }

    /**
     * Returns a new flow. When parts is null the copy's parts also stay null. When state is null
     * the copy keeps its DEFAULT state, and a null id stays null.
     */
    @Override
    public LayoutFlow transform(FieldPathTransformer transformation) {
        LayoutFlow item = new LayoutFlow();
        if (this.state != null) {
            item.setState(this.state.transform(transformation));
        }
        if (this.id != null) {
            item.setId(transformation.transformPath(this.id));
        }
        if (this.parts != null) {
            item.setParts(FieldUtil.transformAll(parts, transformation));
        }
        item.setSize(getSize());
        return item;
    }

    /**
     * Each part supplies its own fields through the Multiplier, so a LayoutField contributes
     * itself and other parts contribute whatever their getFields returns. With no parts the result
     * is empty.
     */
    @VsoMethod
    @Override
    public Iterable<FieldDefinition> getFields() {
        if (parts != null) {
            return CollectionBuilder.create(parts).multiply(new Multiplier<LayoutFlowElement, FieldDefinition>() {
                @Override
                public Iterable<FieldDefinition> transform(final LayoutFlowElement input) {
                    return input.getFields();
                }
            });
        }
        return Collections.emptyList();
    }

    @Override
    public <T> T accept(LayoutElementVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Parts are read through getParts, so null and empty parts compare equal. Parts must match
     * pairwise in the same order; for example, [field A, text B] against [text B, field A] fails
     * at index 0.
     */
    @Override
    protected boolean equalsForAttributesInternal(LayoutCell other) {
        if (!(other instanceof LayoutFlow)) {
            return false;
        }

        if (other == this) {
            return true;
        }

        LayoutFlow otherFlow = (LayoutFlow)other;

        if (!ObjectUtil.equalObjects(id, otherFlow.id)) {
            return false;
        }

        if (!ObjectUtil.equalObjects(state, otherFlow.state)) {
            return false;
        }

        List<LayoutFlowElement> parts = getParts();
        List<LayoutFlowElement> otherParts = otherFlow.getParts();

        if (!ObjectUtil.equalObjects(parts.size(), otherParts.size())) {
            return false;
        }

        for (int i = 0; i < parts.size(); i++) {
             LayoutFlowElement myPart = parts.get(i);
             LayoutFlowElement otherPart = otherParts.get(i);

             if (!myPart.equalsForAttributes(otherPart)) {
                 return false;
             }
        }

        return true;
    }
}
