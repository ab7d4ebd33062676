package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
 * propOrder fixes the order of all seven elements. A new field must be added here, or JAXB rejects
 * the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemCallbackAction", propOrder = {
    "completeActionId",
    "targetId",
    "workItemId",
    "workItemTypeId",
    "assignee",
    "completedDate",
    "formData"
})
@XmlRootElement(name = "workItemCallbackAction")
@VsoObject
public class WorkItemCallbackAction implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;

    protected String completeActionId;
    protected String targetId;
    protected String workItemId;
    protected String workItemTypeId;
    // assignee is a plain string here, not a WorkItemPrincipal.
    protected String assignee;
    // Bound as xs:dateTime, so the value is written as a full timestamp, not a date alone.
    @XmlSchemaType(name = "dateTime")
    protected Date completedDate;
    protected LiteralMap formData;

    @VsoConstructor
    public WorkItemCallbackAction() {}

    /**
     * Gets the value of the completeActionId property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getCompleteActionId() {
        return completeActionId;
    }

    /**
     * Sets the value of the completeActionId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setCompleteActionId(String value) {
        this.completeActionId = value;
    }

    /**
     * Gets the value of the targetId property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getTargetId() {
        return targetId;
    }

    /**
     * Sets the value of the targetId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setTargetId(String value) {
        this.targetId = value;
    }

    /**
     * Gets the value of the workItemId property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getWorkItemId() {
        return workItemId;
    }

    /**
     * Sets the value of the workItemId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setWorkItemId(String value) {
        this.workItemId = value;
    }

    /**
     * Gets the value of the workItemTypeId property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getWorkItemTypeId() {
        return workItemTypeId;
    }

    /**
     * Sets the value of the workItemTypeId property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setWorkItemTypeId(String value) {
        this.workItemTypeId = value;
    }

    /**
     * Gets the value of the assignee property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getAssignee() {
        return assignee;
    }

    /**
     * Sets the value of the assignee property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setAssignee(String value) {
        this.assignee = value;
    }

    /**
     * Gets the value of the completedDate property.
     *
     * @return
     * possible object is
     * {@link Date }
     */

    @VsoMethod
    public Date getCompletedDate() {
        // The stored Date is returned itself, and Date is mutable, so changing it alters this
        // object.
        return completedDate;
    }

    /**
     * Sets the value of the completedDate property.
     *
     * @param value
     * allowed object is
     * {@link Date }
     */
    @VsoMethod
    public void setCompletedDate(Date value) {
        // The caller's Date is stored without a copy.
        this.completedDate = value;
    }

    /**
     * Gets the value of the formData property.
     *
     * @return
     * possible object is
     * {@link LiteralMap }
     */
    @VsoMethod
    public LiteralMap getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     *
     * @param value
     * allowed object is
     * {@link LiteralMap }
     */
    @VsoMethod
    public void setFormData(LiteralMap value) {
        this.formData = value;
    }
}
