package com.vmware.vcac.notification.rest.stubs;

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
 * <p>Java class for connectivityStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="connectivityStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="provider" type="notificationProvider" minOccurs="0"/>
 *         &lt;element name="testPassed" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectivityStatus", propOrder = {
    "message",
    "provider",
    "testPassed"
})
@XmlRootElement(name = "connectivityStatus")
@VsoObject
public class ConnectivityStatus implements Serializable, Serviceable {

    // The root element lets this type be marshalled on its own, for example as a whole response
    // body.
    private final static long serialVersionUID = 1L;
    protected String message;
    // Typed as the base class, so it can hold an EmailNotificationProvider or another subclass. It
    // may be null.
    protected NotificationProvider provider;
    // A primitive, so it cannot be null and defaults to false. The schema makes it required,
    // unlike message and provider.
    protected boolean testPassed;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public ConnectivityStatus() {
        super();
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getMessage() {
        // May be null, since the element is optional.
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
    @VsoMethod
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationProvider }
     *     
     */
    @VsoMethod
    public NotificationProvider getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationProvider }
     *     
     */
    @VsoMethod
    public void setProvider(NotificationProvider value) {
        this.provider = value;
    }

    /**
     * Gets the value of the testPassed property.
     * 
     */
    @VsoMethod
    public boolean isTestPassed() {
        // Returns false both when the test failed and when no value was ever set; the primitive
        // cannot tell these apart.
        return testPassed;
    }

    /**
     * Sets the value of the testPassed property.
     * 
     */
    @VsoMethod
    public void setTestPassed(boolean value) {
        this.testPassed = value;
    }

}
