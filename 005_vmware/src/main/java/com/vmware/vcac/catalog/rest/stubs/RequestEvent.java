package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry in a request's history. The request field holds a full Request. state is a separate
 * copy that nothing here reconciles with that request's own state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestEvent", propOrder = { "date", "description", "details", "id", "request", "severity", "state" })
@XmlRootElement(name = "requestEvent")
@VsoObject
public class RequestEvent implements Serializable, Serviceable
{
  // Kept at 1 so previously serialized instances still deserialize.
  private static final long serialVersionUID = 1L;
  @XmlSchemaType(name = "dateTime")
  protected Date date;
  protected String description;
  // nillable makes JAXB write null entries in the list as xsi:nil elements rather than dropping
  // them.
  @XmlElement(nillable = true)
  protected List<RequestEventDetail> details;
  protected String id;
  // Declared as the abstract Request, so the concrete object must be one of the subclasses that
  // Request lists for JAXB and Jackson.
  protected Request request;
  protected RequestEventSeverity severity;
  protected RequestState state;
  
  @VsoConstructor
  public RequestEvent() {
  }

  /**
   * Gets the value of the date property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @VsoMethod
  public Date getDate() {
    return this.date;
  }

  /**
   * Sets the value of the date property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  @VsoMethod
  public void setDate(Date value) {
    this.date = value;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getDescription() {
    return this.description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the details property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This
   * is why there is not a <CODE>set</CODE> method for the details property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getDetails().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link RequestEventDetail }
   * 
   * 
   */
  @VsoMethod
  public List<RequestEventDetail> getDetails() {
    // Created on first access, so this getter never returns null even when the input had no
    // details. The field itself stays null until then.
    if (this.details == null) {
      this.details = new ArrayList<RequestEventDetail>();
    }
    // Returns the live list, not a copy. There is no setter, so callers add or remove details
    // through this list.
    return this.details;
  }

  /**
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getId() {
    return this.id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setId(String value) {
    this.id = value;
  }

  /**
   * Gets the value of the request property.
   * 
   * @return possible object is {@link Request }
   * 
   */
  @VsoMethod
  public Request getRequest() {
    return this.request;
  }

  /**
   * Sets the value of the request property.
   * 
   * @param value
   *          allowed object is {@link Request }
   * 
   */
  @VsoMethod
  public void setRequest(Request value) {
    this.request = value;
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
   * Gets the value of the state property.
   * 
   * @return possible object is {@link RequestState }
   * 
   */
  @VsoMethod
  public RequestState getState() {
    return this.state;
  }

  /**
   * Sets the value of the state property.
   * 
   * @param value
   *          allowed object is {@link RequestState }
   * 
   */
  @VsoMethod
  public void setState(RequestState value) {
    this.state = value;
  }
}
