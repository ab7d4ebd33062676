/*
 * Holds the execution states a Request keeps as an XML attribute; value() and fromValue()
 * round-trip through the constant name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestExecutionStatus")
@XmlEnum
@VsoObject
public enum RequestExecutionStatus {

  NOT_STARTED, STARTED, STOPPED;

  @VsoMethod
  public String value() {
    return name();
  }

  @VsoMethod
  public static RequestExecutionStatus fromValue(String v) {
    // Unrecognized or null input throws instead of returning null.
    return valueOf(v);
  }

}
