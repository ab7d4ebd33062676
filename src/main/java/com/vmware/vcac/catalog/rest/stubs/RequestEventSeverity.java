/*
 * Gives the severities shared by RequestEvent and RequestEventDetail, each converted to and from
 * text by its constant name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestEventSeverity")
@XmlEnum
@VsoObject
public enum RequestEventSeverity {

  INFO, WARNING, ERROR;

  @VsoMethod
  public String value() {
    return name();
  }

  @VsoMethod
  public static RequestEventSeverity fromValue(String v) {
    // "WARNING" gives WARNING, but "Warning" or null throws.
    return valueOf(v);
  }

}
