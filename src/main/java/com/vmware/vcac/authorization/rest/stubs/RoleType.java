/*
 * Lists the three role kinds, SYSTEM, TENANT and SCOPE, and converts them to and from their XML
 * roleType text, which is the constant's name.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for roleType.
 */
@VsoObject
@XmlType(name = "roleType")
@XmlEnum
public enum RoleType {

    SYSTEM,
    TENANT,
    SCOPE;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static RoleType fromValue(String v) {
        // valueOf is case-sensitive: it throws IllegalArgumentException for text that is not a
        // constant name, and NullPointerException for null.
        return valueOf(v);
    }

}
