package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="notification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attachments" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="attachment" type="notificationAttachment" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="content" type="notificationContent" minOccurs="0"/>
 *         &lt;element name="entityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="notificationScenarioId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priority" type="notificationPriority" minOccurs="0"/>
 *         &lt;element name="recipients" type="notificationPrincipal" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="serviceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notification", propOrder = {
    "attachments",
    "content",
    "entityId",
    "id",
    "notificationScenarioId",
    "priority",
    "recipients",
    "serviceId"
})
@XmlRootElement(name = "notification")
@VsoObject
public class Notification implements Serializable, Serviceable {

    // Root element, so a Notification can be marshalled on its own. Fields are bound directly, and
    // propOrder lists every field in element order.
    private final static long serialVersionUID = 1L;
    // Wrapped list: the items appear as attachment elements inside a single attachments element.
    // There is no setter, so callers add to the list returned by getAttachments.
    @XmlElementWrapper(name = "attachments")
    @XmlElement(name = "attachment", type = NotificationAttachment.class)
    protected List<NotificationAttachment> attachments;
    // The type is abstract, so this holds a subclass such as StaticNotificationContent or
    // FormsNotificationContent, or null.
    protected NotificationContent content;
    protected String entityId;
    protected String id;
    protected String notificationScenarioId;
    // Null when absent; no default priority is applied here.
    protected NotificationPriority priority;
    // Unwrapped and nillable: each recipient is its own repeated element, and a null entry is
    // written as a nil element rather than dropped.
    @XmlElement(nillable = true)
    protected List<NotificationPrincipal> recipients;
    protected String serviceId;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public Notification() {
        super();
    }

    /**
     * Gets the value of the attachments property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    @VsoMethod
    public List<NotificationAttachment> getAttachments() {
        // Created on first access, so this getter never returns null. An absent element reads back
        // as an empty list.
        if (attachments == null) {
            attachments = new ArrayList<NotificationAttachment>();
        }
        // Returns the live list, not a copy. Changes made through it are what gets marshalled.
        return this.attachments;
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationContent }
     *     
     */
    @VsoMethod
    public NotificationContent getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationContent }
     *     
     */
    @VsoMethod
    public void setContent(NotificationContent value) {
        this.content = value;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setEntityId(String value) {
        this.entityId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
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
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the notificationScenarioId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getNotificationScenarioId() {
        return notificationScenarioId;
    }

    /**
     * Sets the value of the notificationScenarioId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setNotificationScenarioId(String value) {
        this.notificationScenarioId = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationPriority }
     *     
     */
    @VsoMethod
    public NotificationPriority getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationPriority }
     *     
     */
    @VsoMethod
    public void setPriority(NotificationPriority value) {
        this.priority = value;
    }

    /**
     * Gets the value of the recipients property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    @VsoMethod
    public List<NotificationPrincipal> getRecipients() {
        // Same rule as attachments: created on first access and returned live, so callers add
        // recipients through this list.
        if (recipients == null) {
            recipients = new ArrayList<NotificationPrincipal>();
        }
        return this.recipients;
    }

    /**
     * Gets the value of the serviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setServiceId(String value) {
        this.serviceId = value;
    }

}
