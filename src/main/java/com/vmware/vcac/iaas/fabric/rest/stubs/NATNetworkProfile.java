package com.vmware.vcac.iaas.fabric.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "natNetworkProfile", propOrder = {
    "natType",
    "subnetMask",
    "gatewayAddress",
    "primaryDnsAddress",
    "secondaryDnsAddress",
    "dnsSuffix",
    "dnsSearchSuffix",
    "primaryWinsAddress",
    "secondaryWinsAddress",
    "externalNetworkProfileId",
    "externalNetworkProfileName",
    "dhcpConfig"
})
@JsonTypeName("NATNetworkProfile")
@XmlRootElement(name = "natNetworkProfile")
public class NATNetworkProfile
    extends NetworkProfile
    implements Serializable
{

	// Separate from the base class's serialVersionUID, because each class in the hierarchy is
	// versioned on its own.
	private static final long serialVersionUID = 1L;
	// Written as the enum constant's name, for example ONETOONE. required affects only the
	// generated schema, so this can still be null after unmarshalling.
	@XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected NatType natType;
    // Required at schema level only. A document without subnetMask still unmarshals with this
    // null.
    @XmlElement(required = true)
    protected String subnetMask;
    // The address and DNS fields are plain strings, and nothing in this class checks their format.
    protected String gatewayAddress;
    protected String primaryDnsAddress;
    protected String secondaryDnsAddress;
    protected String dnsSuffix;
    protected String dnsSearchSuffix;
    protected String primaryWinsAddress;
    protected String secondaryWinsAddress;
    // Also required only in the schema, so code reading it should allow for null.
    @XmlElement(required = true)
    protected String externalNetworkProfileId;
    protected String externalNetworkProfileName;
    // Bound as a nested element. When null, it is left out of the output.
    protected DhcpConfig dhcpConfig;

    /**
     * Gets the value of the natType property.
     *
     * @return
     *     possible object is
     *     {@link NatType }
     *
     */
    public NatType getNatType() {
        return natType;
    }

    /**
     * Sets the value of the natType property.
     *
     * @param value
     *     allowed object is
     *     {@link NatType }
     *
     */
    public void setNatType(NatType value) {
        this.natType = value;
    }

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

    /**
     * Gets the value of the externalNetworkProfileId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExternalNetworkProfileId() {
        return externalNetworkProfileId;
    }

    /**
     * Sets the value of the externalNetworkProfileId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExternalNetworkProfileId(String value) {
        this.externalNetworkProfileId = value;
    }

    /**
     * Gets the value of the externalNetworkProfileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExternalNetworkProfileName() {
        return externalNetworkProfileName;
    }

    /**
     * Sets the value of the externalNetworkProfileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExternalNetworkProfileName(String value) {
        this.externalNetworkProfileName = value;
    }

    /**
     * Gets the value of the dhcpConfig property.
     *
     * @return
     *     possible object is
     *     {@link DhcpConfig }
     *
     */
    public DhcpConfig getDhcpConfig() {
        return dhcpConfig;
    }

    /**
     * Sets the value of the dhcpConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link DhcpConfig }
     *
     */
    public void setDhcpConfig(DhcpConfig value) {
        this.dhcpConfig = value;
    }

}
