package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deploymentResource complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deploymentResource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cafeResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentResourceData" type="componentResourceData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deploymentResource", propOrder = {
    "id",
    "name",
    "description",
    "blueprintId",
    "cafeResourceId",
    "componentResourceData"
})
@XmlRootElement(name = "deploymentResource")
public class DeploymentResource implements Serializable, Serviceable{
 // Root-element type, so it can be marshalled on its own. The version id stays at 1; changing it
 // makes Java deserialization reject streams written with the old value.
 private static final long serialVersionUID = 1L;
    
    // With field access, each name below is its element name and must match propOrder. All five
    // strings are optional and are null when absent.
    protected String id;
    protected String name;
    protected String description;
    protected String blueprintId;
    protected String cafeResourceId;
    // There is no setter. JAXB fills this field directly, and callers change it through the list
    // the getter returns. It stays null until one of those happens.
    protected List<ComponentResourceData> componentResourceData;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the blueprintId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintId() {
        return blueprintId;
    }

    /**
     * Sets the value of the blueprintId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintId(String value) {
        this.blueprintId = value;
    }

    /**
     * Gets the value of the cafeResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCafeResourceId() {
        return cafeResourceId;
    }

    /**
     * Sets the value of the cafeResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCafeResourceId(String value) {
        this.cafeResourceId = value;
    }

    /**
     * Gets the value of the componentResourceData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentResourceData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentResourceData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentResourceData }
     * 
     * 
     */
    public List<ComponentResourceData> getComponentResourceData() {
        // Created on first call, so this never returns null. A document with no
        // componentResourceData elements yields an empty list rather than null.
        if (componentResourceData == null) {
            componentResourceData = new ArrayList<ComponentResourceData>();
        }
        // Returns the live list, in the order its elements appeared. Adding to it changes what is
        // marshalled next.
        return this.componentResourceData;
    }

}
