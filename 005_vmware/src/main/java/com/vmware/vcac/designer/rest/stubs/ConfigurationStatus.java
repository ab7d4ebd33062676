package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConfigurationStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="configurationStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="FAILURE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "configurationStatus")
@XmlEnum
@VsoObject
public enum ConfigurationStatus {

   SUCCESS,
   FAILURE;

   @VsoMethod
   public String value() {
      // Returns the constant's name, for example "SUCCESS", which matches the schema enumeration
      // values.
      return name();
   }

   @VsoMethod
   public static ConfigurationStatus fromValue(String v) {
      // Matches exactly and is case-sensitive. "success" or any unknown value throws
      // IllegalArgumentException, and null throws NullPointerException.
      return valueOf(v);
   }

}
