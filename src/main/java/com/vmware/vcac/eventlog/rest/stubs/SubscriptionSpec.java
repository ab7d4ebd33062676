package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubscriptionSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubscriptionSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="criteria" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="eventTopicId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="subscriberId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="blocking" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="messageTTL" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="requeueDelay" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscriptionSpec", propOrder = {
    "description",
    "criteria"
})
@XmlRootElement(name = "SubscriptionSpec")
public class SubscriptionSpec
    implements Serializable, Serviceable
{

    // Kept at 1 when fields change, so Java serialization still reads instances written with a
    // different field set; fields missing from the stream come back as null or false.
    private final static long serialVersionUID = 1L;
    // With field access and no annotation, description and criteria become child elements in
    // propOrder sequence. Renaming either field renames its XML element.
    protected String description;
    protected String criteria;
    // id, eventTopicId and subscriberId are attributes on the SubscriptionSpec tag, not child
    // elements, which is why propOrder does not list them.
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "eventTopicId")
    protected String eventTopicId;
    @XmlAttribute(name = "subscriberId")
    protected String subscriberId;
    // The schema marks this required, but the field is a primitive. Unless the input is checked
    // against the schema, an absent attribute unmarshals as false.
    @XmlAttribute(name = "blocking", required = true)
    protected boolean blocking;
    // Boxed Long, so an absent attribute stays null and can be told apart from 0. A null value is
    // left out of marshalled output.
    @XmlAttribute(name = "messageTTL")
    protected Long messageTTL;
    // Nullable for the same reason as messageTTL. Unboxing an absent value into a long throws
    // NullPointerException.
    @XmlAttribute(name = "requeueDelay")
    protected Long requeueDelay;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCriteria(String value) {
        this.criteria = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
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
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the eventTopicId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventTopicId() {
        return eventTopicId;
    }

    /**
     * Sets the value of the eventTopicId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventTopicId(String value) {
        this.eventTopicId = value;
    }

    /**
     * Gets the value of the subscriberId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubscriberId() {
        return subscriberId;
    }

    /**
     * Sets the value of the subscriberId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubscriberId(String value) {
        this.subscriberId = value;
    }

    /**
     * Gets the value of the blocking property.
     * 
     */
    public boolean isBlocking() {
        return blocking;
    }

    /**
     * Sets the value of the blocking property.
     * 
     */
    public void setBlocking(boolean value) {
        this.blocking = value;
    }

    /**
     * Gets the value of the messageTTL property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMessageTTL() {
        // May return null. Check before assigning to a primitive long.
        return messageTTL;
    }

    /**
     * Sets the value of the messageTTL property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMessageTTL(Long value) {
        this.messageTTL = value;
    }

    /**
     * Gets the value of the requeueDelay property.
     * 
     */
    public Long getRequeueDelay() {
        // May return null when the attribute was absent.
        return requeueDelay;
    }

    /**
     * Sets the value of the requeueDelay property.
     * 
     */
    public void setRequeueDelay(Long requeueDelay) {
        this.requeueDelay = requeueDelay;
    }

}
