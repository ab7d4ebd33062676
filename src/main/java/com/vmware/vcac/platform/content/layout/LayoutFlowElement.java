/*
 * Abstract base for the elements that may sit inside a LayoutFlow, adding a second visitor entry
 * point limited to those elements.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@VsoObject
@XmlType(name = "layoutFlowElement")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ LayoutField.class, LayoutText.class})

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@org.codehaus.jackson.annotate.JsonSubTypes(
        {
                // In JSON the type property picks the subclass: "field" reads as LayoutField and
                // "text" as LayoutText, and writing an element emits the matching name.
                @JsonSubTypes.Type(value = LayoutField.class, name = "field"),
                @JsonSubTypes.Type(value = LayoutText.class, name = "text")
        })

@com.fasterxml.jackson.annotation.JsonTypeInfo(
        use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME,
        property = "type",
        include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonSubTypes(
        {
                // The same names are declared for the newer Jackson annotations, so both libraries
                // read and write the same type values.
                @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutField.class, name = "field"),
                @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutText.class, name = "text")
        })
public abstract class LayoutFlowElement extends LayoutCell {
    private static final long serialVersionUID = 1L;

    @VsoConstructor
    public LayoutFlowElement() {
    }

    // Lets a visitor written only for flow elements reach each subclass through its own visit
    // overload, returning the visitor's result type T.
    abstract public <T> T accept(LayoutFlowElementVisitor<T> visitor);
}
