package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestCosts;
import com.vmware.vcac.approvals.rest.stubs.RequestedItem;
import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An Approval Evaluation Spec
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicyEvaluationSpec", propOrder = {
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
    "detailsForm",
    "requestedItems"
})
@XmlRootElement(name = "approvalPolicyEvaluationSpec")
public class ApprovalPolicyEvaluationSpec implements Serializable, Serviceable {

    // Java serialization checks this number when reading a stream. Keep it at 1L so instances
    // written earlier still deserialize after compatible field changes.
    private static final long serialVersionUID = 1L;

    // These three ids and requestedItems are required only in the generated schema. Nothing here
    // rejects null, so a caller building a spec must set them itself.
    @XmlElement(required = true)
    protected String requestingServiceId;
    @XmlElement(required = true)
    protected String requestClassId;
    @XmlElement(required = true)
    protected String requestInstanceId;
    // The following fields are optional. A null value omits the element, and the order still
    // follows propOrder.
    protected String requestRef;
    protected String requestedItemName;
    protected String requestedItemDescription;
    protected String requestedFor;
    protected String requestedBy;
    protected String subTenantId;
    protected String requestDescription;
    protected String requestReasons;
    protected ApprovalRequestCosts costs;
    // A FormReference to a details page. It is optional, so null means no details form is sent.
    protected FormReference detailsForm;
    // This holds RequestedItem entries, not approvals. It is last in propOrder, so it is written
    // after every scalar field. It has no wrapper element, so each item is its own repeated
    // requestedItems element.
    @XmlElement(required = true)
    protected List<RequestedItem> requestedItems;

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
     * Reference To Details Page In Forms Service
     *
     */
    public FormReference getDetailsForm() {
        return detailsForm;
    }

    /**
     * Sets the value of the detailsForm property.
     *
     */
    public void setDetailsForm(FormReference value) {
        this.detailsForm = value;
    }

    /**
     * List Of Requested Items
     *
     * Gets the value of the requestedItems property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the requestedItems property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRequestedItems().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestedItem }
     *
     *
     */
    public List<RequestedItem> getRequestedItems() {
        // The getter never returns null. The first call stores an empty list in the field. There
        // is no setter, so items are added to the returned list in place.
        if (requestedItems == null) {
            requestedItems = new ArrayList<RequestedItem>();
        }
        return this.requestedItems;
    }

}
