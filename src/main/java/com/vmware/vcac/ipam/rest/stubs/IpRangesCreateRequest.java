package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipRangesCreateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ipRangesCreateRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ipRangeOperation"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipRangesCreateRequest")
@XmlRootElement(name = "ipRangesCreateRequest")
public class IpRangesCreateRequest
    extends IpRangeOperation
    implements Serializable
{
    /**
     * Both IDs below are plain XML attributes on the root element. With field access JAXB reads
     * and writes the fields directly, so logic added to these accessors is skipped during
     * marshalling. A null field is left out of the output.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Parent network profile ID
     */
    @XmlAttribute(name = "networkProfileId")
    protected String networkProfileId;

    /**
     * Parent Blueprint request ID 
     */
    @XmlAttribute(name = "blueprintRequestId")
    protected String blueprintRequestId;
    
    /**
     * Gets the value of the networkProfileId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkProfileId() {
        // Null when the request carried no networkProfileId attribute.
        return networkProfileId;
    }

    /**
     * Sets the value of the networkProfileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkProfileId(String value) {
        this.networkProfileId = value;
    }

    /**
     * Gets the value of the blueprintRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintRequestId() {
        // Null when no blueprintRequestId attribute was present.
        return blueprintRequestId;
    }

    /**
     * Sets the value of the blueprintRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintRequestId(String value) {
        this.blueprintRequestId = value;
    }
}
