package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkRequestCompletion complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkRequestCompletion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="networkObject" type="networkObject" minOccurs="0"/>
 *         &lt;element name="rootCafeRequestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="originalCallbackServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subtenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="completionDetails" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestSuccessful" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="operationType" type="networkOperationType" minOccurs="0"/>
 *         &lt;element name="resourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkRequestCompletion", propOrder = {
    "networkObject",
    "rootCafeRequestId",
    "originalCallbackServiceId",
    "tenantId",
    "subtenantId",
    "completionDetails",
    "requestSuccessful",
    "operationType",
    "resourceId"
})
@XmlRootElement(name = "networkRequestCompletion")
public class NetworkRequestCompletion implements Serializable, Serviceable
{

    // Carries a subset of the request fields: there is no requestId, callbackServiceId, component
    // or blueprint data. Each field is optional except requestSuccessful.
    private final static long serialVersionUID = 1L;
    // Typed as the base class, so subclass content depends on NetworkObject's XmlSeeAlso list, as
    // in the request.
    protected NetworkObject networkObject;
    protected String rootCafeRequestId;
    protected String originalCallbackServiceId;
    protected String tenantId;
    protected String subtenantId;
    // Free text with no format rule. A null value leaves the element out.
    protected String completionDetails;
    // Primitive boolean for a required element. It is always written, as false when never set.
    // Input that omits the element also leaves false, so an unset result cannot be told apart from
    // a failure.
    protected boolean requestSuccessful;
    // Written as the constant name. A null value omits the element.
    @XmlSchemaType(name = "string")
    protected NetworkOperationType operationType;
    protected String resourceId;

    /**
     * Gets the value of the networkObject property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkObject }
     *     
     */
    public NetworkObject getNetworkObject() {
        return networkObject;
    }

    /**
     * Sets the value of the networkObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkObject }
     *     
     */
    public void setNetworkObject(NetworkObject value) {
        this.networkObject = value;
    }

    /**
     * Gets the value of the rootCafeRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootCafeRequestId() {
        return rootCafeRequestId;
    }

    /**
     * Sets the value of the rootCafeRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootCafeRequestId(String value) {
        this.rootCafeRequestId = value;
    }

    /**
     * Gets the value of the originalCallbackServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalCallbackServiceId() {
        return originalCallbackServiceId;
    }

    /**
     * Sets the value of the originalCallbackServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalCallbackServiceId(String value) {
        this.originalCallbackServiceId = value;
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
     * Gets the value of the completionDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompletionDetails() {
        return completionDetails;
    }

    /**
     * Sets the value of the completionDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompletionDetails(String value) {
        this.completionDetails = value;
    }

    /**
     * Gets the value of the requestSuccessful property.
     * 
     */
    public boolean isRequestSuccessful() {
        // The is-prefix follows JavaBeans naming for a primitive boolean. The method never returns
        // null.
        return requestSuccessful;
    }

    /**
     * Sets the value of the requestSuccessful property.
     * 
     */
    public void setRequestSuccessful(boolean value) {
        this.requestSuccessful = value;
    }

    /**
     * Gets the value of the operationType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkOperationType }
     *     
     */
    public NetworkOperationType getOperationType() {
        return operationType;
    }

    /**
     * Sets the value of the operationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkOperationType }
     *     
     */
    public void setOperationType(NetworkOperationType value) {
        this.operationType = value;
    }

    /**
     * Gets the value of the resourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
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
        this.resourceId = value;
    }

}
