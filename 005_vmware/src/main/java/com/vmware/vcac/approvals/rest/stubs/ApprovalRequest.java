/*
 * Carries one approval request as a JAXB-bound record: its approvers, creation, assignment and
 * completion times, the completing user and action, a justification, its state, work-item
 * references, tenant, version and a service id. JAXB reads and writes each instance field
 * directly, in propOrder sequence, while the @VsoMethod accessors expose the same fields to plugin
 * scripts. Setters store whatever they are given, with no checks. The approver list has no setter
 * and is created by its getter when first needed.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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

/**
 * With FIELD access, JAXB reads and writes the fields and bypasses the accessors, so logic added
 * to a getter or setter does not run during marshalling. Elements are written in propOrder order,
 * and every field named there must exist.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequest", propOrder = {
    "id",
    "approvers",
    "creationTime",
    "assignTime",
    "completionTime",
    "completedBy",
    "action",
    "businessJustification",
    "state",
    "workItemId",
    "workItemNumber",
    "tenantId",
    "version",
    "wiqServiceId"
})
@XmlRootElement(name = "approvalRequest")
@VsoObject
public class ApprovalRequest
    implements Serializable, Serviceable
{

    // Must stay fixed, or previously serialized instances can no longer be deserialized.
    private final static long serialVersionUID = 1L;
    protected String id;
    // With nillable, a null entry inside the list is written as an explicitly nil element instead
    // of being dropped.
    @XmlElement(nillable = true)
    protected List<ApprovalPrincipal> approvers;
    // Each Date is written as xsd:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected Date creationTime;
    @XmlSchemaType(name = "dateTime")
    protected Date assignTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    protected String completedBy;
    protected UserAction action;
    protected String businessJustification;
    protected ApprovalRequestState state;
    protected String workItemId;
    // Boxed Long, so an unset number stays null rather than becoming 0.
    protected Long workItemNumber;
    protected String tenantId;
    protected Long version;
    protected String wiqServiceId;

    // JAXB needs this no-argument constructor to create instances while reading, and the plugin
    // SDK annotation marks it for script use.
    @VsoConstructor
    public ApprovalRequest() {
        super();
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    // Never returns null: the first call on a null field stores a new empty list. The caller gets
    // the live list, and adding to or removing from it changes this request, since there is no
    // setter.
    @VsoMethod
    public List<ApprovalPrincipal> getApprovers() {
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return this.approvers;
    }

    @VsoMethod
    public Date getCreationTime() {
        return creationTime;
    }

    @VsoMethod
    public void setCreationTime(Date value) {
        this.creationTime = value;
    }

    @VsoMethod
    public Date getAssignTime() {
        return assignTime;
    }

    @VsoMethod
    public void setAssignTime(Date value) {
        this.assignTime = value;
    }

    @VsoMethod
    public Date getCompletionTime() {
        return completionTime;
    }

    @VsoMethod
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    @VsoMethod
    public String getCompletedBy() {
        return completedBy;
    }

    @VsoMethod
    public void setCompletedBy(String value) {
        this.completedBy = value;
    }

    @VsoMethod
    public UserAction getAction() {
        return action;
    }

    @VsoMethod
    public void setAction(UserAction value) {
        this.action = value;
    }

    @VsoMethod
    public String getBusinessJustification() {
        return businessJustification;
    }

    @VsoMethod
    public void setBusinessJustification(String value) {
        this.businessJustification = value;
    }

    @VsoMethod
    public ApprovalRequestState getState() {
        return state;
    }

    @VsoMethod
    public void setState(ApprovalRequestState value) {
        this.state = value;
    }

    @VsoMethod
    public String getWorkItemId() {
        return workItemId;
    }

    @VsoMethod
    public void setWorkItemId(String value) {
        this.workItemId = value;
    }

    @VsoMethod
    public Long getWorkItemNumber() {
        return workItemNumber;
    }

    @VsoMethod
    public void setWorkItemNumber(Long value) {
        this.workItemNumber = value;
    }

    @VsoMethod
    public String getTenantId() {
        return tenantId;
    }

    @VsoMethod
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    @VsoMethod
    public Long getVersion() {
        return version;
    }

    @VsoMethod
    public void setVersion(Long value) {
        this.version = value;
    }

    @VsoMethod
    public String getWiqServiceId() {
        return wiqServiceId;
    }

    @VsoMethod
    public void setWiqServiceId(String value) {
        this.wiqServiceId = value;
    }

}
