package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * No element here is marked required, so any property may be absent after unmarshalling. Every
 * getter can return null, and readers must check each value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemCompletionInfo", propOrder = {
    "action",
    "approvalRequestId",
    "completedBy",
    "completionDate",
    "formData"
})
@XmlRootElement(name = "workItemCompletionInfo")
public class WorkItemCompletionInfo implements Serializable,Serviceable
{

    private static final long serialVersionUID = 1L;
    // The enum is written as its string value.
    @XmlSchemaType(name = "string")
    protected UserAction action;
    protected String approvalRequestId;
    protected String completedBy;
    // Written as xs:dateTime. The Date is stored and returned by reference without copying.
    @XmlSchemaType(name = "dateTime")
    protected Date completionDate;
    // Held by reference as given. Setting null drops the formData element from the output.
    protected LiteralMap formData;

    /**
     * Gets the value of the action property.
     *
     * @return
     *     possible object is
     *     {@link UserAction }
     *
     */
    public UserAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link UserAction }
     *
     */
    public void setAction(UserAction value) {
        this.action = value;
    }

    /**
     * Gets the value of the approvalRequestId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getApprovalRequestId() {
        return approvalRequestId;
    }

    /**
     * Sets the value of the approvalRequestId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setApprovalRequestId(String value) {
        this.approvalRequestId = value;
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
     * Gets the value of the formData property.
     *
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *
     */
    public LiteralMap getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     *
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *
     */
    public void setFormData(LiteralMap value) {
        this.formData = value;
    }

}
