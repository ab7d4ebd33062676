package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outcome of a finished request: free-text details plus a completion state. Either field may be
 * null when absent from the input, and nothing here requires them to be set together. Elements are
 * written in propOrder order, so a new field must be added to that list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestCompletion", propOrder = { "completionDetails", "requestCompletionState" })
@XmlRootElement(name = "requestCompletion")
@VsoObject
public class RequestCompletion
  implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{
  // Kept at 1 so previously serialized instances still deserialize.
  private static final long serialVersionUID = 1L;
  protected String completionDetails;
  protected RequestCompletionState requestCompletionState;
  
  @VsoConstructor
  public RequestCompletion() {
  }

  /**
   * Gets the value of the completionDetails property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  public String getCompletionDetails() {
    return this.completionDetails;
  }

  /**
   * Sets the value of the completionDetails property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setCompletionDetails(String value) {
    this.completionDetails = value;
  }

  /**
   * Gets the value of the requestCompletionState property.
   * 
   * @return possible object is {@link RequestCompletionState }
   * 
   */
  @VsoMethod
  public RequestCompletionState getRequestCompletionState() {
    return this.requestCompletionState;
  }

  /**
   * Sets the value of the requestCompletionState property.
   * 
   * @param value
   *          allowed object is {@link RequestCompletionState }
   * 
   */
  @VsoMethod
  public void setRequestCompletionState(RequestCompletionState value) {
    this.requestCompletionState = value;
  }
}
