/*
 * Lists the principal kinds USER, GROUP and EXPRESSION for XML binding and for plugin scripts,
 * with value and fromValue converting to and from the constant name.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalPrincipalType")
@XmlEnum
@XmlRootElement(name = "approvalPrincipalType")
@VsoObject
public enum ApprovalPrincipalType {

    USER,
    GROUP,
    EXPRESSION;

    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * Relies on valueOf, so the match is exact and case-sensitive: an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    @VsoMethod
    public static ApprovalPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
