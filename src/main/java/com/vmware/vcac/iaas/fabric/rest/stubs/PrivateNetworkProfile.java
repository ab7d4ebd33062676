package com.vmware.vcac.iaas.fabric.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "privateNetworkProfile", propOrder = {
    "subnetMask",
    "gatewayAddress",
    "dhcpConfig"
})
@JsonTypeName("PrivateNetworkProfile")
@XmlRootElement(name = "privateNetworkProfile")
public class PrivateNetworkProfile
    extends NetworkProfile
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	// subnetMask and gatewayAddress are required only in the schema. Unmarshalling without
	// validation leaves them null when absent.
	@XmlElement(required = true)
    protected String subnetMask;
    @XmlElement(required = true)
    protected String gatewayAddress;
    // When null, dhcpConfig is left out of the output.
    protected DhcpConfig dhcpConfig;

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
