/*
 * Lists the kinds of event topic. XML uses each constant's exact name, and fromValue rejects any
 * other string.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "eventTopicType")
@XmlEnum
public enum EventTopicType {

    INTERNAL,
    SYSTEM,
    REGULAR;

    public String value() {
        return name();
    }

    public static EventTopicType fromValue(String v) {
        return valueOf(v);
    }

}
