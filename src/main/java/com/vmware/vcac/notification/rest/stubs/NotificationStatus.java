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
 * <p>Java class for notificationStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationStatus", propOrder = {
    "action",
    "comment",
    "entityId",
    "notificationId",
    "userId"
})
@XmlRootElement(name = "notificationStatus")
@VsoObject
public class NotificationStatus implements Serializable, Serviceable
{

  // With field binding, the elements are written in the order action, comment, entityId,
  // notificationId, userId. Renaming a field changes its element name and must be mirrored in
  // propOrder, or JAXB rejects the class.
  private static final long serialVersionUID = 1L;
  // action is a free string, not an enum, so this class accepts any value, including null or
  // empty. Nothing here restricts which actions are allowed.
  protected String action;
  protected String comment;
  // All five identifiers and texts are stored exactly as given. Nothing here checks that they are
  // present, non-empty or refer to each other.
  protected String entityId;
  protected String notificationId;
  protected String userId;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationStatus() {}
  
  /**
   * Gets the value of the action property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getAction() {
      return action;
  }

  /**
   * Sets the value of the action property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setAction(String value) {
      this.action = value;
  }

  /**
   * Gets the value of the comment property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getComment() {
      return comment;
  }

  /**
   * Sets the value of the comment property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setComment(String value) {
      this.comment = value;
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
   * Gets the value of the userId property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getUserId() {
      return userId;
  }

  /**
   * Sets the value of the userId property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setUserId(String value) {
      this.userId = value;
  }

}
