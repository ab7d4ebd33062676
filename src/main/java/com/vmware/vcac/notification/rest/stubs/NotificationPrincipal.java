package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for notificationPrincipal complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationPrincipal")
@XmlRootElement(name = "notificationPrincipal")
@VsoObject
public class NotificationPrincipal implements Serializable, Serviceable
{

  /**
   * Both fields are bound as XML attributes, so there is no propOrder. A missing attribute leaves
   * its field null.
   */
  private static final long serialVersionUID = 1L;
  @XmlAttribute(name = "id")
  protected String id;
  /**
   * The enum is written under its constant name, for example type="GROUP". An unknown name in the
   * input cannot be mapped to a constant.
   */
  @XmlAttribute(name = "type")
  protected NotificationPrincipalType type;

  /**
   * JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
   */
  @VsoConstructor
  public NotificationPrincipal() {}
  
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
   * Gets the value of the type property.
   * 
   * @return
   *     possible object is
   *     {@link NotificationPrincipalType }
   *     
   */
  @VsoMethod
  public NotificationPrincipalType getType() {
      return type;
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *     allowed object is
   *     {@link NotificationPrincipalType }
   *     
   */
  @VsoMethod
  public void setType(NotificationPrincipalType value) {
      this.type = value;
  }

}
