package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalDescriptiveReference;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPrincipal;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestState;
import com.vmware.vcac.approvals.rest.stubs.ApprovalWorkItemInfo;
import com.vmware.vcac.approvals.rest.stubs.UserAction;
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
 * Contains an approval request info
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestInfo", propOrder = {
    "requestedItemApproval",
    "level",
    "approver",
    "workItem",
    "businessJustification",
    "infoItems"
})
@XmlRootElement(name = "approvalRequestInfo")
public class ApprovalRequestInfo implements Serializable, Serviceable {

    // Java serialization checks this number when reading a stream. Keep it at 1L so previously
    // serialized instances still load after compatible changes.
    private static final long serialVersionUID = 1L;

    // This field is typed as the base class RequestedItemApprovalStatusInfo, so it can also hold a
    // RequestedItemApprovalInfo subclass instance. It is required only in the schema and may be
    // null in memory.
    @XmlElement(required = true)
    protected RequestedItemApprovalStatusInfo requestedItemApproval;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference level;
    // The field is named in the singular but holds a list. Each principal is written as a repeated
    // approver element with no wrapper.
    protected List<ApprovalPrincipal> approver;
    protected ApprovalWorkItemInfo workItem;
    protected String businessJustification;
    protected List<ApprovalRequestItemInfo> infoItems;
    // id, tenantId and state are attributes on approvalRequestInfo, so they are excluded from
    // propOrder. required sets use="required" in the schema; the fields may still be null in
    // memory.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "tenantId", required = true)
    protected String tenantId;
    @XmlAttribute(name = "state", required = true)
    protected ApprovalRequestState state;
    // This attribute is optional. When it is null, no completionAction attribute is written.
    @XmlAttribute(name = "completionAction")
    protected UserAction completionAction;

    // Returns the field as stored, so it can be null despite the required marking.
    public RequestedItemApprovalStatusInfo getRequestedItemApproval() {
        return requestedItemApproval;
    }

    public void setRequestedItemApproval(RequestedItemApprovalStatusInfo value) {
        requestedItemApproval = value;
    }

    public ApprovalDescriptiveReference getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     *
     */
    public void setLevel(ApprovalDescriptiveReference value) {
        this.level = value;
    }

    /**
     * Approvers For This Level
     *
     * Gets the value of the approver property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the approver property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getApprover().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ApprovalPrincipal }
     *
     *
     */
    public List<ApprovalPrincipal> getApprover() {
        // The getter never returns null. The first call stores an empty list, which callers then
        // change in place.
        if (approver == null) {
            approver = new ArrayList<ApprovalPrincipal>();
        }
        return this.approver;
    }

    public ApprovalWorkItemInfo getWorkItem() {
        return workItem;
    }

    /**
     * Sets the value of the workItem property.
     *
     */
    public void setWorkItem(ApprovalWorkItemInfo value) {
        this.workItem = value;
    }

    /**
     * Reason For Approval
     *
     */
    public String getBusinessJustification() {
        return businessJustification;
    }

    /**
     * Sets the value of the businessJustification property.
     *
     */
    public void setBusinessJustification(String value) {
        this.businessJustification = value;
    }

    /**
     * A List Of Approvals On Sub Items
     *
     * Gets the value of the infoItems property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the infoItems property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getInfoItems().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ApprovalRequestItemInfo }
     *
     *
     */
    public List<ApprovalRequestItemInfo> getInfoItems() {
        // The same lazy rule applies here. A null or empty infoItems list marshals to no infoItems
        // elements.
        if (infoItems == null) {
            infoItems = new ArrayList<ApprovalRequestItemInfo>();
        }
        return this.infoItems;
    }

    /**
     * Approval Id
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Approval Tenant Id
     *
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     *
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Value Of Approval State
     *
     */
    public ApprovalRequestState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is {@link ApprovalRequestState }
     *
     */
    public void setState(ApprovalRequestState value) {
        this.state = value;
    }

    /**
     * Permitted User Action
     *
     */
    public UserAction getCompletionAction() {
        return completionAction;
    }

    /**
     * Sets the value of the completionAction property.
     *
     * @param value allowed object is {@link UserAction }
     *
     */
    public void setCompletionAction(UserAction value) {
        this.completionAction = value;
    }

}
