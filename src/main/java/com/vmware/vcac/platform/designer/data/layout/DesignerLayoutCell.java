package com.vmware.vcac.platform.designer.data.layout;

import com.vmware.vcac.platform.content.fields.paths.FieldPathTransformer;
import com.vmware.vcac.platform.content.layout.LayoutCell;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Both Codehaus and FasterXML Jackson annotations carry the same "type" property and subtype
 * names. This lets either Jackson generation write and read the same JSON. The placeholder cell is
 * named by the string "null".
 */
@XmlType(name = "designerLayoutCell")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    DesignerLayoutField.class,
    DesignerLayoutText.class,
    DesignerLayoutPlaceholderCell.class
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", include = JsonTypeInfo.As.PROPERTY)
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, property = "type", include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({
   @JsonSubTypes.Type(value = DesignerLayoutField.class, name = "field"),
   @JsonSubTypes.Type(value = DesignerLayoutText.class, name = "text"),
   @JsonSubTypes.Type(value = DesignerLayoutExtension.class, name = "extension"),
   @JsonSubTypes.Type(value = DesignerLayoutPlaceholderCell.class, name = "null") 
})
@com.fasterxml.jackson.annotation.JsonSubTypes({
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutField.class, name = "field"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutText.class, name = "text"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutExtension.class, name = "extension"),
   @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = DesignerLayoutPlaceholderCell.class, name = "null")
})
public abstract class DesignerLayoutCell implements DesignerLayoutElement {

    private static final long serialVersionUID = 1L;

    /**
     * The default size of a layout cell
     */
    private static final int DEFAULT_SIZE = 2;

    // Every cell starts at size 2 unless set. The setter accepts any int.
    private int size = DEFAULT_SIZE;

    /**
     * Get the size of this element.
     */
    public int getSize() {
        return size;
    }

    /**
     * Set the size of this element.
     */
    public void setSize(int size) {
        this.size = size;
    }
    
    @Override
    public abstract DesignerLayoutCell transform(FieldPathTransformer transformation);
    
    @Override
    public abstract LayoutCell convertToPresentation();

    /**
     * Return true if this object is equal to the one specified
     * in terms of the non-nested attributes of this object's type.
     * @param other the other object to compare
     */
    public boolean equalsForAttributes(DesignerLayoutCell other) {
        if (other == null) {
            return false;
        }
        if (other.getSize() != this.size) {
            return false;
        }
        return equalsForAttributesInternal(other);
    }

    /**
     * The derived class can compare elements in terms of the non-nested
     * attributes over the base class.
     * @param other an instance that is the same class of this element.
     * @return true if the current instance is equal to the other.
     */
    protected abstract boolean equalsForAttributesInternal(DesignerLayoutCell other);
}
