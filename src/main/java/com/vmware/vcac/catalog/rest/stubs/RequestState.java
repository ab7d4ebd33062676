/*
 * Lists every state a request can be in, covering submission, pre- and post-approval, provider
 * progress and errors, and final outcomes; JAXB uses the constant names as XML values.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestState")
@XmlEnum
public enum RequestState {

    /**
     * Declaration order sets ordinal(), so reordering constants changes ordinals and compareTo
     * results.
     */
    UNSUBMITTED,
    SUBMITTED,
    DELETED,
    PENDING_PRE_APPROVAL,
    PRE_APPROVAL_SEND_ERROR,
    PRE_APPROVED,
    PRE_REJECTED,
    PROVIDER_DELETION_ERROR,
    IN_PROGRESS,
    PROVIDER_SEND_ERROR,
    PROVIDER_COMPLETED,
    PROVIDER_FAILED,
    PENDING_POST_APPROVAL,
    POST_APPROVAL_SEND_ERROR,
    POST_APPROVED,
    POST_REJECTION_RECEIVED,
    ROLLBACK_ERROR,
    POST_REJECTED,
    SUCCESSFUL,
    PARTIALLY_SUCCESSFUL,
    FAILED;

    public String value() {
        return name();
    }

    public static RequestState fromValue(String v) {
        return valueOf(v);
    }

}
