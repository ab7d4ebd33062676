package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holding form information.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalForms", propOrder = {

})
@VsoObject
public class ApprovalForms
    implements Serializable, Serviceable
{

    // Changing this value breaks deserialization of ApprovalForms instances serialized with the
    // current value.
    private final static long serialVersionUID = 1L;
    // The empty propOrder lets approvalForm and detailsForm appear in either order, as xs:all in a
    // generated schema. Either field may be null.
    protected FormReference approvalForm;
    protected FormReference detailsForm;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public ApprovalForms() {
        super();
    }

    /**
     * Gets the value of the approvalForm property.
     * 
     */
    @VsoMethod
    public FormReference getApprovalForm() {
        return approvalForm;
    }

    /**
     * Sets the value of the approvalForm property.
     * 
     */
    @VsoMethod
    public void setApprovalForm(FormReference value) {
        this.approvalForm = value;
    }

    /**
     * Gets the value of the detailsForm property.
     * 
     */
    @VsoMethod
    public FormReference getDetailsForm() {
        return detailsForm;
    }

    /**
     * Sets the value of the detailsForm property.
     * 
     */
    @VsoMethod
    public void setDetailsForm(FormReference value) {
        this.detailsForm = value;
    }

}
