/*
 * The delivery result for one notification: an overall DeliveryStatus, the notification id and a
 * list of per-recipient RecipientDeliveryStatus entries. As a root XML element it can be
 * marshalled on its own. Fields appear in propOrder order, and recipient entries are nested in
 * list order.
 */
package com.vmware.vcac.notification.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDeliveryStatus", propOrder = {
    "deliveryStatus",
    "notificationId",
    "recipientDeliveryStatuses"
})
@XmlRootElement(name = "notificationDeliveryStatus")
public class NotificationDeliveryStatus implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;
    @XmlSchemaType(name = "string")
    protected DeliveryStatus deliveryStatus;
    protected String notificationId;
    @XmlElement(nillable = true)
    protected List<RecipientDeliveryStatus> recipientDeliveryStatuses;

    public NotificationDeliveryStatus() {

    }

    public DeliveryStatus getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(DeliveryStatus deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    // Creates the list lazily and returns the live instance, so callers add recipient results to
    // it directly. It never returns null, even when the unmarshalled XML held no entries.
    public List<RecipientDeliveryStatus> getRecipientDeliveryStatuses() {
        if (recipientDeliveryStatuses == null) {
            recipientDeliveryStatuses = new ArrayList<RecipientDeliveryStatus>();
        }
        return recipientDeliveryStatuses;
    }

}
