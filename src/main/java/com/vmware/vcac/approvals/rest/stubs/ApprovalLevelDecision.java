/*
 * Records the outcome of one approval level within a phase: its evaluation state and timing, the
 * level it applies to, the approval requests issued for it and the mode used to combine them. It
 * is a JAXB field-access data object written in propOrder sequence. The approvalRequests list has
 * no setter and is created empty on first access, so requests are added through the returned list.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelDecision", propOrder = { "id", "phaseNumber", "state", "startTime", "completionTime",
        "level", "approvalRequests", "approvalMode" })
@XmlRootElement(name = "approvalLevelDecision")
public class ApprovalLevelDecision implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    // Primitive int, so it defaults to 0 and is always written.
    protected int phaseNumber;

    @XmlSchemaType(name = "string")
    protected EvaluationState state;

    @XmlSchemaType(name = "dateTime")
    protected Date startTime;

    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;

    // Holds a full ApprovalLevel, so that level's approvers, criteria and edit schema are
    // marshalled inline with each decision.
    protected ApprovalLevel level;

    @XmlElement(nillable = true)
    protected List<ApprovalRequest> approvalRequests;

    // Kept separately from the approvalMode of the embedded level; nothing here copies one into
    // the other, so the two can differ.
    @XmlSchemaType(name = "string")
    protected ApprovalMode approvalMode;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public int getPhaseNumber() {
        return phaseNumber;
    }

    public void setPhaseNumber(int value) {
        this.phaseNumber = value;
    }

    public EvaluationState getState() {
        return state;
    }

    public void setState(EvaluationState value) {
        this.state = value;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date value) {
        this.startTime = value;
    }

    public Date getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    public ApprovalLevel getLevel() {
        return level;
    }

    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    // Never returns null; calls after the first return the same list instance.
    public List<ApprovalRequest> getApprovalRequests() {
        if (approvalRequests == null) {
            approvalRequests = new ArrayList<ApprovalRequest>();
        }
        return this.approvalRequests;
    }

    public ApprovalMode getApprovalMode() {
        return approvalMode;
    }

    public void setApprovalMode(ApprovalMode value) {
        this.approvalMode = value;
    }
}
