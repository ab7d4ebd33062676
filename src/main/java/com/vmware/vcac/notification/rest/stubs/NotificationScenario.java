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
 * <p>Java class for notificationScenario complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenario", propOrder = {
    "actions",
    "description",
    "id",
    "name",
    "serviceName",
    "serviceTypeId"
})
@XmlRootElement(name = "notificationScenario")
@VsoObject
public class NotificationScenario implements Serializable, Serviceable
{

  // With field binding, the elements are written in the propOrder sequence: actions first, then
  // the five string fields. Each field must stay listed there, or JAXB rejects the class.
  private static final long serialVersionUID = 1L;
  // Because the element is nillable, a null entry in the action list is written as an element
  // marked xsi:nil instead of being omitted.
  @XmlElement(nillable = true)
  protected List<NotificationAction> actions;
  // The string fields are stored exactly as given. Nothing here checks for null, empty or
  // duplicate values.
  protected String description;
  protected String id;
  protected String name;
  protected String serviceName;
  protected String serviceTypeId;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationScenario() {}
  
  /**
   * Gets the value of the actions property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the actions property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getActions().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link NotificationAction }
   * 
   * 
   */
  @VsoMethod
  public List<NotificationAction> getActions() {
      // The list is created on first access, so this getter never returns null and callers can add
      // actions directly. There is no setter, so replacing the actions means clearing and
      // refilling this same list.
      if (actions == null) {
          actions = new ArrayList<NotificationAction>();
      }
      return this.actions;
  }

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
   * Gets the value of the serviceName property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getServiceName() {
      return serviceName;
  }

  /**
   * Sets the value of the serviceName property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setServiceName(String value) {
      this.serviceName = value;
  }

  /**
   * Gets the value of the serviceTypeId property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getServiceTypeId() {
      return serviceTypeId;
  }

  /**
   * Sets the value of the serviceTypeId property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setServiceTypeId(String value) {
      this.serviceTypeId = value;
  }

}
