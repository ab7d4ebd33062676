/*
 * Groups the form references a resource action uses for request details, submission, pre-approval
 * and post-approval, plus two display settings. The four FormReference fields are XML elements
 * written in propOrder order. catalogRequestInfoHidden and requestFormScale are XML attributes, so
 * propOrder leaves them out. Every accessor just reads or writes its field, with no checks.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for resourceActionForms
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionForms", propOrder = {
    "requestDetails",
    "requestPostApproval",
    "requestPreApproval",
    "requestSubmission"
})
@VsoObject
public class ResourceActionForms implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
	
	protected FormReference requestDetails;
    protected FormReference requestPostApproval;
    protected FormReference requestPreApproval;
    protected FormReference requestSubmission;
    // This field is a boxed Boolean, unlike the primitive flags in the callback classes. A missing
    // attribute leaves it null rather than false.
    @XmlAttribute(name = "catalogRequestInfoHidden")
    protected Boolean catalogRequestInfoHidden;
    // The FormScale value is written as an attribute. A null value omits the attribute from the
    // XML.
    @XmlAttribute(name = "requestFormScale")
    protected FormScale requestFormScale;

    // All six fields start null until JAXB or a setter fills them.
    @VsoConstructor
    public ResourceActionForms() {
    	// Intentionally empty, Default constructor
    }
    
    @VsoMethod
    public FormReference getRequestDetails() {
        return this.requestDetails;
    }

    @VsoMethod
    public void setRequestDetails(FormReference value) {
        this.requestDetails = value;
    }

    @VsoMethod
    public FormReference getRequestPostApproval() {
        return this.requestPostApproval;
    }

    @VsoMethod
    public void setRequestPostApproval(FormReference value) {
        this.requestPostApproval = value;
    }

    @VsoMethod
    public FormReference getRequestPreApproval() {
        return this.requestPreApproval;
    }

    @VsoMethod
    public void setRequestPreApproval(FormReference value) {
        this.requestPreApproval = value;
    }

    @VsoMethod
    public FormReference getRequestSubmission() {
        return this.requestSubmission;
    }

    @VsoMethod
    public void setRequestSubmission(FormReference value) {
        this.requestSubmission = value;
    }

    // Returns null, true or false, where null means the attribute was absent. Unboxing the result,
    // as in if (forms.isCatalogRequestInfoHidden()), throws NullPointerException when it is null.
    @VsoMethod
    public Boolean isCatalogRequestInfoHidden() {
        return this.catalogRequestInfoHidden;
    }

    @VsoMethod
    public void setCatalogRequestInfoHidden(Boolean value) {
        this.catalogRequestInfoHidden = value;
    }

    @VsoMethod
    public FormScale getRequestFormScale() {
        return requestFormScale;
    }

    @VsoMethod
    public void setRequestFormScale(FormScale value) {
        this.requestFormScale = value;
    }
}
