/*
 * Lists the two validation verdicts, INVALID and VALID, that ImportValidationInfo carries in its
 * status field.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "importValidationStatus")
@XmlEnum
public enum ImportValidationStatus {

   INVALID, VALID;

   public String value() {
      return name();
   }

   /**
    * Needs the exact constant name; any other string makes valueOf throw IllegalArgumentException.
    */
   public static ImportValidationStatus fromValue(String v) {
      return valueOf(v);
   }

}
