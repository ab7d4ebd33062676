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
 * <p>Java class for notificationDeliveryMechanism complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDeliveryMechanism", propOrder = {
    "enabled",
    "notificationProvider"
})
@XmlRootElement(name = "notificationDeliveryMechanism")
@VsoObject
public class NotificationDeliveryMechanism implements Serializable, Serviceable
{

  // JAXB binds the fields, not the accessors, so the field names set the element names. Every
  // field must also be listed in propOrder, or JAXB rejects the class when it builds its context.
  private static final long serialVersionUID = 1L;
  // This is a primitive, so a missing element reads as false. An unset value cannot be told apart
  // from a disabled one.
  protected boolean enabled;
  protected NotificationProvider notificationProvider;

  // JAXB needs this no-argument constructor to create instances when reading; keep it if other
  // constructors are added.
  @VsoConstructor
  public NotificationDeliveryMechanism() {}
  
  /**
   * Gets the value of the enabled property.
   * 
   */
  @VsoMethod
  public boolean isEnabled() {
      return enabled;
  }

  /**
   * Sets the value of the enabled property.
   * 
   */
  @VsoMethod
  public void setEnabled(boolean value) {
      this.enabled = value;
  }

  /**
   * Gets the value of the notificationProvider property.
   * 
   * @return
   *     possible object is
   *     {@link NotificationProvider }
   *     
   */
  @VsoMethod
  public NotificationProvider getNotificationProvider() {
      return notificationProvider;
  }

  /**
   * Sets the value of the notificationProvider property.
   * 
   * @param value
   *     allowed object is
   *     {@link NotificationProvider }
   *     
   */
  @VsoMethod
  public void setNotificationProvider(NotificationProvider value) {
      this.notificationProvider = value;
  }

}
