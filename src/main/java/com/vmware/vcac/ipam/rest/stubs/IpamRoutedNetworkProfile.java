package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipamRoutedNetworkProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamRoutedNetworkProfile", propOrder = {
    "externalNetworkProfileId",
    "subnetMask"
})
public class IpamRoutedNetworkProfile
    extends IpamNetworkProfile
    implements Serializable
{

    // Adds two elements, written after the five inherited from IpamNetworkProfile in the order of
    // this propOrder.
    private static final long serialVersionUID = 1L;
    // A string ID only. Nothing here resolves it to a profile object.
    protected String externalNetworkProfileId;
    // Kept as an unparsed string. Nothing here checks that it is a valid mask.
    protected String subnetMask;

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

}
