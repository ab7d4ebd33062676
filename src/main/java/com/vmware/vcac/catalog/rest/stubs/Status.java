/*
 * Lists the status values a catalog Service can hold, bound to XML by constant name; value returns
 * that name.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "status")
@XmlEnum
@VsoObject
public enum Status {

    ACTIVE,
    RETIRED,
    DELETED;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static Status fromValue(String v) {
        // Unknown names throw IllegalArgumentException.
        return valueOf(v);
    }

}
