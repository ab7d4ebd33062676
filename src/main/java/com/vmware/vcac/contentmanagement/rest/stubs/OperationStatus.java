/*
 * Lists the per-result and overall operation outcomes used by OperationResult and OperationInfo:
 * SUCCESS, WARNING or FAILED.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "operationStatus")
@XmlEnum
public enum OperationStatus {

   SUCCESS, WARNING, FAILED;

   public String value() {
      return name();
   }

   /**
    * Uses valueOf, so it matches names exactly.
    */
   public static OperationStatus fromValue(String v) {
      return valueOf(v);
   }

}
