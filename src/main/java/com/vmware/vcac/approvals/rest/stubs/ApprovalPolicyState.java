package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalPolicyState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="approvalPolicyState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DRAFT"/>
 *     &lt;enumeration value="PUBLISHED"/>
 *     &lt;enumeration value="RETIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "approvalPolicyState")
@XmlEnum
@VsoObject
public enum ApprovalPolicyState {

    /**
     * Each constant is written by its name, so DRAFT, PUBLISHED and RETIRED are the only values
     * accepted. Renaming one changes the wire value.
     */
    DRAFT,
    PUBLISHED,
    RETIRED;

    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: "draft" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    @VsoMethod
    public static ApprovalPolicyState fromValue(String v) {
        return valueOf(v);
    }

}
