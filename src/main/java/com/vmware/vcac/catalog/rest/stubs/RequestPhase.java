/*
 * Names the seven phases a Request can report as an XML attribute, converted to and from text by
 * exact constant name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestPhase")
@XmlEnum
@VsoObject
public enum RequestPhase {

  UNSUBMITTED, PENDING_PRE_APPROVAL, IN_PROGRESS, PENDING_POST_APPROVAL, SUCCESSFUL, FAILED, REJECTED;

  @VsoMethod
  public String value() {
    return name();
  }

  @VsoMethod
  public static RequestPhase fromValue(String v) {
    // For example "IN_PROGRESS" gives IN_PROGRESS, while "In Progress" throws
    // IllegalArgumentException.
    return valueOf(v);
  }

}
