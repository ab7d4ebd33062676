package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="requestStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INITIALIZED"/>
 *     &lt;enumeration value="SUBMITTED"/>
 *     &lt;enumeration value="IN_PROGRESS"/>
 *     &lt;enumeration value="SUCCEEDED"/>
 *     &lt;enumeration value="FAILED"/>
 *     &lt;enumeration value="FAILING"/>
 *     &lt;enumeration value="REJECTED"/>
 *     &lt;enumeration value="ABORTED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "requestStatus")
@XmlEnum
public enum RequestStatus {

    /**
     * The wire value of each constant is its name, so renaming a constant changes the XML text it
     * reads and writes.
     */
    INITIALIZED,
    SUBMITTED,
    IN_PROGRESS,
    SUCCEEDED,
    FAILED,
    FAILING,
    REJECTED,
    ABORTED;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive. Unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static RequestStatus fromValue(String v) {
        return valueOf(v);
    }

}
