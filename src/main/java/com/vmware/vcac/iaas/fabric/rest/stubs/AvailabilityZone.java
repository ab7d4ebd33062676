package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly (FIELD access), so each XML element name comes from its field name,
 * and the fields are written in the propOrder sequence. Renaming a field changes the wire format,
 * and every mapped field must appear in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "availabilityZone", propOrder = {
    "id",
    "name",
    "availabilityZoneState",
    "message",
    "regionName",
    "reservationIds"
})
@XmlRootElement(name = "availabilityZone")
public class AvailabilityZone implements Serializable, Serviceable
{
    // This stays fixed at 1, so Java serialization will not reject a stream written before fields
    // were added or removed.
    private static final long serialVersionUID = 1L;

    // This is Integer rather than int, so an absent id stays null instead of reading as 0.
    protected Integer id;
    protected String name;
    protected String availabilityZoneState;
    protected String message;
    protected String regionName;
    // A null entry inside the list is written as a nil element instead of being dropped.
    @XmlElement(nillable = true)
    protected List<String> reservationIds;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setId(Integer value) {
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
     * Gets the value of the availabilityZoneState property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAvailabilityZoneState() {
        return availabilityZoneState;
    }

    /**
     * Sets the value of the availabilityZoneState property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAvailabilityZoneState(String value) {
        this.availabilityZoneState = value;
    }

    /**
     * Gets the value of the message property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the regionName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * Sets the value of the regionName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegionName(String value) {
        this.regionName = value;
    }

    /**
     * Gets the value of the reservationIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reservationIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReservationIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getReservationIds() {
        // The list is created on first access, so callers never get null. Because of this, an
        // absent element and an empty list look the same to callers. The returned list is the
        // stored one, so adding to it changes this object.
        if (reservationIds == null) {
            reservationIds = new ArrayList<String>();
        }
        return this.reservationIds;
    }

}
