/*
 * Base of references to designer layouts, bound to XML and to both Jackson versions with a "type"
 * property. Its single listed subtype is DesignerStaticLayout, named "staticLayout". Subclasses
 * pick their visitor overload in accept, rewrite field paths in transform and give the presented
 * LayoutReference in convertToPresentation.
 */
package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Refers to a designer layout, for example the one that shows the details of a field's value.
 */
@XmlType(name = "designerLayoutReference")
@XmlSeeAlso({ DesignerStaticLayout.class })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({ @JsonSubTypes.Type(value = DesignerStaticLayout.class, name = "staticLayout") })
@com.fasterxml.jackson.annotation.JsonSubTypes({ @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerStaticLayout.class, name = "staticLayout") })
public abstract class DesignerLayoutReference implements HasFieldDependencies, Serializable {
    private static final long serialVersionUID = 1L;

    // Lets callers branch on the concrete reference type without instanceof checks; the visitor
    // decides the result type T.
    public abstract <T> T accept(DesignerLayoutReferenceVisitor<T> visitor);

    // Narrows the return type, so the result can be stored as a DesignerLayoutReference without a
    // cast.
    @Override
    public abstract DesignerLayoutReference transform(FieldPathTransformer transformation);

    // Gives the reference that the presented layout uses in place of this designer one.
    public abstract LayoutReference convertToPresentation();
}
