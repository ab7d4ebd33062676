/*
 * Represents one approval request, the item held in a level decision's request list: who may act,
 * when it was created, assigned and completed, who completed it with which action and
 * justification, its state, and the work item and tenant it is tied to. It is a JAXB field-access
 * object whose elements are written in propOrder sequence. The approvers list has no setter and is
 * created empty on first access. Every other property is a boxed or reference value that stays
 * null until set and is left out of the XML while null.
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
@XmlType(name = "approvalRequest", propOrder = { "id", "approvers", "creationTime", "assignTime", "completionTime",
        "completedBy", "action", "businessJustification", "state", "workItemId", "workItemNumber", "tenantId",
        "version", "wiqServiceId" })
@XmlRootElement(name = "approvalRequest")
public class ApprovalRequest implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    // Null entries in the list are written as nil elements.
    @XmlElement(nillable = true)
    protected List<ApprovalPrincipal> approvers;

    // The three timestamps are separate Date references; nothing here orders them or checks them
    // against each other.
    @XmlSchemaType(name = "dateTime")
    protected Date creationTime;

    @XmlSchemaType(name = "dateTime")
    protected Date assignTime;

    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;

    protected String completedBy;

    // action and state are independent enum fields, both declared as xs:string in the schema, so
    // setting one does not change the other.
    @XmlSchemaType(name = "string")
    protected UserAction action;

    protected String businessJustification;

    @XmlSchemaType(name = "string")
    protected ApprovalRequestState state;

    protected String workItemId;

    // Boxed Long, unlike the String workItemId; the two are set separately.
    protected Long workItemNumber;

    protected String tenantId;

    protected Long version;

    protected String wiqServiceId;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    // Never returns null, and later calls return the same list, so approvers are added or removed
    // through it.
    public List<ApprovalPrincipal> getApprovers() {
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return this.approvers;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(Date value) {
        this.creationTime = value;
    }

    public Date getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(Date value) {
        this.assignTime = value;
    }

    public Date getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String value) {
        this.completedBy = value;
    }

    public UserAction getAction() {
        return action;
    }

    public void setAction(UserAction value) {
        this.action = value;
    }

    public String getBusinessJustification() {
        return businessJustification;
    }

    public void setBusinessJustification(String value) {
        this.businessJustification = value;
    }

    public ApprovalRequestState getState() {
        return state;
    }

    public void setState(ApprovalRequestState value) {
        this.state = value;
    }

    public String getWorkItemId() {
        return workItemId;
    }

    public void setWorkItemId(String value) {
        this.workItemId = value;
    }

    public Long getWorkItemNumber() {
        return workItemNumber;
    }

    public void setWorkItemNumber(Long value) {
        this.workItemNumber = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long value) {
        this.version = value;
    }

    public String getWiqServiceId() {
        return wiqServiceId;
    }

    public void setWiqServiceId(String value) {
        this.wiqServiceId = value;
    }

}
