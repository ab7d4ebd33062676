/*
 * Abstract base of layout references. StaticLayout is the only registered subtype: for JAXB
 * through XmlSeeAlso, and for both Jackson 1 and Jackson 2 under the name "staticLayout" in a
 * "type" property.
 */
package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Refers to a layout, for example the one that shows the details of a field's value.
 */
@XmlType(name = "layoutReference")
@XmlSeeAlso({ StaticLayout.class })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({ @JsonSubTypes.Type(value = StaticLayout.class, name = "staticLayout") })
@com.fasterxml.jackson.annotation.JsonSubTypes({ @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = StaticLayout.class, name = "staticLayout") })
public abstract class LayoutReference implements Serializable {
    private static final long serialVersionUID = 1L;
}
