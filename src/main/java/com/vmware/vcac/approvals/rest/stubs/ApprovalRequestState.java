/*
 * Lists four approval request states, NOT_REQUESTED_YET, PENDING, COMPLETED and NOT_NECESSARY.
 * With no @XmlEnumValue, the XML text equals the constant name, which value returns.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "approvalRequestState")
@XmlEnum
@VsoObject
public enum ApprovalRequestState {


    NOT_REQUESTED_YET,
    PENDING,
    COMPLETED,
    NOT_NECESSARY;

    @VsoMethod
    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so the match is case-sensitive, and unknown text throws
     * IllegalArgumentException.
     */
    @VsoMethod
    public static ApprovalRequestState fromValue(String v) {
        return valueOf(v);
    }

}
