/*
 * Seven weekday constants that JAXB binds by their exact names, exposed to scripting through value
 * and fromValue.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "day")
@XmlEnum
@VsoObject
public enum Day {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;
    @VsoMethod    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so v must match a constant's name exactly in case. Any other text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    @VsoMethod    public static Day fromValue(String v) {
        return valueOf(v);
    }

}
