package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for staticNotificationContent complex type</p>.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="staticNotificationContent">
 *   &lt;complexContent>
 *     &lt;extension base="{}notificationContent">
 *       &lt;sequence>
 *         &lt;element ref="{}subject"/>
 *         &lt;element ref="{}body"/>
 *       &lt;/sequence>
 *       &lt;attribute name="bodyFormat" type="{}emailFormat" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Serializable
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticNotificationContent", propOrder = {
    "subject",
    "body"
})
@VsoObject
public class StaticNotificationContent extends NotificationContent implements Serializable {

    // This class keeps its own serialVersionUID, separate from NotificationContent. Changing it
    // breaks deserialization of earlier forms.
    private final static long serialVersionUID = 1L;
    // propOrder puts subject before body, and its entries must match these field names.
    protected String subject;
    protected String body;
    // bodyFormat is an XML attribute, not an element, which is why propOrder leaves it out. It is
    // null unless set, and then no attribute is written.
    @XmlAttribute(name = "bodyFormat")
    protected EmailFormat bodyFormat;

    @VsoConstructor
    public StaticNotificationContent() {
        // The explicit super() runs NotificationContent's no-argument constructor first, just as
        // an implicit call would.
        super();
    }

    /**
     * Gets the value of the subject property.
     */
    @VsoMethod
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     */
    @VsoMethod
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the body property.
     */
    @VsoMethod
    public String getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     */
    @VsoMethod
    public void setBody(String value) {
        this.body = value;
    }

    /**
     * Gets the value of the bodyFormat property.
     */
    @VsoMethod
    public EmailFormat getBodyFormat() {
        return bodyFormat;
    }

    /**
     * Sets the value of the bodyFormat property.
     */
    @VsoMethod
    public void setBodyFormat(EmailFormat value) {
        this.bodyFormat = value;
    }

}
