/*
 * Script execution statuses whose XML and value() form is a capitalized word distinct from the
 * constant name, such as RUNNING written as "Running".
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "scriptExecutionStatus")
@XmlEnum
public enum ScriptExecutionStatus {

    @XmlEnumValue("Running")
    RUNNING("Running"),
    @XmlEnumValue("Completed")
    COMPLETED("Completed"),
    @XmlEnumValue("Failed")
    FAILED("Failed"),
    @XmlEnumValue("Rebooting")
    REBOOTING("Rebooting");
    private final String value;

    ScriptExecutionStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ScriptExecutionStatus fromValue(String v) {
        // The loop matches the stored word, not the constant name: "Running" gives RUNNING, while
        // "RUNNING" matches nothing.
        for (ScriptExecutionStatus c: ScriptExecutionStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no word matches, including null input, since equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
