/*
 * Maps the three entitlement states to and from their exact constant names for XML binding and
 * plug-in scripts.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "entitlementStatus")
@XmlEnum
@VsoObject
public enum EntitlementStatus {

    DRAFT,
    ACTIVE,
    INACTIVE;

    @VsoMethod()
    public String value() {
        return name();
    }

    @VsoMethod()
    public static EntitlementStatus fromValue(String v) {
        // Matching is case-sensitive, so "Active" throws IllegalArgumentException.
        return valueOf(v);
    }

}
