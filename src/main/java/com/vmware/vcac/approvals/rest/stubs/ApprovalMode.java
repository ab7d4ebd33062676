package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="approvalMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ANY"/>
 *     &lt;enumeration value="ALL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "approvalMode")
@XmlEnum
@VsoObject
public enum ApprovalMode {

    ANY,
    ALL;

    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: "any" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    @VsoMethod
    public static ApprovalMode fromValue(String v) {
        return valueOf(v);
    }

}
