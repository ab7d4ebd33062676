/*
 * Lists three member kinds, CUSTOM_GROUP, SSO_GROUP and USER, each written to XML by its constant
 * name; fromValue reverses value by exact name match.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "memberType")
@XmlEnum
@VsoObject
public enum MemberType {
    CUSTOM_GROUP,
    SSO_GROUP,
    USER;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static MemberType fromValue(String v) {
        return valueOf(v);
    }

}
