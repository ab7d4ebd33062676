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
 * <p>Java class for notificationScenarioSetting complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenarioSetting", propOrder = {
    "enabled",
    "notificationScenario"
})
@XmlRootElement(name = "notificationScenarioSetting")
@VsoObject
public class NotificationScenarioSetting implements Serializable, Serviceable
{

  // With field binding, the elements are written in the order enabled, notificationScenario. Both
  // fields must stay in propOrder.
  private static final long serialVersionUID = 1L;
  // This is a primitive, so a missing element reads as false. An unset value cannot be told apart
  // from a disabled one.
  protected boolean enabled;
  // The whole scenario is stored and written as a nested element with all its fields and actions,
  // not just its id.
  protected NotificationScenario notificationScenario;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationScenarioSetting() {}
  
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
   * Gets the value of the notificationScenario property.
   * 
   * @return
   *     possible object is
   *     {@link NotificationScenario }
   *     
   */
  @VsoMethod
  public NotificationScenario getNotificationScenario() {
      return notificationScenario;
  }

  /**
   * Sets the value of the notificationScenario property.
   * 
   * @param value
   *     allowed object is
   *     {@link NotificationScenario }
   *     
   */
  @VsoMethod
  public void setNotificationScenario(NotificationScenario value) {
      this.notificationScenario = value;
  }

}
