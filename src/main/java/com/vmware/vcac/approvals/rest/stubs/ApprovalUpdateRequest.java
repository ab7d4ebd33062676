package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalUpdateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalUpdateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="approvalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="data" type="literalMap" minOccurs="0"/>
 *         &lt;element name="updatedAt" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="updatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalUpdateRequest", propOrder = {
    "approvalId",
    "data",
    "updatedAt",
    "updatedBy"
})
@VsoObject
public class ApprovalUpdateRequest
    implements Serializable, Serviceable
{

    // Fixed at 1. Keep it unless the serialized form changes incompatibly.
    private final static long serialVersionUID = 1L;
    // These fields have no annotations but are still bound as elements, because access is by
    // field. Every element here is optional, so each getter may return null. Unlike in
    // DataUpdateEvent, approvalId is an element here rather than an attribute, and the elements
    // must follow propOrder.
    protected String approvalId;
    // No default map is created, so data stays null until it is set or unmarshalled.
    protected LiteralMap data;
    // Maps to xs:dateTime, keeping the time of day as well as the date.
    @XmlSchemaType(name = "dateTime")
    protected Date updatedAt;
    protected String updatedBy;

    /**
     * Default no-arg constructor
     * 
     */
    @VsoConstructor
    public ApprovalUpdateRequest() {
    	// default constructor required
    }

    /**
     * Gets the value of the approvalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getApprovalId() {
        return approvalId;
    }

    /**
     * Sets the value of the approvalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setApprovalId(String value) {
        this.approvalId = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public LiteralMap getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setData(LiteralMap value) {
        this.data = value;
    }

    /**
     * Gets the value of the updatedAt property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Sets the value of the updatedAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setUpdatedAt(Date value) {
        // Stores the caller's Date by reference; no copy is made.
        this.updatedAt = value;
    }

    /**
     * Gets the value of the updatedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets the value of the updatedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setUpdatedBy(String value) {
        this.updatedBy = value;
    }

}
