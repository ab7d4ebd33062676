/*
 * Registration states of a node, written to XML as the exact constant names.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "registrationState")
@XmlEnum
public enum RegistrationState {

    NONE,
    PRE_REGISTERED,
    REGISTERED,
    UNREGISTERED;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive, so "Registered" throws IllegalArgumentException.
     */
    public static RegistrationState fromValue(String v) {
        return valueOf(v);
    }

}
