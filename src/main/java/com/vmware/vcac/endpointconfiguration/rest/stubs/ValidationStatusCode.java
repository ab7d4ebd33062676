/*
 * Lists the outcomes an endpoint validation can report, and each constant's XML form is its exact
 * name.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "validationStatusCode")
@XmlEnum
public enum ValidationStatusCode {

    SUCCESS,
    HOST_NOT_REACHABLE,
    AGENT_NOT_FOUND,
    UNKNOWN_FAILURE,
    INVALID_CERTIFICATE,
    INVALID_CREDENTIALS,
    TIMEOUT;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any string matching no constant, case included,
     * and NullPointerException for null.
     */
    public static ValidationStatusCode fromValue(String v) {
        return valueOf(v);
    }

}
