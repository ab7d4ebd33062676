package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalDescriptiveReference;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPrincipal;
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
 * An ApprovalRequestItemInfo
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestItemInfo", propOrder = {
    "approval",
    "level",
    "approver",
    "businessJustification"
})
@XmlRootElement(name = "approvalRequestItemInfo")
public class ApprovalRequestItemInfo implements Serializable, Serviceable {

    // Java serialization checks this number when reading a stream. Keep it at 1L so instances
    // written earlier still deserialize.
    private static final long serialVersionUID = 1L;

    // approval and level are required only in the schema. Setters accept null, and the field can
    // also hold a RequestedItemApprovalInfo subclass instance.
    @XmlElement(required = true)
    protected RequestedItemApprovalStatusInfo approval;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference level;
    // This is a list under a singular name. Each principal is written as a repeated approver
    // element.
    protected List<ApprovalPrincipal> approver;
    protected String businessJustification;
    // id is an attribute, so it is excluded from propOrder. It is required in the schema only.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public RequestedItemApprovalStatusInfo getApproval() {
        return approval;
    }

    /**
     * Sets the value of the approval property.
     *
     */
    public void setApproval(RequestedItemApprovalStatusInfo value) {
        this.approval = value;
    }

    /**
     * Level
     *
     */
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
     * Approvers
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
        // The getter never returns null. The first call stores an empty list in the field, and
        // callers add to it in place because there is no setter.
        if (approver == null) {
            approver = new ArrayList<ApprovalPrincipal>();
        }
        return this.approver;
    }

    /**
     * Business Justification For Approval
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
     * Id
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

}
