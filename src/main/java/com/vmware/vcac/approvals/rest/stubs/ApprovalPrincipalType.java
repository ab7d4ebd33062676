/*
 * Lists the kinds of approval principal, written to XML by constant name.
 */
package com.vmware.vcac.approvals.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalPrincipalType")
@XmlEnum
public enum ApprovalPrincipalType {

    USER, GROUP, EXPRESSION;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static ApprovalPrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
