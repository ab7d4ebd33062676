/*
 * Profile kinds whose XML text is exactly each constant's name, so NAT maps to "NAT".
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "networkProfileType")
@XmlEnum
public enum NetworkProfileType {

    ROUTED,
    PRIVATE,
    NAT,
    EXTERNAL;

    public String value() {
        return name();
    }

    /**
     * Null input throws NullPointerException, and unmatched text throws IllegalArgumentException.
     */
    public static NetworkProfileType fromValue(String v) {
        return valueOf(v);
    }

}
