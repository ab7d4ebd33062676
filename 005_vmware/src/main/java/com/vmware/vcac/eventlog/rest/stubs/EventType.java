/*
 * Lists the event categories; JAXB writes each constant by its name.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "eventType")
@XmlEnum
@VsoObject
public enum EventType {

    REQUEST,
    ERROR,
    EXCEPTION,
    ALERT,
    CRITICAL,
    INFO,
    TASK,
    STATUS,
    AUDIT,
    ANY;

    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: "ERROR" works, "error" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    @VsoMethod
    public static EventType fromValue(String v) {
        return valueOf(v);
    }

}
