package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notificationContent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="notificationContent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationContent")
@XmlSeeAlso({
    // Naming the subclasses lets JAXB bind them when only this abstract type is referenced, as by
    // Notification.content.
    StaticNotificationContent.class,
    FormsNotificationContent.class
})
@VsoObject
public abstract class NotificationContent implements Serializable, Serviceable {

    // Abstract with no fields, so every instance is one of its subclasses.
    private final static long serialVersionUID = 1L;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public NotificationContent() {
        super();
    }

}
