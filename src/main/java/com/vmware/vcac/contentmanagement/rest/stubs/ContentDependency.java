package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for contentDependency complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="contentDependency">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entityReference" type="entityReference"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isOptional" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contentDependency", propOrder = {
        "entityReference"
})
@XmlRootElement(name = "contentDependency")
public class ContentDependency implements Serializable, Serviceable {

    // isOptional is a required XML attribute, not an element, so propOrder lists only
    // entityReference.
    private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected EntityReference entityReference;
    // A primitive, so a document without this attribute unmarshals as false, and false is written
    // when it was never set.
    @XmlAttribute(name = "isOptional", required = true)
    protected boolean isOptional;

    /**
     * Gets the value of the entityReference property.
     * 
     * @return possible object is {@link EntityReference }
     * 
     */
    public EntityReference getEntityReference() {
        return entityReference;
    }

    /**
     * Sets the value of the entityReference property.
     * 
     * @param value
     *            allowed object is {@link EntityReference }
     * 
     */
    public void setEntityReference(EntityReference value) {
        this.entityReference = value;
    }

    /**
     * Gets the value of the isOptional property.
     * 
     */
    public boolean isIsOptional() {
        // Named isIsOptional because the bean property itself is called isOptional. With field
        // access, renaming the getter does not change the XML.
        return isOptional;
    }

    /**
     * Sets the value of the isOptional property.
     * 
     */
    public void setIsOptional(boolean value) {
        this.isOptional = value;
    }

}
