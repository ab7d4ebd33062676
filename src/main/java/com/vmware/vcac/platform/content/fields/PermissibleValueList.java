/*
 * Base of the permissible value lists, serialized polymorphically: on reading, JAXB knows the
 * three subclasses through XmlSeeAlso, and both Jackson libraries pick the subclass from a "type"
 * property. The one shared state is the customAllowed flag, which subclasses inherit.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.evaluators.HasFieldDependencies;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The values a field may take: a static list, one got from a provider (dynamic), or one given by
 * the context. Unless custom values are allowed, a value must be one of the list.
 */
@XmlType(name = "permissibleValueList")
@XmlSeeAlso({ StaticPermissibleValueList.class, DynamicPermissibleValueList.class, ContextPermissibleValueList.class })
@XmlAccessorType(XmlAccessType.FIELD)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
    // Names for the older Jackson annotations; for example "type": "dynamic" reads a
    // DynamicPermissibleValueList.
    @JsonSubTypes.Type(value = StaticPermissibleValueList.class, name = "static"),
    @JsonSubTypes.Type(value = DynamicPermissibleValueList.class, name = "dynamic"),
    @JsonSubTypes.Type(value = ContextPermissibleValueList.class, name = "context") })
@com.fasterxml.jackson.annotation.JsonSubTypes({
    // The same three names for the newer Jackson annotations, so both libraries read and write the
    // same "type" values; a name changed in only one block makes the two disagree.
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = StaticPermissibleValueList.class, name = "static"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DynamicPermissibleValueList.class, name = "dynamic"),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = ContextPermissibleValueList.class, name = "context") })
public abstract class PermissibleValueList implements HasFieldDependencies, Serializable {
    private static final long serialVersionUID = 1L;

    // Written as an XML attribute; being a primitive, it stays false when the attribute is absent.
    @XmlAttribute
    protected boolean customAllowed;

    public boolean isCustomAllowed() {
        return customAllowed;
    }

    public void setCustomAllowed(boolean customAllowed) {
        this.customAllowed = customAllowed;
    }

    // Narrowed return type, so a transformed list needs no cast.
    @Override
    public abstract PermissibleValueList transform(FieldPathTransformer transformation);
}
