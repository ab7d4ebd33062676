/*
 * JAXB-bound approval states of a request, split into pre-approval and post-approval phases, each
 * with pending, send-error, approved and rejected outcomes.
 */
package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalStatus")
@XmlEnum
public enum ApprovalStatus {

    PENDING_PRE_APPROVAL,
    PRE_APPROVAL_SEND_ERROR,
    PRE_APPROVED,
    PRE_REJECTED,
    PENDING_POST_APPROVAL,
    POST_APPROVAL_SEND_ERROR,
    POST_APPROVED,
    POST_REJECTED;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so a name that matches no constant throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static ApprovalStatus fromValue(String v) {
        return valueOf(v);
    }

}
