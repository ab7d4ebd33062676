/*
 * Enumerates the four outcomes a request completion can carry; constant names are the XML values,
 * and fromValue throws IllegalArgumentException for any other string.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestCompletionState")
@XmlEnum
public enum RequestCompletionState {

    SUCCESSFUL,
    PARTIALLY_SUCCESSFUL,
    FAILED,
    REJECTED;

    public String value() {
        return name();
    }

    public static RequestCompletionState fromValue(String v) {
        return valueOf(v);
    }

}
