/*
 * Wraps a Layout as a layout reference. Dependency visits and path transforms are passed straight
 * to that layout. Equality and hashing depend only on the wrapped layout.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.vcac.platform.content.evaluators.EvaluatorDependencyVisitor;
import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference that carries its layout inline.
 */
@XmlType(name = "staticLayoutRef")
@XmlAccessorType(XmlAccessType.FIELD)
public class StaticLayout extends LayoutReference implements HasFieldDependencies {
    private static final long serialVersionUID = 1L;

    /**
     * required marks the element as mandatory in the XML mapping.
     */
    @XmlElement(required = true)
    private Layout layout;

    /**
     * The JAXB constructor skips the null check, so the layout stays null until unmarshalling sets
     * it.
     */
    protected StaticLayout() {
    }

    public StaticLayout(Layout layout) {
        // Rejecting null here matters because visitDependencies and transform call the layout
        // without a check.
        Assert.notNull(layout, "Layout was null");
        this.layout = layout;
    }

    public Layout getLayout() {
        return layout;
    }

    @Override
    public void visitDependencies(EvaluatorDependencyVisitor visitor) {
        layout.visitDependencies(visitor);
    }

    @Override
    public StaticLayout transform(FieldPathTransformer transformation) {
        // Wraps whatever layout.transform returns in a new reference; a null result fails the
        // constructor's check.
        return new StaticLayout(layout.transform(transformation));
    }

    @Override
    public int hashCode() {
        // The null guard covers instances made through the no-argument constructor.
        return layout == null ? 0 : layout.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StaticLayout && ObjectUtil.equalObjects(layout, ((StaticLayout) obj).layout);
    }
}
