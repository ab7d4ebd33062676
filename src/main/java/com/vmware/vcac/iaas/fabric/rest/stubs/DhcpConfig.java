package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written in propOrder sequence. As a root element, this type can be
 * marshalled on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dhcpConfig", propOrder = {
    "dhcpStartIPAddress",
    "dhcpEndIPAddress",
    "dhcpLeaseTimeInSeconds"
})
@XmlRootElement(name = "dhcpConfig")
public class DhcpConfig implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    // The start and end addresses are plain strings. Nothing checks their format, or that the
    // start comes before the end.
    protected String dhcpStartIPAddress;
    protected String dhcpEndIPAddress;
    // This is Integer rather than int, so an unset lease stays null instead of 0. The unit is
    // seconds, so one day is 86400.
    protected Integer dhcpLeaseTimeInSeconds;

    /**
     * Gets the value of the dhcpStartIPAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDhcpStartIPAddress() {
        return dhcpStartIPAddress;
    }

    /**
     * Sets the value of the dhcpStartIPAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDhcpStartIPAddress(String value) {
        this.dhcpStartIPAddress = value;
    }

    /**
     * Gets the value of the dhcpEndIPAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDhcpEndIPAddress() {
        return dhcpEndIPAddress;
    }

    /**
     * Sets the value of the dhcpEndIPAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDhcpEndIPAddress(String value) {
        this.dhcpEndIPAddress = value;
    }

    /**
     * Gets the value of the dhcpLeaseTimeInSeconds property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDhcpLeaseTimeInSeconds() {
        return dhcpLeaseTimeInSeconds;
    }

    /**
     * Sets the value of the dhcpLeaseTimeInSeconds property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDhcpLeaseTimeInSeconds(Integer value) {
        this.dhcpLeaseTimeInSeconds = value;
    }

}
