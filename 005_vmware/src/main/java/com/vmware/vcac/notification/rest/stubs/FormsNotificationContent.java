package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.layout.LayoutFlow;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for formsNotificationContent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="formsNotificationContent">
 *   &lt;complexContent>
 *     &lt;extension base="notificationContent">
 *       &lt;sequence>
 *         &lt;element name="subject" type="formLayoutFlow" minOccurs="0"/>
 *         &lt;element name="body" type="formLayout" minOccurs="0"/>
 *         &lt;element name="data" type="literalMap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formsNotificationContent", propOrder = {
    "subject",
    "body",
    "data"
})
@VsoObject
public class FormsNotificationContent
    extends NotificationContent
    implements Serializable
{

    // Bound through the @XmlSeeAlso on NotificationContent, so it is picked up wherever the base
    // type is. It has no @XmlRootElement, so it is only marshalled as a nested element.
    private final static long serialVersionUID = 1L;
    // Subject and body are layout objects rather than strings, unlike the same-named fields of
    // BaseInboundNotification.
    protected LayoutFlow subject;
    protected Layout body;
    // Optional; null when no data element was present.
    protected LiteralMap data;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public FormsNotificationContent() {
        // JAXB needs this no-arg constructor to create the subclass.
        super();
    }

    /**
     * Gets the value of the subject property.
     * 
     * @return
     *     possible object is
     *     {@link LayoutFlow }
     *     
     */
    @VsoMethod
    public LayoutFlow getSubject() {
        return subject;
    }

    /**
     * Sets the value of the subject property.
     * 
     * @param value
     *     allowed object is
     *     {@link LayoutFlow }
     *     
     */
    @VsoMethod
    public void setSubject(LayoutFlow value) {
        // Stores the caller's object, not a copy.
        this.subject = value;
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     {@link Layout }
     *     
     */
    @VsoMethod
    public Layout getBody() {
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     {@link Layout }
     *     
     */
    @VsoMethod
    public void setBody(Layout value) {
        this.body = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public LiteralMap getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setData(LiteralMap value) {
        this.data = value;
    }

}
