/*
 * Groups three form references for a work item (details, submission and notification) into one
 * JAXB-bound value object exposed to scripting. The class has no XmlRootElement, so JAXB cannot
 * marshal it as a document root; it appears only nested inside another element, with its children
 * in the propOrder shown.
 */
package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemForms", propOrder = {
        "workItemDetails",
        "workItemSubmission",
        "workItemNotification"
})
@VsoObject
public class WorkItemForms implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;

    // Any of the three references may be null; nothing here defaults or checks them, so callers
    // must handle a missing form.
    protected FormReference workItemDetails;
    protected FormReference workItemSubmission;
    protected FormReference workItemNotification;

    // JAXB unmarshalling and scripting construction need this public no-arg constructor.
    @VsoConstructor
    public WorkItemForms() {}

    @VsoMethod
    public FormReference getWorkItemDetails() {
        return workItemDetails;
    }

    @VsoMethod
    public void setWorkItemDetails(FormReference value) {
        this.workItemDetails = value;
    }

    @VsoMethod
    public FormReference getWorkItemSubmission() {
        return workItemSubmission;
    }

    @VsoMethod
    public void setWorkItemSubmission(FormReference value) {
        this.workItemSubmission = value;
    }

    @VsoMethod
    public FormReference getWorkItemNotification() {
        return workItemNotification;
    }

    @VsoMethod
    public void setWorkItemNotification(FormReference value) {
        this.workItemNotification = value;
    }
}
