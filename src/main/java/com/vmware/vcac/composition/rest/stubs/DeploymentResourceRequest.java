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
 * <p>Java class for deploymentResourceRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deploymentResourceRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deploymentName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subtenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leaseDays" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="archiveDays" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="principalIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="componentResources" type="componentResourceRequest" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deploymentResourceRequest", propOrder = {
    "deploymentName",
    "blueprintId",
    "subtenantId",
    "leaseDays",
    "archiveDays",
    "principalIds",
    "componentResources"
})
@XmlRootElement(name = "deploymentResourceRequest")
public class DeploymentResourceRequest implements Serializable, Serviceable{
    // Root-element type. The version id stays at 1 so streams written earlier still deserialize;
    // changing it breaks that.
    private static final long serialVersionUID = 1L;
    
    protected String deploymentName;
    protected String blueprintId;
    // Spelled subtenantId with a lower-case t, unlike subTenantId in DeploymentDetails. The
    // element name follows the field, so the spelling is part of the wire format.
    protected String subtenantId;
    // Integer rather than int, so an absent element stays null and is left out again on output. An
    // int would always be written, as 0 when unset.
    protected Integer leaseDays;
    protected Integer archiveDays;
    // Repeated principalIds elements, one string each, kept in document order.
    protected List<String> principalIds;
    // Neither list has a setter. JAXB sets the fields directly, and callers add entries through
    // the getters.
    protected List<ComponentResourceRequest> componentResources;

    /**
     * Gets the value of the deploymentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentName() {
        return deploymentName;
    }

    /**
     * Sets the value of the deploymentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentName(String value) {
        this.deploymentName = value;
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
     * Gets the value of the subtenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtenantId() {
        return subtenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

    /**
     * Gets the value of the leaseDays property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeaseDays() {
        return leaseDays;
    }

    /**
     * Sets the value of the leaseDays property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeaseDays(Integer value) {
        this.leaseDays = value;
    }

    /**
     * Gets the value of the archiveDays property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getArchiveDays() {
        return archiveDays;
    }

    /**
     * Sets the value of the archiveDays property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setArchiveDays(Integer value) {
        this.archiveDays = value;
    }

    /**
     * Gets the value of the principalIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the principalIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrincipalIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPrincipalIds() {
        // Created on first call, so the getter never returns null and the result can be added to
        // at once. An empty list produces no principalIds elements.
        if (principalIds == null) {
            principalIds = new ArrayList<String>();
        }
        return this.principalIds;
    }

    /**
     * Gets the value of the componentResources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentResources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentResources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentResourceRequest }
     * 
     * 
     */
    public List<ComponentResourceRequest> getComponentResources() {
        // Same lazy creation as principalIds. The returned list is the one that gets marshalled,
        // so changes to it go straight into the request.
        if (componentResources == null) {
            componentResources = new ArrayList<ComponentResourceRequest>();
        }
        return this.componentResources;
    }

}
