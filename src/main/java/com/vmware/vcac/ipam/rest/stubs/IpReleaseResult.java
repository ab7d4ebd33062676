package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipReleaseResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ipReleaseResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ipRangeOperation"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipReleaseResult")
@XmlRootElement(name = "ipReleaseResult")
public class IpReleaseResult
    extends IpRangeOperation
    implements Serializable
{
    /**
     * Every attribute here is optional and is omitted from the XML while its field is null, so
     * readers must handle null for each one.
     */
    private static final long serialVersionUID = 1L;
    
    @XmlAttribute(name = "ipReleaseRequestId")
    protected String ipReleaseRequestId;

    @XmlAttribute(name = "status")
    protected RequestStateEnum status;
    
    /**
     * Free-form string. Nothing here restricts its values or ties it to status.
     */
    @XmlAttribute(name = "errorCode")
    protected String errorCode;

    /**
     * IP release request error message
     */
    @XmlAttribute(name = "errorMessage")
    protected String errorMessage;

    /**
     * Gets the value of the ipReleaseRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpReleaseRequestId() {
        return ipReleaseRequestId;
    }

    /**
     * Sets the value of the ipReleaseRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpReleaseRequestId(String value) {
        this.ipReleaseRequestId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link RequestStateEnum }
     *     
     */
    public RequestStateEnum getStatus() {
        // Null when no status attribute was present, which is distinct from UNKNOWN.
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestStateEnum }
     *     
     */
    public void setStatus(RequestStateEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorMessage() {
        // Set independently of errorCode, so either may be present without the other.
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }
}
