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
 * <p>Java class for notificationProviderCreationInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationProviderCreationInfo", propOrder = {
    "createable",
    "direction",
    "providerType"
})
@XmlRootElement(name = "notificationProviderCreationInfo")
@VsoObject
public class NotificationProviderCreationInfo implements Serializable, Serviceable
{

  // With field binding, the field names set the element names, so "createable" is written with
  // exactly that spelling. Renaming the field changes the XML and must be mirrored in propOrder.
  private static final long serialVersionUID = 1L;
  // This is a primitive, so a missing element reads as false. An unset value cannot be told apart
  // from "not createable".
  protected boolean createable;
  protected ProviderDirection direction;
  // This holds a NotificationProviderType constant, which currently has only EMAIL_PROVIDER; a
  // missing element leaves it null.
  protected NotificationProviderType providerType;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationProviderCreationInfo() {}
  
  /**
   * Gets the value of the createable property.
   * 
   */
  @VsoMethod
  public boolean isCreateable() {
      return createable;
  }

  /**
   * Sets the value of the createable property.
   * 
   */
  @VsoMethod
  public void setCreateable(boolean value) {
      this.createable = value;
  }

  /**
   * Gets the value of the direction property.
   * 
   * @return
   *     possible object is
   *     {@link ProviderDirection }
   *     
   */
  @VsoMethod
  public ProviderDirection getDirection() {
      return direction;
  }

  /**
   * Sets the value of the direction property.
   * 
   * @param value
   *     allowed object is
   *     {@link ProviderDirection }
   *     
   */
  @VsoMethod
  public void setDirection(ProviderDirection value) {
      this.direction = value;
  }

  /**
   * Gets the value of the providerType property.
   * 
   * @return
   *     possible object is
   *     {@link NotificationProviderType }
   *     
   */
  @VsoMethod
  public NotificationProviderType getProviderType() {
      return providerType;
  }

  /**
   * Sets the value of the providerType property.
   * 
   * @param value
   *     allowed object is
   *     {@link NotificationProviderType }
   *     
   */
  @VsoMethod
  public void setProviderType(NotificationProviderType value) {
      this.providerType = value;
  }

}
