/*
 * Records one approval as it moves through a policy: the policy it follows, the per-phase
 * decisions made so far, its evaluation state and timing, and bookkeeping such as tenant, version
 * and audit dates. It is a JAXB data object with field access, so the XML binding uses the fields,
 * ignores the accessors, and writes elements in propOrder sequence. The decisions list has no
 * setter, so callers fill it by adding to the list that getDecisions returns, which is created
 * empty on first access.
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
@XmlType(name = "approval", propOrder = { "id", "policy", "decisions", "state", "startTime", "completionTime",
        "tenantId", "phaseNumber", "evaluationSpec", "version", "createdDate", "lastModified" })
@XmlRootElement(name = "approval")
public class Approval implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    protected ApprovalPolicy policy;

    // Nillable means a null entry inside the list is written as an element marked xsi:nil rather
    // than being dropped.
    @XmlElement(nillable = true)
    protected List<PhaseDecision> decisions;

    // Declared as xs:string in the generated schema.
    @XmlSchemaType(name = "string")
    protected EvaluationState state;

    // Marshalled as xs:dateTime; the getter and setter pass the same Date instance in and out, so
    // mutating it after setStartTime also changes this approval.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;

    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;

    protected String tenantId;

    // Primitive int, so an approval whose phase was never set reports 0, and the element is always
    // written.
    protected int phaseNumber;

    protected ApprovalPolicyEvaluationSpec evaluationSpec;

    // Boxed Long, so it is null and left out of the XML until set.
    protected Long version;

    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;

    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public ApprovalPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(ApprovalPolicy value) {
        this.policy = value;
    }

    // Lazily creates an empty ArrayList so this never returns null; the live list is returned, and
    // adding or removing through it is the only way to change the decisions.
    public List<PhaseDecision> getDecisions() {
        if (decisions == null) {
            decisions = new ArrayList<PhaseDecision>();
        }
        return this.decisions;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

    public int getPhaseNumber() {
        return phaseNumber;
    }

    public void setPhaseNumber(int value) {
        this.phaseNumber = value;
    }

    public ApprovalPolicyEvaluationSpec getEvaluationSpec() {
        return evaluationSpec;
    }

    public void setEvaluationSpec(ApprovalPolicyEvaluationSpec value) {
        this.evaluationSpec = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long value) {
        this.version = value;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date value) {
        this.lastModified = value;
    }

}
