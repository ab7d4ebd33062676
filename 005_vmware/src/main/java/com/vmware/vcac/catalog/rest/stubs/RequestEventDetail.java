package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestEventDetail", propOrder = { "eventCode", "severity", "source", "systemMessage", "userMessage" })
@VsoObject
public class RequestEventDetail implements Serializable, Serviceable
{
  // Kept at 1 so previously serialized instances still deserialize.
  private static final long serialVersionUID = 1L;
  // Free text; no format is checked for the event code or for either message.
  protected String eventCode;
  protected RequestEventSeverity severity;
  protected String source;
  protected String systemMessage;
  protected String userMessage;
  
  @VsoConstructor
  public RequestEventDetail() {
  }

  /**
   * Gets the value of the eventCode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getEventCode() {
    return this.eventCode;
  }

  /**
   * Sets the value of the eventCode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setEventCode(String value) {
    this.eventCode = value;
  }

  /**
   * Gets the value of the severity property.
   * 
   * @return possible object is {@link RequestEventSeverity }
   * 
   */
  @VsoMethod
  public RequestEventSeverity getSeverity() {
    return this.severity;
  }

  /**
   * Sets the value of the severity property.
   * 
   * @param value
   *          allowed object is {@link RequestEventSeverity }
   * 
   */
  @VsoMethod
  public void setSeverity(RequestEventSeverity value) {
    this.severity = value;
  }

  /**
   * Gets the value of the source property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getSource() {
    return this.source;
  }

  /**
   * Sets the value of the source property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setSource(String value) {
    this.source = value;
  }

  /**
   * Gets the value of the systemMessage property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getSystemMessage() {
    return this.systemMessage;
  }

  /**
   * Sets the value of the systemMessage property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setSystemMessage(String value) {
    this.systemMessage = value;
  }

  /**
   * Gets the value of the userMessage property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getUserMessage() {
    return this.userMessage;
  }

  /**
   * Sets the value of the userMessage property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setUserMessage(String value) {
    this.userMessage = value;
  }
}
