package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for recipientDeliveryStatus complex type</p>.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="recipientDeliveryStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}id"/>
 *         &lt;element ref="{}message"/>
 *         &lt;element ref="{}recipientId"/>
 *         &lt;element ref="{}status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Serviceable
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recipientDeliveryStatus", propOrder = {
    "id",
    "message",
    "recipientId",
    "status"
})
@VsoObject
public class RecipientDeliveryStatus implements Serializable, Serviceable {

    // The fixed serialVersionUID keeps earlier serialized forms readable. Changing it breaks
    // deserialization of them.
    private final static long serialVersionUID = 1L;
    // FIELD access plus propOrder fixes the element order as id, message, recipientId, status.
    // Each propOrder entry must match a field name here, or JAXB rejects the class when building
    // its context.
    protected String id;
    protected String message;
    protected String recipientId;
    // status is null until set. No default delivery state is assigned.
    protected DeliveryStatus status;

    @VsoConstructor
    public RecipientDeliveryStatus() {
    }

    /**
     * Gets the value of the id property.
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    @VsoMethod
    public void setId(String value) {
        // Setters store the given value without checks, and null is accepted. The same holds for
        // every setter in this class.
        this.id = value;
    }

    /**
     * Gets the value of the message property.
     */
    @VsoMethod
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     */
    @VsoMethod
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the recipientId property.
     */
    @VsoMethod
    public String getRecipientId() {
        return recipientId;
    }

    /**
     * Sets the value of the recipientId property.
     */
    @VsoMethod
    public void setRecipientId(String value) {
        this.recipientId = value;
    }

    /**
     * Gets the value of the status property.
     */
    @VsoMethod
    public DeliveryStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     */
    @VsoMethod
    public void setStatus(DeliveryStatus value) {
        this.status = value;
    }

}
