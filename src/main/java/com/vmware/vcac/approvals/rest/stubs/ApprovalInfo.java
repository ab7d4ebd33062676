/*
 * Adds the approval levels, split into past, current and future, to the status data inherited from
 * ApprovalStatusInfo. The past and future lists have no setters and are created empty on first
 * access, so callers populate them through the returned lists; only the current level is a single
 * replaceable value. With field access, JAXB writes these three elements after the inherited ones,
 * in propOrder sequence.
 */
package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalInfo", propOrder = { "pastLevel", "currentLevel", "futureLevel" })
@XmlRootElement(name = "approvalInfo")
public class ApprovalInfo extends ApprovalStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    protected List<ApprovalLevelStatusInfo> pastLevel;

    protected ApprovalLevelStatusInfo currentLevel;

    protected List<ApprovalLevelStatusInfo> futureLevel;

    // Never returns null, and repeated calls return the same list instance, so additions persist
    // on this object.
    public List<ApprovalLevelStatusInfo> getPastLevel() {
        if (pastLevel == null) {
            pastLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.pastLevel;
    }

    public ApprovalLevelStatusInfo getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(ApprovalLevelStatusInfo value) {
        this.currentLevel = value;
    }

    public List<ApprovalLevelStatusInfo> getFutureLevel() {
        if (futureLevel == null) {
            futureLevel = new ArrayList<ApprovalLevelStatusInfo>();
        }
        return this.futureLevel;
    }

}
