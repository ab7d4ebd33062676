/*
 * Lists the outcomes an import can report: FAILED, PARTIAL or SUCCESSFUL.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "importStatus")
@XmlEnum
public enum ImportStatus {

   FAILED, PARTIAL, SUCCESSFUL;

   public String value() {
      return name();
   }

   /**
    * Uses valueOf, so the match must be exact and case-sensitive; an unknown name throws
    * IllegalArgumentException.
    */
   public static ImportStatus fromValue(String v) {
      return valueOf(v);
   }

}
