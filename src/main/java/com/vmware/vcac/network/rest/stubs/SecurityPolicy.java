package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for securityPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="securityPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="networkObject">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="securityPolicyTypeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="internal" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityPolicy")
@XmlRootElement(name = "securityPolicy")
public class SecurityPolicy
    extends NetworkObject
    implements Serializable
{

    /**
     * Adds no child elements, so there is no propOrder. Only the two attributes below follow the
     * inherited NetworkObject elements.
     */
    private final static long serialVersionUID = 1L;
    @XmlAttribute(name = "securityPolicyTypeId")
    protected String securityPolicyTypeId;
    /**
     * Required attribute backed by a primitive. It is written as false when never set, and missing
     * input also leaves it false.
     */
    @XmlAttribute(name = "internal", required = true)
    protected boolean internal;

    /**
     * Gets the value of the securityPolicyTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecurityPolicyTypeId() {
        return securityPolicyTypeId;
    }

    /**
     * Sets the value of the securityPolicyTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecurityPolicyTypeId(String value) {
        this.securityPolicyTypeId = value;
    }

    /**
     * Gets the value of the internal property.
     * 
     */
    public boolean isInternal() {
        return internal;
    }

    /**
     * Sets the value of the internal property.
     * 
     */
    public void setInternal(boolean value) {
        this.internal = value;
    }

}
