/*
 * Lists the operation kinds recorded in OperationInfo: export and import, each with a separate
 * dry-run variant.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "operationType")
@XmlEnum
public enum OperationType {

   EXPORT, EXPORT_DRY_RUN, IMPORT_DRY_RUN, IMPORT;

   public String value() {
      return name();
   }

   /**
    * Uses valueOf, so an unknown string such as "DRY_RUN" throws IllegalArgumentException.
    */
   public static OperationType fromValue(String v) {
      return valueOf(v);
   }

}
