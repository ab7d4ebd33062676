/*
 * The delivery outcome for one recipient: an entry id, a free-text message, the recipient id and a
 * DeliveryStatus. It is the element type of NotificationDeliveryStatus's recipient list and has no
 * root element of its own.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recipientDeliveryStatus", propOrder = {
    "id",
    "message",
    "recipientId",
    "status"
})
public class RecipientDeliveryStatus implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;
    protected String id;
    protected String message;
    protected String recipientId;
    // Bound as a string in the schema, like the overall status in NotificationDeliveryStatus,
    // which uses the same DeliveryStatus enum.
    @XmlSchemaType(name = "string")
    protected DeliveryStatus status;

    public RecipientDeliveryStatus() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public DeliveryStatus getStatus() {
        return status;
    }

    public void setStatus(DeliveryStatus status) {
        this.status = status;
    }

}
