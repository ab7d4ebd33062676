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
 * Properties that represent the forms used in Common Catalog processes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemForms", propOrder = {
    "itemDetails",
    "requestDetails",
    "requestPostApproval",
    "requestPreApproval",
    "requestSubmission"
})
@VsoObject
public class CatalogItemForms
    implements Serializable, Serviceable
{

    // A fixed serialVersionUID keeps serialized instances compatible across compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // Each form reference is an element in propOrder order. A null reference means the form is not
    // defined, and the documented fallback for the details forms is requestSubmission.
    protected FormReference itemDetails;
    protected FormReference requestDetails;
    protected FormReference requestPostApproval;
    protected FormReference requestPreApproval;
    protected FormReference requestSubmission;
    // A Boolean wrapper lets the attribute be absent (null), which is distinct from an explicit
    // false. Being an attribute, it is not listed in propOrder.
    @XmlAttribute(name = "catalogRequestInfoHidden")
    protected Boolean catalogRequestInfoHidden;
    // The scale is written as an attribute, and null means no scale was chosen.
    @XmlAttribute(name = "requestFormScale")
    protected FormScale requestFormScale;

    // JAXB and the plugin SDK both instantiate through this no-argument constructor.
    @VsoConstructor
    public CatalogItemForms() {}

    /**
     * Used for viewing a request. Optional. if not defined,
     * requestSubmission form is reused.
     *
     *
     * @return
     *     possible object is
     *     {@link FormReference }
     */
    @VsoMethod
    public FormReference getItemDetails() {
        return itemDetails;
    }

    /**
     * Used for viewing a request. Optional. if not defined,
     * requestSubmission form is reused.
     *
     * @param value
     *     allowed object is
     *     {@link FormReference }
     */
    @VsoMethod
    public void setItemDetails(FormReference value) {
        this.itemDetails = value;
    }

    /**
     * Used for viewing the details of a request. Optional. If not defined,
     * requestSubmission form is reused.
     *
     *
     * @return
     *     possible object is
     *     {@link FormReference }
     */
    @VsoMethod
    public FormReference getRequestDetails() {
        return requestDetails;
    }

    /**
     * Used for viewing the details of a request. Optional. If not defined,
     * requestSubmission form is reused.
     *
     * @param value
     *     allowed object is
     *     {@link FormReference }
     */
    @VsoMethod
    public void setRequestDetails(FormReference value) {
        this.requestDetails = value;
    }

    /**
     * Used for capturing additional information for requests that require
     * post-approval.
     *
     *
     * @return
     *     possible object is
     *     {@link FormReference }
     */
    @VsoMethod
    public FormReference getRequestPostApproval() {
        return requestPostApproval;
    }

    /**
     * Used for capturing additional information for requests that require
     * post-approval.
     *
     * @param value
     *     allowed object is
     *     {@link FormReference }
     */
    @VsoMethod
    public void setRequestPostApproval(FormReference value) {
        this.requestPostApproval = value;
    }

    /**
     * Used for capturing additional information for requests that require
     * pre-approval.
     *
     *
     * @return
     *     possible object is
     *     {@link FormReference }
     */
    @VsoMethod
    public FormReference getRequestPreApproval() {
        return requestPreApproval;
    }

    /**
     * Used for capturing additional information for requests that require
     * pre-approval.
     *
     * @param value
     *     allowed object is
     *     {@link FormReference }
     */
    @VsoMethod
    public void setRequestPreApproval(FormReference value) {
        this.requestPreApproval = value;
    }

    /**
     * Used for creating a new request.
     *
     *
     * @return
     *     possible object is
     *     {@link FormReference }
     */
    @VsoMethod
    public FormReference getRequestSubmission() {
        return requestSubmission;
    }

    /**
     * Used for creating a new request.
     *
     * @param value
     *     allowed object is
     *     {@link FormReference }
     */
    @VsoMethod
    public void setRequestSubmission(FormReference value) {
        this.requestSubmission = value;
    }

    /**
     * Determines whether requester information is hidden from the new request form.
     *
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    @VsoMethod
    public Boolean isCatalogRequestInfoHidden() {
        // Returns the wrapper and may be null when the attribute was absent. Unboxing without a
        // check throws NullPointerException.
        return catalogRequestInfoHidden;
    }

    /**
     * Determines whether requester information is hidden from the new request form.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    @VsoMethod
    public void setCatalogRequestInfoHidden(Boolean value) {
        // Passing null omits the attribute, leaving the hidden state unspecified rather than
        // false.
        this.catalogRequestInfoHidden = value;
    }

    /**
     * Scale of the request form. Optional.
     *
     *
     * @return
     *     possible object is
     *     {@link FormScale }
     */
    @VsoMethod
    public FormScale getRequestFormScale() {
        return requestFormScale;
    }

    /**
     * Scale of the request form. Optional.
     *
     * @param value
     *     allowed object is
     *     {@link FormScale }
     */
    @VsoMethod
    public void setRequestFormScale(FormScale value) {
        // Passing null omits the requestFormScale attribute.
        this.requestFormScale = value;
    }

}
