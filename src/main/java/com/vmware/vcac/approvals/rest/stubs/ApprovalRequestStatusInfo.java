package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder orders child elements only. The attribute fields (id, workItemId, workItemNumber,
 * state, completionAction) are left out of it on purpose, but an element field missing from the
 * list makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestStatusInfo", propOrder = {
    "assignDate",
    "completionDate",
    "completedBy",
    "businessJustification",
    "approvers"
})
public class ApprovalRequestStatusInfo implements Serializable,Serviceable
{

    private static final long serialVersionUID = 1L;
    // Written as xs:dateTime. The Date is stored and returned by reference without copying, so
    // mutating the returned object changes this instance.
    @XmlSchemaType(name = "dateTime")
    protected Date assignDate;
    @XmlSchemaType(name = "dateTime")
    protected Date completionDate;
    protected String completedBy;
    protected String businessJustification;
    // Stays null until getApprovers is first called or JAXB fills the field directly while
    // unmarshalling.
    protected List<ApprovalPrincipal> approvers;
    // required=true only marks the attribute as required in a generated schema. setId still
    // accepts null, and nothing in this class rejects it.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "workItemId")
    protected String workItemId;
    // A Long wrapper rather than long, so null leaves the attribute out of the output instead of
    // writing 0.
    @XmlAttribute(name = "workItemNumber")
    protected Long workItemNumber;
    @XmlAttribute(name = "state", required = true)
    protected ApprovalRequestState state;
    @XmlAttribute(name = "completionAction")
    protected UserAction completionAction;

    /**
     * Gets the value of the assignDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getAssignDate() {
        return assignDate;
    }

    /**
     * Sets the value of the assignDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setAssignDate(Date value) {
        this.assignDate = value;
    }

    /**
     * Gets the value of the completionDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getCompletionDate() {
        return completionDate;
    }

    /**
     * Sets the value of the completionDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setCompletionDate(Date value) {
        this.completionDate = value;
    }

    /**
     * Gets the value of the completedBy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCompletedBy() {
        return completedBy;
    }

    /**
     * Sets the value of the completedBy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCompletedBy(String value) {
        this.completedBy = value;
    }

    /**
     * Gets the value of the businessJustification property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBusinessJustification() {
        return businessJustification;
    }

    /**
     * Sets the value of the businessJustification property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBusinessJustification(String value) {
        this.businessJustification = value;
    }

    /**
     * Gets the value of the approvers property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvers property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovers().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalPrincipal }
     *
     *
     */
    public List<ApprovalPrincipal> getApprovers() {
        // Creating the list on first call means callers never get null. A null field and an empty
        // list marshal the same way, with no approvers elements.
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return this.approvers;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the workItemId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkItemId() {
        return workItemId;
    }

    /**
     * Sets the value of the workItemId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkItemId(String value) {
        this.workItemId = value;
    }

    /**
     * Gets the value of the workItemNumber property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getWorkItemNumber() {
        return workItemNumber;
    }

    /**
     * Sets the value of the workItemNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setWorkItemNumber(Long value) {
        this.workItemNumber = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalRequestState }
     *
     */
    public ApprovalRequestState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link ApprovalRequestState }
     *
     */
    public void setState(ApprovalRequestState value) {
        this.state = value;
    }

    /**
     * Gets the value of the completionAction property.
     *
     * @return
     *     possible object is
     *     {@link UserAction }
     *
     */
    public UserAction getCompletionAction() {
        return completionAction;
    }

    /**
     * Sets the value of the completionAction property.
     *
     * @param value
     *     allowed object is
     *     {@link UserAction }
     *
     */
    public void setCompletionAction(UserAction value) {
        this.completionAction = value;
    }

}
