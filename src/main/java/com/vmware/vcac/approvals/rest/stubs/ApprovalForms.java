/*
 * Groups the form references for an approval phase as a JAXB field-access object with no root
 * element, so it is only written nested inside another element, such as the forms field of
 * ApprovalPhaseType.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalForms", propOrder = {})
public class ApprovalForms implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected FormReference approvalForm;

    protected FormReference detailsForm;

    public FormReference getApprovalForm() {
        return approvalForm;
    }

    public void setApprovalForm(FormReference value) {
        this.approvalForm = value;
    }

    // Deprecated together with its setter, but the field is still marshalled because binding goes
    // through fields, not accessors.
    @Deprecated
    public FormReference getDetailsForm() {
        return detailsForm;
    }

    @Deprecated
    public void setDetailsForm(FormReference value) {
        this.detailsForm = value;
    }

}
