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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notificationDeliveryStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDeliveryStatus", propOrder = {
    "deliveryStatus",
    "notificationId",
    "recipientDeliveryStatuses"
})
@XmlRootElement(name = "notificationDeliveryStatus")
@VsoObject
public class NotificationDeliveryStatus implements Serializable, Serviceable
{

  // With field binding, the elements are written in propOrder: deliveryStatus, notificationId,
  // recipientDeliveryStatuses. Renaming a field changes its element name and must be mirrored in
  // propOrder.
  private static final long serialVersionUID = 1L;
  protected DeliveryStatus deliveryStatus;
  protected String notificationId;
  // Because the element is nillable, a null entry in the list is written as an empty element
  // marked xsi:nil instead of being dropped.
  @XmlElement(nillable = true)
  protected List<RecipientDeliveryStatus> recipientDeliveryStatuses;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationDeliveryStatus() {}
  
  /**
   * Gets the value of the deliveryStatus property.
   * 
   * @return
   *     possible object is
   *     {@link DeliveryStatus }
   *     
   */
  @VsoMethod
  public DeliveryStatus getDeliveryStatus() {
      return deliveryStatus;
  }

  /**
   * Sets the value of the deliveryStatus property.
   * 
   * @param value
   *     allowed object is
   *     {@link DeliveryStatus }
   *     
   */
  @VsoMethod
  public void setDeliveryStatus(DeliveryStatus value) {
      this.deliveryStatus = value;
  }

  /**
   * Gets the value of the notificationId property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getNotificationId() {
      return notificationId;
  }

  /**
   * Sets the value of the notificationId property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setNotificationId(String value) {
      this.notificationId = value;
  }

  /**
   * Gets the value of the recipientDeliveryStatuses property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the recipientDeliveryStatuses property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getRecipientDeliveryStatuses().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link RecipientDeliveryStatus }
   * 
   * 
   */
  @VsoMethod
  public List<RecipientDeliveryStatus> getRecipientDeliveryStatuses() {
      // The list is created on first access, so this getter never returns null and callers can add
      // to it directly. There is no setter, so replacing the contents means clearing and refilling
      // this same list.
      if (recipientDeliveryStatuses == null) {
          recipientDeliveryStatuses = new ArrayList<RecipientDeliveryStatus>();
      }
      return this.recipientDeliveryStatuses;
  }

}
