package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for changeWindow complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="changeWindow">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayOfWeek" type="{}day" minOccurs="0"/>
 *         &lt;element name="hours" type="{}timeRange" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeWindow", propOrder = {
    "dayOfWeek",
    "hours"
})
@XmlRootElement(name = "changeWindow")
public class ChangeWindow implements Serializable, Serviceable
{

    // Java serialization compares this value, so changing it makes instances serialized with the
    // old value fail to deserialize.
    private final static long serialVersionUID = 1L;
    // The Day enum is written as a plain string value rather than a nested element. With field
    // access, the field names are the element names and must match the propOrder list above.
    @XmlSchemaType(name = "string")
    protected Day dayOfWeek;
    // Both fields are optional in the schema; a null value leaves the element out.
    protected TimeRange hours;

    /**
     * Gets the value of the dayOfWeek property.
     * 
     * @return
     *     possible object is
     *     {@link Day }
     *     
     */
    public Day getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Sets the value of the dayOfWeek property.
     * 
     * @param value
     *     allowed object is
     *     {@link Day }
     *     
     */
    public void setDayOfWeek(Day value) {
        this.dayOfWeek = value;
    }

    /**
     * Gets the value of the hours property.
     * 
     * @return
     *     possible object is
     *     {@link TimeRange }
     *     
     */
    public TimeRange getHours() {
        return hours;
    }

    /**
     * Sets the value of the hours property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeRange }
     *     
     */
    public void setHours(TimeRange value) {
        this.hours = value;
    }

}
