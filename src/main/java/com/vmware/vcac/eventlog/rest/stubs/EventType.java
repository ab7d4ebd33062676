/*
 * Lists event categories, including ANY. XML uses each constant's exact name, and fromValue throws
 * for any string matching no constant.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "eventType")
@XmlEnum
public enum EventType {

    ALERT,
    EXCEPTION,
    REQUEST,
    INFO,
    ERROR,
    CRITICAL,
    STATUS,
    AUDIT,
    ANY,
    TASK;

    public String value() {
        return name();
    }

    public static EventType fromValue(String v) {
        return valueOf(v);
    }

}
