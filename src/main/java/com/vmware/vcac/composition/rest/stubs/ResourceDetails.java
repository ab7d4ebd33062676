package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deploymentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deploymentName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cafeResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerBindingId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subTenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintSnapshotId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintComponentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceDetails", propOrder = {
    "resourceId",
    "resourceName",
    "deploymentId",
    "deploymentName",
    "cafeResourceId",
    "providerId",
    "providerBindingId",
    "tenantId",
    "subTenantId",
    "blueprintName",
    "blueprintId",
    "blueprintSnapshotId",
    "blueprintComponentId",
    "componentTypeId"
})
public class ResourceDetails implements Serializable, Serviceable{
// There is no XmlRootElement, so it is marshalled only nested in another element or wrapped in a
// JAXBElement. The version id stays at 1; changing it makes deserialization reject streams written
// with the old value.
private static final long serialVersionUID = 1L;
    
    // With field access, each of the fourteen field names is its element name. Each must also
    // appear in propOrder, which fixes the output order; a name missing there makes the JAXB
    // context fail to build.
    protected String resourceId;
    // Every element is optional. A missing one leaves the field null, and a null field is omitted
    // when marshalled.
    protected String resourceName;
    // deploymentId and deploymentName are stored separately. Nothing here checks that they refer
    // to the same deployment.
    protected String deploymentId;
    protected String deploymentName;
    // Same element name as in DeploymentDetails and DeploymentResource, so the three types agree
    // on this tag.
    protected String cafeResourceId;
    // providerId and providerBindingId carry shorter names than resourceProviderId and
    // resourceProviderBindingId in DeploymentResourceUpdateRequest, so the names differ on the
    // wire.
    protected String providerId;
    protected String providerBindingId;
    // tenantId and subTenantId are independent. Nothing requires one when the other is set.
    protected String tenantId;
    // Capital T, as in DeploymentDetails and unlike subtenantId in DeploymentResourceRequest. The
    // element name follows the field exactly.
    protected String subTenantId;
    // Both the name and the id of the blueprint are held. Setting one does not update the other.
    protected String blueprintName;
    protected String blueprintId;
    // blueprintSnapshotId and blueprintComponentId are strings separate from blueprintId, and no
    // link between them is checked.
    protected String blueprintSnapshotId;
    protected String blueprintComponentId;
    // Kept as a plain string. Nothing here restricts it to a known set of types.
    protected String componentTypeId;

    /**
     * Gets the value of the resourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
        // Getters return the stored value as is. null means the element was absent or never set.
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceId(String value) {
        // Setters store the reference as given, including null, with no trimming or validation.
        this.resourceId = value;
    }

    /**
     * Gets the value of the resourceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * Sets the value of the resourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceName(String value) {
        this.resourceName = value;
    }

    /**
     * Gets the value of the deploymentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentId() {
        return deploymentId;
    }

    /**
     * Sets the value of the deploymentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentId(String value) {
        this.deploymentId = value;
    }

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
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the providerBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderBindingId() {
        return providerBindingId;
    }

    /**
     * Sets the value of the providerBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderBindingId(String value) {
        this.providerBindingId = value;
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
     * Gets the value of the blueprintName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintName() {
        return blueprintName;
    }

    /**
     * Sets the value of the blueprintName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintName(String value) {
        this.blueprintName = value;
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
     * Gets the value of the blueprintSnapshotId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintSnapshotId() {
        return blueprintSnapshotId;
    }

    /**
     * Sets the value of the blueprintSnapshotId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintSnapshotId(String value) {
        this.blueprintSnapshotId = value;
    }

    /**
     * Gets the value of the blueprintComponentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintComponentId() {
        return blueprintComponentId;
    }

    /**
     * Sets the value of the blueprintComponentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintComponentId(String value) {
        this.blueprintComponentId = value;
    }

    /**
     * Gets the value of the componentTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentTypeId() {
        return componentTypeId;
    }

    /**
     * Sets the value of the componentTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentTypeId(String value) {
        this.componentTypeId = value;
    }

}
