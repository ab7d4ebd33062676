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
 * <p>Java class for notificationScenarioActionIdMapping complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenarioActionIdMapping", propOrder = {
    "actionId",
    "id",
    "scenarioId",
    "uuid"
})
@VsoObject
public class NotificationScenarioActionIdMapping implements Serializable, Serviceable
{
  // Without XmlRootElement, JAXB can write this type only as a nested element or wrapped in a
  // JAXBElement, not as a document of its own. With field binding, all four fields must stay in
  // propOrder.
  private static final long serialVersionUID = 1L;
  protected String actionId;
  // id and uuid are separate plain strings, and nothing here keeps them consistent. Each setter
  // stores its value as given, null included.
  protected String id;
  protected String scenarioId;
  protected String uuid;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationScenarioActionIdMapping() {}
  
  /**
   * Gets the value of the actionId property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getActionId() {
      return actionId;
  }

  /**
   * Sets the value of the actionId property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setActionId(String value) {
      this.actionId = value;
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
   * Gets the value of the scenarioId property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getScenarioId() {
      return scenarioId;
  }

  /**
   * Sets the value of the scenarioId property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setScenarioId(String value) {
      this.scenarioId = value;
  }

  /**
   * Gets the value of the uuid property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getUuid() {
      return uuid;
  }

  /**
   * Sets the value of the uuid property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setUuid(String value) {
      this.uuid = value;
  }

}
