package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipReleaseRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ipReleaseRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ipRangeOperation"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipReleaseRequest")
@XmlRootElement(name = "ipReleaseRequest")
public class IpReleaseRequest
    extends IpRangeOperation
    implements Serializable
{
    /**
     * All three fields are attributes. rangeId and address are left out of the XML while null.
     */
    private static final long serialVersionUID = 1L;
    
    @XmlAttribute(name = "rangeId")
    protected String rangeId;

    @XmlAttribute(name = "address")
    protected String address;
    
    /**
     * Represents a zero based network interface card index.
     */
    @XmlAttribute(name = "nicIndex", required = true)
    protected int nicIndex;

    /**
     * Gets the value of the rangeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRangeId() {
        return rangeId;
    }

    /**
     * Sets the value of the rangeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRangeId(String value) {
        this.rangeId = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the nicIndex property.
     * 
     */
    public int getNicIndex() {
        // Returns 0 both for the first NIC and when the nicIndex attribute was missing. The
        // primitive field keeps its default, and JAXB unmarshalling does not enforce required
        // unless schema validation is on.
        return nicIndex;
    }

    /**
     * Sets the value of the nicIndex property.
     * 
     */
    public void setNicIndex(int value) {
        // Always written on marshalling, even when never set, because an int cannot be null. Unset
        // means index 0.
        this.nicIndex = value;
    }
}
