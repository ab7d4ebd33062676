/*
 * Names the approval states a Request keeps as an XML attribute, each written and read by its
 * exact constant name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestApprovalStatus")
@XmlEnum
@VsoObject
public enum RequestApprovalStatus {

  PENDING, PRE_APPROVED, POST_APPROVED, REJECTED;

  @VsoMethod
  public String value() {
    return name();
  }

  @VsoMethod
  public static RequestApprovalStatus fromValue(String v) {
    // Inverse of value(); unknown text throws IllegalArgumentException.
    return valueOf(v);
  }

}
