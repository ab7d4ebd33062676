/*
 * Lists where ProviderContent keeps its data: stored internally or held as an entity reference.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "storageType")
@XmlEnum
public enum StorageType {

   INTERNAL, ENTITY_REFERENCE;

   public String value() {
      return name();
   }

   /**
    * Uses valueOf, so the match is exact and an unknown name throws IllegalArgumentException.
    */
   public static StorageType fromValue(String v) {
      return valueOf(v);
   }

}
