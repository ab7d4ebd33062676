/*
 * Gives a status summary of one approval request that mixes elements and attributes. The assign
 * date, completion date, completing user and justification are elements, while id, work-item id
 * and number, state and completion action are XML attributes. It uses assignDate and
 * completionDate where ApprovalRequest uses assignTime and completionTime, and it holds
 * completionAction where that class holds action. There is no root element, so it is marshalled
 * nested inside another document.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names only the four element fields, because attributes have no order in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalRequestStatusInfo", propOrder = {
    "assignDate",
    "completionDate",
    "completedBy",
    "businessJustification"
})
@VsoObject
public class ApprovalRequestStatusInfo
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // Written as xsd:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected Date assignDate;
    @XmlSchemaType(name = "dateTime")
    protected Date completionDate;
    protected String completedBy;
    protected String businessJustification;
    // required only marks the schema; setId accepts null, and nothing in this class checks the
    // flag.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // A null attribute is omitted from the output.
    @XmlAttribute(name = "workItemId")
    protected String workItemId;
    // Written as decimal text when set, and omitted when null.
    @XmlAttribute(name = "workItemNumber")
    protected Long workItemNumber;
    // ApprovalRequestState has no @XmlEnumValue, so the attribute text is the constant name, such
    // as PENDING. Like id, it is required only in the schema.
    @XmlAttribute(name = "state", required = true)
    protected ApprovalRequestState state;
    // Optional and left null until set, for example while the request has not been completed.
    @XmlAttribute(name = "completionAction")
    protected UserAction completionAction;
    
    @VsoConstructor
    public ApprovalRequestStatusInfo() {
        super();
    }

    @VsoMethod
    public Date getAssignDate() {
        return assignDate;
    }

    @VsoMethod
    public void setAssignDate(Date value) {
        this.assignDate = value;
    }

    @VsoMethod
    public Date getCompletionDate() {
        return completionDate;
    }

    @VsoMethod
    public void setCompletionDate(Date value) {
        this.completionDate = value;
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
