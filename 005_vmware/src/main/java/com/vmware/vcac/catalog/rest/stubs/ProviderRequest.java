package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a submitted operation request.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRequest", propOrder = {
})
@XmlRootElement(name = "providerRequest")
@VsoObject
public class ProviderRequest
    implements Serializable, Serviceable
{

    // Java serialization compares this value, so a stream written by a class with a different
    // value fails to read back.
    private final static long serialVersionUID = 1L;
    // propOrder is empty, so no order is imposed on the child elements, and new fields need not be
    // listed there. Each field without an annotation maps to a child element of the same name.
    protected String requestedObjectId;
    protected String catalogItemTypeId;
    protected String targetResourceId;
    protected String targetResourceTypeId;
    protected String targetResourceProviderId;
    protected String targetResourceInternalId;
    protected String description;
    protected String reasons;
    protected CatalogOrganizationReference organization;
    protected String requestedFor;
    protected String requestedBy;
    // The map is held by reference. The setter stores the caller's object and the getter returns
    // it unchanged.
    protected LiteralMap requestData;
    // This is bound as an attribute of the providerRequest element, not as a child element. It is
    // therefore outside any element ordering and must stay a simple value.
    @XmlAttribute(name = "catalogRequestId")
    protected String catalogRequestId;
    // This is a Long rather than a long so that an absent attribute reads back as null instead of
    // 0.
    @XmlAttribute(name = "requestNumber")
    protected Long requestNumber;

    // JAXB needs this public no-argument constructor. All fields, both attributes included, start
    // null.
    @VsoConstructor
    public ProviderRequest() {
    }

    /**
     * Gets the value of the requestedObjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedObjectId() {
        return requestedObjectId;
    }

    /**
     * Sets the value of the requestedObjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedObjectId(String value) {
        this.requestedObjectId = value;
    }

    /**
     * Gets the value of the catalogItemTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getCatalogItemTypeId() {
        return catalogItemTypeId;
    }

    /**
     * Sets the value of the catalogItemTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setCatalogItemTypeId(String value) {
        this.catalogItemTypeId = value;
    }

    /**
     * Gets the value of the targetResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTargetResourceId() {
        return targetResourceId;
    }

    /**
     * Sets the value of the targetResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTargetResourceId(String value) {
        this.targetResourceId = value;
    }

    /**
     * Gets the value of the targetResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTargetResourceTypeId() {
        return targetResourceTypeId;
    }

    /**
     * Sets the value of the targetResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    /**
     * Gets the value of the targetResourceProviderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTargetResourceProviderId() {
        return targetResourceProviderId;
    }

    /**
     * Sets the value of the targetResourceProviderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTargetResourceProviderId(String value) {
        this.targetResourceProviderId = value;
    }

    /**
     * Gets the value of the targetResourceInternalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTargetResourceInternalId() {
        return targetResourceInternalId;
    }

    /**
     * Sets the value of the targetResourceInternalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTargetResourceInternalId(String value) {
        this.targetResourceInternalId = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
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
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the reasons property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getReasons() {
        return reasons;
    }

    /**
     * Sets the value of the reasons property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setReasons(String value) {
        this.reasons = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    @VsoMethod
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    @VsoMethod
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Gets the value of the requestedFor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedFor() {
        return requestedFor;
    }

    /**
     * Sets the value of the requestedFor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedFor(String value) {
        this.requestedFor = value;
    }

    /**
     * Gets the value of the requestedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Sets the value of the requestedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * Gets the value of the requestData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public LiteralMap getRequestData() {
        return requestData;
    }

    /**
     * Sets the value of the requestData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setRequestData(LiteralMap value) {
        // This stores the caller's map itself, so later changes the caller makes to it are visible
        // through this request.
        this.requestData = value;
    }

    /**
     * Gets the value of the catalogRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getCatalogRequestId() {
        return catalogRequestId;
    }

    /**
     * Sets the value of the catalogRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setCatalogRequestId(String value) {
        this.catalogRequestId = value;
    }

    /**
     * Gets the value of the requestNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    @VsoMethod
    public Long getRequestNumber() {
        // This may be null when the attribute was absent. Unboxing it straight into a long then
        // throws NullPointerException.
        return requestNumber;
    }

    /**
     * Sets the value of the requestNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    @VsoMethod
    public void setRequestNumber(Long value) {
        this.requestNumber = value;
    }

}
