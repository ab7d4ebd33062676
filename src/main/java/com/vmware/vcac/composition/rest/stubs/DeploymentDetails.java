package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deploymentDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deploymentDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subTenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cafeResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deploymentDetails", propOrder = {
    "id",
    "name",
    "description",
    "tenantId",
    "subTenantId",
    "blueprintId",
    "cafeResourceId",
    "status"
})
public class DeploymentDetails implements Serializable, Serviceable{
 // This type has no XmlRootElement, so it is marshalled only nested inside another element or
 // wrapped in a JAXBElement. The version id stays at 1; changing it makes Java deserialization
 // reject streams written with the old value.
 private static final long serialVersionUID = 1L;
    
    // With field access, JAXB binds each field below by its own name. Renaming a field renames its
    // XML element, and the new name must also go into propOrder or the JAXB context fails to
    // build.
    protected String id;
    protected String name;
    protected String description;
    // Every element is optional. A missing element leaves its field null, and a null field is left
    // out when marshalled. Note the capital T in subTenantId, since the element name follows the
    // field exactly.
    protected String tenantId;
    protected String subTenantId;
    protected String blueprintId;
    protected String cafeResourceId;
    // Marshalled as the constant name, ACTIVE or DELETED, in a plain string element rather than as
    // a separate enumeration type.
    @XmlSchemaType(name = "string")
    protected DeploymentStatus status;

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
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubTenantId(String value) {
        this.subTenantId = value;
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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link DeploymentStatus }
     *     
     */
    public DeploymentStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeploymentStatus }
     *     
     */
    public void setStatus(DeploymentStatus value) {
        // Passing null clears the status, and the element is then left out of the output.
        this.status = value;
    }

}
