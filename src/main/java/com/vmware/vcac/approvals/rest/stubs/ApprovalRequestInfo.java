/*
 * Describes one approval request with its status, its level, a list of approver principals, a work
 * item and a justification as elements, and its id, tenant id, state and completion action as
 * attributes. The approval and level elements, and the id, tenantId and state attributes, are
 * marked required in the schema, but every setter accepts null and nothing here enforces the
 * flags. The approver list is created lazily by its getter and has no setter.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the five elements; the four attribute fields take no part in element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestInfo", propOrder = {
    "approval",
    "level",
    "approver",
    "workItem",
    "businessJustification"
})
@XmlRootElement(name="approvalRequestInfo")
@VsoObject
public class ApprovalRequestInfo
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // required affects only the generated schema; setApproval(null) is accepted.
    @XmlElement(required = true)
    protected ApprovalStatusInfo approval;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference level;
    // Not nillable, so each entry becomes one repeated approver element. It is named approver
    // here, where ApprovalRequest uses approvers.
    protected List<ApprovalPrincipal> approver;
    protected ApprovalWorkItemInfo workItem;
    protected String businessJustification;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "tenantId", required = true)
    protected String tenantId;
    // The text is the constant name, such as COMPLETED.
    @XmlAttribute(name = "state", required = true)
    protected ApprovalRequestState state;
    // Optional; a null value leaves the attribute out.
    @XmlAttribute(name = "completionAction")
    protected UserAction completionAction;

    @VsoConstructor
    public ApprovalRequestInfo() {
        super();
    }

    @VsoMethod
    public ApprovalStatusInfo getApproval() {
        return approval;
    }

    @VsoMethod
    public void setApproval(ApprovalStatusInfo value) {
        this.approval = value;
    }

    @VsoMethod
    public ApprovalDescriptiveReference getLevel() {
        return level;
    }

    @VsoMethod
    public void setLevel(ApprovalDescriptiveReference value) {
        this.level = value;
    }

    // The first call on a null field stores an empty list, so the getter never returns null.
    // Callers edit this live list to change the approvers.
    @VsoMethod
    public List<ApprovalPrincipal> getApprover() {
        if (approver == null) {
            approver = new ArrayList<ApprovalPrincipal>();
        }
        return this.approver;
    }

    @VsoMethod
    public ApprovalWorkItemInfo getWorkItem() {
        return workItem;
    }

    @VsoMethod
    public void setWorkItem(ApprovalWorkItemInfo value) {
        this.workItem = value;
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
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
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
    public ApprovalRequestState getState() {
        return state;
    }

    @VsoMethod
    public void setState(ApprovalRequestState value) {
        this.state = value;
    }

    @VsoMethod
    public UserAction getCompletionAction() {
        return completionAction;
    }

    @VsoMethod
    public void setCompletionAction(UserAction value) {
        this.completionAction = value;
    }

}
