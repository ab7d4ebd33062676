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
 * <p>Java class for notificationScenarioConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationScenarioConfiguration", propOrder = {
    "settings",
    "tenantId",
    "version"
})
@XmlRootElement(name = "notificationScenarioConfiguration")
@VsoObject
public class NotificationScenarioConfiguration implements Serializable, Serviceable
{

  // With field binding, the elements are written in the order settings, tenantId, version.
  // Renaming a field changes the XML and must be mirrored in propOrder.
  private static final long serialVersionUID = 1L;
  // Because the element is nillable, a null entry in the settings list is written as an element
  // marked xsi:nil instead of being dropped.
  @XmlElement(nillable = true)
  protected List<NotificationScenarioSetting> settings;
  protected String tenantId;
  // This is a boxed Long, so a missing version stays null rather than 0. Unboxing it without a
  // check throws NullPointerException.
  protected Long version;

  // JAXB needs this no-argument constructor to unmarshal; keep it if other constructors are added.
  @VsoConstructor
  public NotificationScenarioConfiguration() {}
  
  /**
   * Gets the value of the settings property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the settings property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getSettings().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link NotificationScenarioSetting }
   * 
   * 
   */
  @VsoMethod
  public List<NotificationScenarioSetting> getSettings() {
      // The list is created on first access, so this getter never returns null. There is no
      // setter, so replacing the settings means clearing and refilling this same list.
      if (settings == null) {
          settings = new ArrayList<NotificationScenarioSetting>();
      }
      return this.settings;
  }

  /**
   * Gets the value of the tenantId property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public String getTenantId() {
      return tenantId;
  }

  /**
   * Sets the value of the tenantId property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  @VsoMethod
  public void setTenantId(String value) {
      this.tenantId = value;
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
