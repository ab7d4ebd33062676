package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for placementRequestStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="placementRequestStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="planId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestingServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestBindingId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintExternalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="placementState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorDetails" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementRequestStatus", propOrder = {
    "planId",
    "requestId",
    "requestingServiceId",
    "requestBindingId",
    "blueprintExternalId",
    "placementState",
    "errorDetails"
})
@XmlRootElement(name = "placementRequestStatus")
public class PlacementRequestStatus implements Serializable, Serviceable{
 // Root-element type. The version id stays at 1; changing it makes deserialization reject streams
 // written with the old value.
 private static final long serialVersionUID = 1L;
    
    // With field access, each field name is its element name and must appear in propOrder, which
    // fixes the element order from planId through errorDetails.
    protected String planId;
    // Every element is optional. A missing one leaves its field null, and a null field is omitted
    // when marshalled.
    protected String requestId;
    protected String requestingServiceId;
    protected String requestBindingId;
    // Named blueprintExternalId, not blueprintId as in the deployment types. The element name
    // follows the field.
    protected String blueprintExternalId;
    // A plain string, not an enum, so any state text is kept as received. Nothing here checks it
    // against a fixed set.
    protected String placementState;
    // Also a free-form string. Nothing here ties it to placementState, so it may be set or null
    // whatever the state.
    protected String errorDetails;

    /**
     * Gets the value of the planId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * Sets the value of the planId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlanId(String value) {
        this.planId = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the requestingServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestingServiceId() {
        return requestingServiceId;
    }

    /**
     * Sets the value of the requestingServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestingServiceId(String value) {
        this.requestingServiceId = value;
    }

    /**
     * Gets the value of the requestBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestBindingId() {
        return requestBindingId;
    }

    /**
     * Sets the value of the requestBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestBindingId(String value) {
        this.requestBindingId = value;
    }

    /**
     * Gets the value of the blueprintExternalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintExternalId() {
        return blueprintExternalId;
    }

    /**
     * Sets the value of the blueprintExternalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintExternalId(String value) {
        this.blueprintExternalId = value;
    }

    /**
     * Gets the value of the placementState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlacementState() {
        return placementState;
    }

    /**
     * Sets the value of the placementState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlacementState(String value) {
        // Stores the value as given, including null, with no trimming or checks.
        this.placementState = value;
    }

    /**
     * Gets the value of the errorDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Sets the value of the errorDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDetails(String value) {
        this.errorDetails = value;
    }

}
