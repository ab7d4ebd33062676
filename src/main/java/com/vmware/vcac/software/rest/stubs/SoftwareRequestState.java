/*
 * Request states, serialized to XML as the constant names such as IN_PROGRESS.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "softwareRequestState")
@XmlEnum
public enum SoftwareRequestState {

    SUBMITTED,
    IN_PROGRESS,
    SUCCEEDED,
    FAILED;

    public String value() {
        return name();
    }

    /**
     * Needs the underscore form: "IN_PROGRESS" works, while "In Progress" throws
     * IllegalArgumentException.
     */
    public static SoftwareRequestState fromValue(String v) {
        return valueOf(v);
    }

}
