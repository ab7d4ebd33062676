package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A representation of a maintenance window
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeWindow", propOrder = {
    "dayOfWeek",
    "hours"
})
@XmlRootElement(name = "changeWindow")
@VsoObject
public class ChangeWindow implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;
    
    @VsoConstructor
    public ChangeWindow()
    {
        
    }

    /**
     * Gets the value of the dayOfWeek property.
     * 
     * @return
     *     possible object is
     *     {@link Day }
     *     
     */
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
    public void setHours(TimeRange value) {
        this.hours = value;
    }

    protected Day dayOfWeek;
    protected TimeRange hours;
}
