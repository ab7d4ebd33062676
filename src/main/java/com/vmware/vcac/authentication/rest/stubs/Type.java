/*
 * Two-valued enum, SSO or CUSTOM, bound to XML as its constant names; value and fromValue convert
 * by exact, case-sensitive name, so fromValue("sso") throws IllegalArgumentException.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "type")
@XmlEnum
@VsoObject
public enum Type {

    SSO,
    CUSTOM;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static Type fromValue(String v) {
        return valueOf(v);
    }

}
