/*
 * Lists how an import treats conflicting content, skipping it or overwriting it. ImportRequest
 * declares OVERWRITE as the XML default.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "resolutionMode")
@XmlEnum
public enum ResolutionMode {

   SKIP, OVERWRITE;

   public String value() {
      return name();
   }

   /**
    * Uses valueOf, so the match is exact and case-sensitive.
    */
   public static ResolutionMode fromValue(String v) {
      return valueOf(v);
   }

}
