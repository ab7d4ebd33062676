package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <p>Java class for notificationProvider complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationProvider", propOrder = {
    "description",
    "id",
    "name",
    "providerDirection",
    "providerMode",
    "type",
    "version"
})
@XmlSeeAlso({
    // Listing the subclass here adds it to the JAXB context, so a provider of that subtype can be
    // marshalled with its own fields. A new subclass must be added here as well.
    EmailNotificationProvider.class
})
@JsonSubTypes({
    // When reading JSON, Jackson uses the "@type" property to choose between this class and the
    // subtypes listed here. A new subclass needs an entry in this list and in the XmlSeeAlso list
    // above.
    @JsonSubTypes.Type(EmailNotificationProvider.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@XmlRootElement(name = "notificationProvider")
@VsoObject
public class NotificationProvider implements Serializable, Serviceable
{

  // With field binding, the field names are the element names. All seven must stay in propOrder,
  // which fixes the order from description through version.
  private static final long serialVersionUID = 1L;
  protected String description;
  protected String id;
  protected String name;
  // This field and providerMode hold enum values, written by constant name. A name with no
  // matching constant cannot be mapped.
  protected ProviderDirection providerDirection;
  protected ProviderMode providerMode;
  protected NotificationProviderType type;
  // This is a boxed Long, so a missing version stays null rather than becoming 0. Unboxing it
  // without a null check throws NullPointerException.
  protected Long version;

  // JAXB and Jackson both need this no-argument constructor to create instances, and subclasses
  // call it too.
  @VsoConstructor
  public NotificationProvider() {}
  
  /**
   * Gets the value of the description property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getDescription() {
      return description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setDescription(String value) {
      this.description = value;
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
   * Gets the value of the name property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getName() {
      return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setName(String value) {
      this.name = value;
  }

  /**
   * Gets the value of the providerDirection property.
   * 
   * @return
   *     possible object is
   *     {@link ProviderDirection }
   *     
   */
  @VsoMethod
  public ProviderDirection getProviderDirection() {
      return providerDirection;
  }

  /**
   * Sets the value of the providerDirection property.
   * 
   * @param value
   *     allowed object is
   *     {@link ProviderDirection }
   *     
   */
  @VsoMethod
  public void setProviderDirection(ProviderDirection value) {
      this.providerDirection = value;
  }

  /**
   * Gets the value of the providerMode property.
   * 
   * @return
   *     possible object is
   *     {@link ProviderMode }
   *     
   */
  @VsoMethod
  public ProviderMode getProviderMode() {
      return providerMode;
  }

  /**
   * Sets the value of the providerMode property.
   * 
   * @param value
   *     allowed object is
   *     {@link ProviderMode }
   *     
   */
  @VsoMethod
  public void setProviderMode(ProviderMode value) {
      this.providerMode = value;
  }

  /**
   * Gets the value of the type property.
   * 
   * @return
   *     possible object is
   *     {@link NotificationProviderType }
   *     
   */
  @VsoMethod
  public NotificationProviderType getType() {
      return type;
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *     allowed object is
   *     {@link NotificationProviderType }
   *     
   */
  @VsoMethod
  public void setType(NotificationProviderType value) {
      this.type = value;
  }

  /**
   * Gets the value of the version property.
   * 
   * @return
   *     possible object is
   *     {@link Long }
   *     
   */
  @VsoMethod
  public Long getVersion() {
      return version;
  }

  /**
   * Sets the value of the version property.
   * 
   * @param value
   *     allowed object is
   *     {@link Long }
   *     
   */
  @VsoMethod
  public void setVersion(Long value) {
      this.version = value;
  }

}
