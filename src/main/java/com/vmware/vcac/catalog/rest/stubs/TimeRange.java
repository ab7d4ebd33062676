package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timeRange complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="timeRange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="endTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeRange", propOrder = {
    "endTime",
    "startTime"
})
@XmlRootElement(name = "timeRange")
@VsoObject
public class TimeRange
    implements Serializable, Serviceable
{

    // Serialized TimeRange instances stay readable only while this stays 1L.
    private final static long serialVersionUID = 1L;
    // Both dates marshal as xs:dateTime, endTime first per propOrder. The schema marks both
    // minOccurs 0, so either may be null.
    @XmlSchemaType(name = "dateTime")
    protected Date endTime;
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;

    // Nothing here orders startTime before endTime. Either may be null, or later than the other.
    @VsoConstructor
    public TimeRange() {
    }

    /**
     * Gets the value of the endTime property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    @VsoMethod
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    @VsoMethod
    public void setEndTime(Date value) {
        // Stores the caller's Date instance itself. Later changes to it show through here.
        this.endTime = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    @VsoMethod
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    @VsoMethod
    public void setStartTime(Date value) {
        this.startTime = value;
    }

}
