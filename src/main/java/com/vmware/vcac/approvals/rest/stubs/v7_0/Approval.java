package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestCosts;
import com.vmware.vcac.approvals.rest.stubs.EvaluationState;
import com.vmware.vcac.approvals.rest.stubs.RequestedItemApproval;
import com.vmware.vcac.platform.content.forms.FormReference;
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
 * An Approval Entity For Java Clients
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval", propOrder = {
    "id",
    "state",
    "startTime",
    "completionTime",
    "version",
    "createdDate",
    "lastModified",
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
    "requestedItemApprovals",
    "tenantId"
})
@XmlRootElement(name = "approval")
public class Approval implements Serializable, Serviceable {

    // Java serialization checks this number when reading a stream. Keep it at 1L so instances
    // written earlier still deserialize after compatible field changes. Change it only when old
    // streams must be rejected.
    private static final long serialVersionUID = 1L;

    // With FIELD access, JAXB reads and writes these fields directly and skips the getters and
    // setters. Each field name is also its XML element name and must appear exactly once in
    // propOrder, which fixes the output order. Renaming a field without updating propOrder makes
    // JAXB context creation fail.
    protected String id;
    // The enum is written as its constant name, as a plain xs:string.
    @XmlSchemaType(name = "string")
    protected EvaluationState state;
    // Date fields map to xs:dateTime. A null date leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // This is a boxed Long, so a version that was never set stays null and is omitted rather than
    // written as 0.
    protected Long version;
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;
    // required only adds minOccurs="1" to the generated schema. The field can still be null, and
    // nothing in this class checks it.
    @XmlElement(required = true)
    protected String requestingServiceId;
    protected String requestClassId;
    protected String requestInstanceId;
    protected String requestRef;
    protected String requestedItemName;
    protected String requestedItemDescription;
    protected String requestedFor;
    protected String requestedBy;
    protected String subTenantId;
    protected String requestDescription;
    protected String requestReasons;
    protected ApprovalRequestCosts costs;
    protected FormReference detailsForm;
    // This list is required in the schema, but it stays null until unmarshalling or the getter
    // fills it. It has no wrapper element, so each entry is written as its own repeated
    // requestedItemApprovals element.
    @XmlElement(required = true)
    protected List<RequestedItemApproval> requestedItemApprovals;
    protected String tenantId;

    /**
     * Reference To ApprovalPolicy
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

    // Returns the field as stored, so it is null when it was never set or was absent from the
    // input.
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

    /**
     * Request Submission Time
     *
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is {@link java.util.Date }
     *
     */
    public void setStartTime(Date value) {
        this.startTime = value;
    }

    /**
     * Completion Time
     *
     */
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     *
     * @param value allowed object is {@link java.util.Date }
     *
     */
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Approval Version
     *
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setVersion(Long value) {
        this.version = value;
    }

    /**
     * Created Date
     *
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     *
     * @param value allowed object is {@link java.util.Date }
     *
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Date Last Modified
     *
     */
    public Date getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     *
     * @param value allowed object is {@link java.util.Date }
     *
     */
    public void setLastModified(Date value) {
        this.lastModified = value;
    }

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
     * Reference To Details Page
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
     * {@link RequestedItemApproval }
     *
     *
     */
    public List<RequestedItemApproval> getRequestedItemApprovals() {
        // The getter never returns null. The first call on a fresh object stores an empty list in
        // the field, so even a read changes the object. Because access is by field, an empty list
        // and a null one both marshal to no elements.
        if (requestedItemApprovals == null) {
            // Callers change this list in place. There is no setter, so replacing the contents
            // means clearing the list and adding the new entries.
            requestedItemApprovals = new ArrayList<RequestedItemApproval>();
        }
        return this.requestedItemApprovals;
    }

    /**
     * Id Of Tenant To Which The Request Belongs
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

}
