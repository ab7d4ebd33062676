/*
 * Enumerates four resource states as an XML enumeration; value and fromValue convert between
 * constants and their exact names.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceStatus.
 */
@XmlType(name = "resourceStatus")
@XmlEnum
@VsoObject
public enum ResourceStatus {

    ACTIVE,
    PENDING_APPROVAL,
    REJECTED,
    DELETED;

    @VsoMethod
    public String value() {
        // PENDING_APPROVAL yields "PENDING_APPROVAL", and fromValue of that string gives the same
        // constant back.
        return name();
    }

    @VsoMethod
    public static ResourceStatus fromValue(String v) {
        return valueOf(v);
    }

}
