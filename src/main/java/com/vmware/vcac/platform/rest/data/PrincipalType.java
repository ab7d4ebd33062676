package com.vmware.vcac.platform.rest.data;

import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for XML serialisation and deserialisation of the principal types.
 */
@XmlType(name = "principalType")
@XmlEnum
@VsoObject
public enum PrincipalType {
    GROUP, USER, CUSTOM_GROUP, SSO_GROUP;

    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive constant name. An unknown value throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static PrincipalType fromValue(String v) {
        return valueOf(v);
    }
}
