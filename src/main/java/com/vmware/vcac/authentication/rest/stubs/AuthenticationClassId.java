/*
 * Names four kinds of authentication object, USER, GROUP, PRINCIPAL and SUBTENANT. value returns
 * the constant name, which is also its XML form.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "authenticationClassId")
@XmlEnum
@VsoObject
public enum AuthenticationClassId {
    USER,
    GROUP,
    PRINCIPAL,
    SUBTENANT;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static AuthenticationClassId fromValue(String v) {
        // Null input throws NullPointerException from valueOf.
        return valueOf(v);
    }

}
