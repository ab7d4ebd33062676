/*
 * Lists three identity store kinds, LDAP, AD and NATIVE_AD; each constant name is also its XML
 * value.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "identityStoreType")
@XmlEnum
@VsoObject
public enum IdentityStoreType {
    LDAP,
    AD,
    NATIVE_AD;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static IdentityStoreType fromValue(String v) {
        // valueOf matches names exactly, so fromValue("AD") gives AD, while "ad" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
