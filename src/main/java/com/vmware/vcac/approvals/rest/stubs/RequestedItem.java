package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.data.DataContext;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItem", propOrder = {
    "policyId",
    "phaseId",
    "requestClassId",
    "requestInstanceId",
    "requestedItemName",
    "requestedItemDescription",
    "costs",
    "context"
})
public class RequestedItem implements Serializable,Serviceable
{

    // Changing this value makes instances serialized with the old value fail to deserialize.
    private static final long serialVersionUID = 1L;
    // required=true affects only a generated schema. The setters accept null, and a null element
    // is left out of the output, so nothing here stops a document missing a required element from
    // being written.
    @XmlElement(required = true)
    protected String policyId;
    @XmlElement(required = true)
    protected String phaseId;
    @XmlElement(required = true)
    protected String requestClassId;
    @XmlElement(required = true)
    protected String requestInstanceId;
    @XmlElement(required = true)
    protected String requestedItemName;
    protected String requestedItemDescription;
    // Optional. Null leaves the costs element out entirely. The nested object is held by
    // reference, so changes made through getCosts show up here.
    protected ApprovalRequestCosts costs;
    // Required like the identifiers above. The setter stores the given object as is, without
    // copying.
    @XmlElement(required = true)
    protected DataContext context;

    /**
     * Gets the value of the policyId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPolicyId(String value) {
        this.policyId = value;
    }

    /**
     * Gets the value of the phaseId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPhaseId() {
        return phaseId;
    }

    /**
     * Sets the value of the phaseId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPhaseId(String value) {
        this.phaseId = value;
    }

    /**
     * Gets the value of the requestClassId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestClassId() {
        return requestClassId;
    }

    /**
     * Sets the value of the requestClassId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestClassId(String value) {
        this.requestClassId = value;
    }

    /**
     * Gets the value of the requestInstanceId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestInstanceId() {
        return requestInstanceId;
    }

    /**
     * Sets the value of the requestInstanceId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestInstanceId(String value) {
        this.requestInstanceId = value;
    }

    /**
     * Gets the value of the requestedItemName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestedItemName() {
        return requestedItemName;
    }

    /**
     * Sets the value of the requestedItemName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestedItemName(String value) {
        this.requestedItemName = value;
    }

    /**
     * Gets the value of the requestedItemDescription property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRequestedItemDescription() {
        return requestedItemDescription;
    }

    /**
     * Sets the value of the requestedItemDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRequestedItemDescription(String value) {
        this.requestedItemDescription = value;
    }

    /**
     * Gets the value of the costs property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalRequestCosts }
     *
     */
    public ApprovalRequestCosts getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value
     *     allowed object is
     *     {@link ApprovalRequestCosts }
     *
     */
    public void setCosts(ApprovalRequestCosts value) {
        this.costs = value;
    }

    /**
     * Gets the value of the context property.
     *
     * @return
     *     possible object is
     *     {@link DataContext }
     *
     */
    public DataContext getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     *
     * @param value
     *     allowed object is
     *     {@link DataContext }
     *
     */
    public void setContext(DataContext value) {
        this.context = value;
    }

}
