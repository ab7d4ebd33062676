package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipamRequestStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ipamRequestStatus"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ipamRequest"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="ipamObject" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="requestState" type="requestStateEnum" /&gt;
 *       &lt;attribute name="requestDetails" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="providerEndpointId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamRequestStatus", propOrder = {
    "requestPayload"
})
@XmlRootElement(name = "ipamRequestStatus")
public class IpamRequestStatus
   extends IpamRequest
   implements Serializable
{
    // Inherits all IpamRequest attributes and adds three more. In the XML the inherited
    // requestInput element comes before requestPayload, because a subclass's propOrder only orders
    // its own fields, after those of the base type.
    private static final long serialVersionUID = 1L;
    
    /**
     * Request payload DTO. Optional in request and needs to be expanded 
     */
    protected IpamObject requestPayload;
    
    /**
     * Request state
     */
    @XmlAttribute(name = "requestState")
    protected RequestStateEnum requestState;

    /**
     * Optional details about the request state
     */
    @XmlAttribute(name = "requestDetails")
    protected String requestDetails;
    
    /**
     * ID of the endpoint for the IPAM service that is responsible for servicing
     * the request.
     */
    @XmlAttribute(name = "providerEndpointId")
    protected String providerEndpointId;

    /**
     * Gets the value of the requestPayload property.
     * 
     * @return
     *     possible object is
     *     {@link IpamObject }
     *     
     */
    public IpamObject getRequestPayload() {
        // Null when the status carries no payload. Typed as the abstract IpamObject, so its
        // concrete class travels as xsi:type, like requestInput.
        return requestPayload;
    }

    /**
     * Sets the value of the requestPayload property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpamObject }
     *     
     */
    public void setRequestPayload(IpamObject value) {
        // Holds the caller's object itself, not a copy.
        this.requestPayload = value;
    }

    /**
     * Gets the value of the requestState property.
     * 
     * @return
     *     possible object is
     *     {@link RequestStateEnum }
     *     
     */
    public RequestStateEnum getRequestState() {
        // Null when absent, which is distinct from UNKNOWN. Written as the constant name.
        return requestState;
    }

    /**
     * Sets the value of the requestState property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestStateEnum }
     *     
     */
    public void setRequestState(RequestStateEnum value) {
        this.requestState = value;
    }

    /**
     * Gets the value of the requestDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestDetails() {
        return requestDetails;
    }

    /**
     * Sets the value of the requestDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestDetails(String value) {
        this.requestDetails = value;
    }

    /**
     * Gets the value of the providerEndpointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderEndpointId() {
        // Separate from IpamNetworkProfile's providerEndpointId. Nothing here keeps the two in
        // step.
        return providerEndpointId;
    }

    /**
     * Sets the value of the providerEndpointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderEndpointId(String value) {
        this.providerEndpointId = value;
    }
}
