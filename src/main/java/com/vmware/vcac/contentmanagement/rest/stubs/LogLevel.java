/*
 * Lists the message severities WARNING, ERROR and INFO, each written to XML by its constant name.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "logLevel")
@XmlEnum
public enum LogLevel {

   WARNING, ERROR, INFO;

   public String value() {
      return name();
   }

   /**
    * Uses valueOf, so lowercase or unknown names throw IllegalArgumentException.
    */
   public static LogLevel fromValue(String v) {
      return valueOf(v);
   }

}
