package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestCosts;
import com.vmware.vcac.approvals.rest.stubs.EvaluationState;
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
 * An ApprovalInfo
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalInfo", propOrder = {
    "requestingServiceId",
    "requestClassId",
    "requestInstanceId",
    "requestRef",
    "requestedItemName",
    "requestedItemDescription",
    "requestedFor",
    "requestedBy",
    "subTenantId",
    "requestDescription",
    "requestReasons",
    "costs",
    "requestedItemApprovals"
})
@XmlRootElement(name = "approvalInfo")
public class ApprovalInfo implements Serializable, Serviceable {

    // Java serialization checks this number when reading a stream. Keep it at 1L so previously
    // serialized instances still load after compatible changes.
    private static final long serialVersionUID = 1L;

    // requestingServiceId, requestClassId, requestInstanceId and requestedItemName are required
    // only in the generated schema. Setters accept null, and no check is made here before
    // marshalling.
    @XmlElement(required = true)
    protected String requestingServiceId;
    @XmlElement(required = true)
    protected String requestClassId;
    @XmlElement(required = true)
    protected String requestInstanceId;
    // The remaining elements are optional. A null field is simply left out of the XML, and the
    // order still follows propOrder.
    protected String requestRef;
    @XmlElement(required = true)
    protected String requestedItemName;
    protected String requestedItemDescription;
    protected String requestedFor;
    protected String requestedBy;
    protected String subTenantId;
    protected String requestDescription;
    protected String requestReasons;
    protected ApprovalRequestCosts costs;
    // Unlike in Approval, this list is not required and holds RequestedItemApprovalInfo entries,
    // which carry past, current and future levels. A null or empty list writes no elements.
    protected List<RequestedItemApprovalInfo> requestedItemApprovals;
    // id and state are XML attributes of the approvalInfo element, not child elements, so they are
    // correctly left out of propOrder, which may list only elements. required here sets
    // use="required" in the schema; the field can still be null.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // The enum is written as its constant name in the attribute value.
    @XmlAttribute(name = "state", required = true)
    protected EvaluationState state;

    /**
     * Service That Requires Approval
     *
     */
    public String getRequestingServiceId() {
        return requestingServiceId;
    }

    /**
     * Sets the value of the requestingServiceId property.
     *
     */
    public void setRequestingServiceId(String value) {
        this.requestingServiceId = value;
    }

    /**
     * Service Definition That Requires Approval
     *
     */
    public String getRequestClassId() {
        return requestClassId;
    }

    /**
     * Sets the value of the requestClassId property.
     *
     */
    public void setRequestClassId(String value) {
        this.requestClassId = value;
    }

    /**
     * Service Instance That Requires Approval
     *
     */
    public String getRequestInstanceId() {
        return requestInstanceId;
    }

    /**
     * Sets the value of the requestInstanceId property.
     *
     */
    public void setRequestInstanceId(String value) {
        this.requestInstanceId = value;
    }

    /**
     * Internal Reference To Service Request
     *
     */
    public String getRequestRef() {
        return requestRef;
    }

    /**
     * Sets the value of the requestRef property.
     *
     */
    public void setRequestRef(String value) {
        this.requestRef = value;
    }

    /**
     * Business Name Of Requested Item
     *
     */
    public String getRequestedItemName() {
        return requestedItemName;
    }

    /**
     * Sets the value of the requestedItemName property.
     *
     */
    public void setRequestedItemName(String value) {
        this.requestedItemName = value;
    }

    /**
     * A Business Description Of This Requested Item
     *
     */
    public String getRequestedItemDescription() {
        return requestedItemDescription;
    }

    /**
     * Sets the value of the requestedItemDescription property.
     *
     */
    public void setRequestedItemDescription(String value) {
        this.requestedItemDescription = value;
    }

    /**
     * Principal (User) For Whom This Request Will Be Submitted In Case It
     * Approved
     *
     */
    public String getRequestedFor() {
        return requestedFor;
    }

    /**
     * Sets the value of the requestedFor property.
     *
     */
    public void setRequestedFor(String value) {
        this.requestedFor = value;
    }

    /**
     * Principal (User) Requesting Approval
     *
     */
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Sets the value of the requestedBy property.
     *
     */
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * Group From Which User Requested Item
     *
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     *
     */
    public void setSubTenantId(String value) {
        this.subTenantId = value;
    }

    /**
     *
     * Describes The Requested Entity
     *
     *
     * Approval Submitter Description
     *
     */
    public String getRequestDescription() {
        return requestDescription;
    }

    /**
     * Sets the value of the requestDescription property.
     *
     */
    public void setRequestDescription(String value) {
        this.requestDescription = value;
    }

    /**
     *
     * Explanation On Why The Requested Entity Needs To Be Approved
     *
     *
     * Request Approval Explanation
     *
     */
    public String getRequestReasons() {
        return requestReasons;
    }

    /**
     * Sets the value of the requestReasons property.
     *
     */
    public void setRequestReasons(String value) {
        this.requestReasons = value;
    }

    /**
     * Approval Costs
     *
     */
    public ApprovalRequestCosts getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value allowed object is {@link ApprovalRequestCosts }
     *
     */
    public void setCosts(ApprovalRequestCosts value) {
        this.costs = value;
    }

    /**
     * List Of Requested Item Approvals
     *
     * Gets the value of the requestedItemApprovals property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the requestedItemApprovals property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRequestedItemApprovals().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestedItemApprovalInfo }
     *
     *
     */
    public List<RequestedItemApprovalInfo> getRequestedItemApprovals() {
        // The getter never returns null. The first call stores an empty list in the field, and
        // callers add to that same list because there is no setter.
        if (requestedItemApprovals == null) {
            requestedItemApprovals = new ArrayList<RequestedItemApprovalInfo>();
        }
        return this.requestedItemApprovals;
    }

    /**
     * Reference To Approval Policy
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

    // Returns the field as stored, so it is null when it was never set, even though the attribute
    // is required in the schema.
    public EvaluationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is {@link EvaluationState }
     *
     */
    public void setState(EvaluationState value) {
        this.state = value;
    }

}
