package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workItemAccess.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="workItemAccess"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="READ"/&gt;
 *     &lt;enumeration value="WRITE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "workItemAccess")
@XmlEnum
@VsoObject
public enum WorkItemAccess
{

   READ,
   WRITE;

   @VsoMethod
   public String value()
   {
      // Returns the constant name, so fromValue(x.value()) gives x back.
      return name();
   }

   @VsoMethod
   public static WorkItemAccess fromValue(String v)
   {
      // Matching is case-sensitive: "read" or any unknown name throws IllegalArgumentException,
      // and null throws NullPointerException.
      return valueOf(v);
   }
}
