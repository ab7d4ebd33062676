package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in propOrder order, so a new field must be added there too or JAXB
 * rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkInterface", propOrder = {
    "id",
    "name",
    "index",
    "networkExternalId",
    "connected",
    "type",
    "primaryAddress",
    "subnetMask",
    "isDefaultGateway",
    "defaultGateway",
    "dhcpConfig"
})
@XmlRootElement(name = "networkInterface")
public class NetworkInterface
    implements Serializable, Serviceable
{

	// Fixed at 1 so older serialized instances still read after compatible field additions.
	private static final long serialVersionUID = 1L;
	protected String id;
    protected String name;
    // Primitive, so an absent index element reads as 0, the same as an explicit 0.
    protected int index;
    protected String networkExternalId;
    // connected and isDefaultGateway default to false when absent. The element name stays
    // isDefaultGateway because binding uses the field and not the isIsDefaultGateway getter.
    protected boolean connected;
    // A free-form string, and no enumeration constrains it here.
    protected String type;
    protected String primaryAddress;
    protected String subnetMask;
    protected boolean isDefaultGateway;
    // Stored independently of isDefaultGateway. Nothing in this class keeps the flag and the
    // address consistent.
    protected String defaultGateway;
    // When null, the element is left out of the output.
    protected DhcpConfig dhcpConfig;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the index property.
     *
     */
    public int getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     */
    public void setIndex(int value) {
        this.index = value;
    }

    /**
     * Gets the value of the networkExternalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNetworkExternalId() {
        return networkExternalId;
    }

    /**
     * Sets the value of the networkExternalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNetworkExternalId(String value) {
        this.networkExternalId = value;
    }

    /**
     * Gets the value of the connected property.
     *
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Sets the value of the connected property.
     *
     */
    public void setConnected(boolean value) {
        this.connected = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the primaryAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrimaryAddress() {
        return primaryAddress;
    }

    /**
     * Sets the value of the primaryAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrimaryAddress(String value) {
        this.primaryAddress = value;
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
     * Gets the value of the isDefaultGateway property.
     *
     */
    public boolean isIsDefaultGateway() {
        return isDefaultGateway;
    }

    /**
     * Sets the value of the isDefaultGateway property.
     *
     */
    public void setIsDefaultGateway(boolean value) {
        this.isDefaultGateway = value;
    }

    /**
     * Gets the value of the defaultGateway property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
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
