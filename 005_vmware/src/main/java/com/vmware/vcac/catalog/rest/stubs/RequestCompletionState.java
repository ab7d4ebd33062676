/*
 * Holds the two outcomes stored in RequestCompletion, mapped to XML and to text by their exact
 * constant names.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestCompletionState")
@XmlEnum
@VsoObject
public enum RequestCompletionState {

  SUCCESSFUL, FAILED;

  @VsoMethod
  public String value() {
    return name();
  }

  @VsoMethod
  public static RequestCompletionState fromValue(String v) {
    // Matching is case-sensitive: "failed" throws IllegalArgumentException, and null throws
    // NullPointerException.
    return valueOf(v);
  }

}
