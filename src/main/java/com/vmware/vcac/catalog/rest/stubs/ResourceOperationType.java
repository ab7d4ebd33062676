/*
 * Enumerates two operation kinds as an XML enumeration whose string forms equal the constant
 * names.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceOperationType.
 */
@XmlType(name = "resourceOperationType")
@XmlEnum
@VsoObject
public enum ResourceOperationType {

    ACTION,
    EXTENSION;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ResourceOperationType fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown or wrongly cased name, and
        // NullPointerException for null.
        return valueOf(v);
    }

}
