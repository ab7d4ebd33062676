package com.vmware.vcac.iaas.fabric.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * Only this subclass's fields are listed in propOrder. JAXB writes the NetworkProfile properties
 * before these. Where Jackson type information is in use, the JsonTypeName value is the type id
 * for this subclass, so renaming it changes the JSON that identifies it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalNetworkProfile", propOrder = {
    "subnetMask",
    "gatewayAddress",
    "primaryDnsAddress",
    "secondaryDnsAddress",
    "dnsSuffix",
    "dnsSearchSuffix",
    "primaryWinsAddress",
    "secondaryWinsAddress"
})
@JsonTypeName(value="ExternalNetworkProfile")
@XmlRootElement(name = "externalNetworkProfile")
public class ExternalNetworkProfile extends NetworkProfile implements Serializable
{
    // This subclass declares its own serialVersionUID, fixed at 1, so Java serialization will not
    // detect field changes here.
    private static final long serialVersionUID = 1L;

    // All addresses and the mask are plain strings. Nothing checks their format, or that the
    // gateway lies within the subnet.
    protected String subnetMask;
    protected String gatewayAddress;
    // Each address can be set on its own. A secondary address can be present while the primary is
    // null.
    protected String primaryDnsAddress;
    protected String secondaryDnsAddress;
    // The DNS suffix and the DNS search suffix are independent fields. Setting one does not fill
    // in or check the other.
    protected String dnsSuffix;
    protected String dnsSearchSuffix;
    // The WINS addresses follow the same rules as the DNS addresses: plain strings with no
    // validation, each stored as given.
    protected String primaryWinsAddress;
    protected String secondaryWinsAddress;

    /**
     * Gets the value of the subnetMask property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the value of the subnetMask property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    /**
     * Gets the value of the gatewayAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGatewayAddress() {
        return gatewayAddress;
    }

    /**
     * Sets the value of the gatewayAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGatewayAddress(String value) {
        this.gatewayAddress = value;
    }

    /**
     * Gets the value of the primaryDnsAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrimaryDnsAddress() {
        return primaryDnsAddress;
    }

    /**
     * Sets the value of the primaryDnsAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrimaryDnsAddress(String value) {
        this.primaryDnsAddress = value;
    }

    /**
     * Gets the value of the secondaryDnsAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSecondaryDnsAddress() {
        return secondaryDnsAddress;
    }

    /**
     * Sets the value of the secondaryDnsAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSecondaryDnsAddress(String value) {
        this.secondaryDnsAddress = value;
    }

    /**
     * Gets the value of the dnsSuffix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDnsSuffix() {
        return dnsSuffix;
    }

    /**
     * Sets the value of the dnsSuffix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDnsSuffix(String value) {
        this.dnsSuffix = value;
    }

    /**
     * Gets the value of the dnsSearchSuffix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDnsSearchSuffix() {
        return dnsSearchSuffix;
    }

    /**
     * Sets the value of the dnsSearchSuffix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDnsSearchSuffix(String value) {
        this.dnsSearchSuffix = value;
    }

    /**
     * Gets the value of the primaryWinsAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrimaryWinsAddress() {
        return primaryWinsAddress;
    }

    /**
     * Sets the value of the primaryWinsAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrimaryWinsAddress(String value) {
        this.primaryWinsAddress = value;
    }

    /**
     * Gets the value of the secondaryWinsAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSecondaryWinsAddress() {
        return secondaryWinsAddress;
    }

    /**
     * Sets the value of the secondaryWinsAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSecondaryWinsAddress(String value) {
        this.secondaryWinsAddress = value;
    }

}
