package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestStateEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="requestStateEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNKNOWN"/&gt;
 *     &lt;enumeration value="COMPLETED"/&gt;
 *     &lt;enumeration value="IN_PROGRESS"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "requestStateEnum")
@XmlEnum
public enum RequestStateEnum {


    /**
     * Unknown state. Typically returned from a request submission (remote) or a
     * status request if the originating request could not be found.
     *
     */
    UNKNOWN,

    /**
     * The operation has completed
     *
     */
    COMPLETED,

    /**
     * The operation is in-progress
     *
     */
    IN_PROGRESS,

    /**
     * The operation has failed
     *
     */
    FAILED;

    public String value() {
        return name();
    }

    /**
     * Exact and case-sensitive: "COMPLETED" works, "completed" throws IllegalArgumentException.
     */
    public static RequestStateEnum fromValue(String v) {
        return valueOf(v);
    }

}
