/*
 * Abstract base for the cells placed inside a layout, adding a column-span size to the
 * LayoutElement contract. Cells are serialized polymorphically. JAXB learns the subclasses through
 * XmlSeeAlso, and both Jackson versions choose the subclass from a "type" property: "field",
 * "text", "flow", "extension", or "null" for the placeholder cell. Subclasses supply transform,
 * getFields and the type-specific half of attribute equality. equalsForAttributes calls that half
 * only after the sizes match.
 */
package com.vmware.vcac.platform.content.layout;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlType(name = "layoutCell")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({ LayoutField.class, LayoutText.class, LayoutFlow.class, LayoutExtension.class, LayoutFlowElement.class, LayoutPlaceholderCell.class })

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({ @JsonSubTypes.Type(value = LayoutField.class, name = "field"), @JsonSubTypes.Type(value = LayoutText.class, name = "text"),
        @JsonSubTypes.Type(value = LayoutFlow.class, name = "flow"), @JsonSubTypes.Type(value = LayoutExtension.class, name = "extension"),
        @JsonSubTypes.Type(value = LayoutPlaceholderCell.class, name = "null") })
@com.fasterxml.jackson.annotation.JsonSubTypes({ @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutField.class, name = "field"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutText.class, name = "text"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutFlow.class, name = "flow"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutExtension.class, name = "extension"),
        @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = LayoutPlaceholderCell.class, name = "null") })
@VsoObject
public abstract class LayoutCell implements LayoutElement {
    private static final long serialVersionUID = 1L;
    
    public final static int SIZE_NARROW = 1;
    public final static int SIZE_MEDIUM = 2;
    public final static int SIZE_WIDE = 4;
    // SIZE_FILL is an alias of SIZE_WIDE, so a filling cell spans 4 columns, the same as a wide
    // one.
    public final static int SIZE_FILL = SIZE_WIDE;
    // New cells default to the medium span of 2 columns.
    public final static int DEFAULT_SIZE = SIZE_MEDIUM;
    
    @XmlAttribute
    private int size = LayoutField.DEFAULT_SIZE;
    
    @VsoConstructor
    public LayoutCell() {
    }
    
    /**
     * Returns the horizontal size of the cell, as a number of columns span covers.
     *
     * @return the number of columns this cell occupies
     */
    @VsoMethod
    public int getSize() {
        return size;
    }
    
    @VsoMethod
    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public abstract LayoutCell transform(FieldPathTransformer transformation);
    
    @VsoMethod
    public abstract Iterable<FieldDefinition>getFields();
    
    public boolean equalsForAttributes(LayoutCell otherLayoutCell) {
        // A null cell is never equal. The size is compared here so that subclasses only compare
        // their own attributes; for example, two cells of sizes 2 and 4 are unequal without the
        // subclass being asked.
        if (otherLayoutCell == null) {
            return false;
        }
        
        if (otherLayoutCell.size != size) {
            return false;
        } else {
            return equalsForAttributesInternal(otherLayoutCell);
        }
    }
    
    // Called only with a non-null cell whose size already matches. Implementations decide how a
    // cell of a different subclass compares.
    protected abstract boolean equalsForAttributesInternal(LayoutCell otherLayoutCell);
}
