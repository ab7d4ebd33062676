package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.data.DataContext;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalPolicyEvaluationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalPolicyEvaluationSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policyId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="phaseId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestingServiceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestClassId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestInstanceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestedItemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="requestedItemDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestedFor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subTenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestReasons" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="costs" type="{}approvalRequestCosts" minOccurs="0"/>
 *         &lt;element name="context" type="{}dataContext"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicyEvaluationSpec", propOrder = {
    "policyId",
    "phaseId",
    "requestingServiceId",
    "requestClassId",
    "requestInstanceId",
    "requestRef",
    "requestedItemName",
    "requestedItemDescription",
    "requestedFor",
    "requestedBy",
    "subTenantId",
    "requestDescription",
    "requestReasons",
    "costs",
    "context"
})
@XmlRootElement(name = "approvalPolicyEvaluationSpec")
@VsoObject
public class ApprovalPolicyEvaluationSpec
    implements Serializable, Serviceable
{

    // Elements are written in propOrder. The schema requires policyId, phaseId,
    // requestingServiceId, requestClassId, requestInstanceId, requestedItemName and context.
    // Changing serialVersionUID breaks deserialization of existing data.
    private final static long serialVersionUID = 1L;
    // required=true shapes the schema only. The setters accept null and nothing in this class
    // checks it, so these fields must be filled before marshalling if the output has to match the
    // schema.
    @XmlElement(required = true)
    protected String policyId;
    @XmlElement(required = true)
    protected String phaseId;
    @XmlElement(required = true)
    protected String requestingServiceId;
    @XmlElement(required = true)
    protected String requestClassId;
    @XmlElement(required = true)
    protected String requestInstanceId;
    // requestRef is optional but sits between the required requestInstanceId and
    // requestedItemName. Its place in propOrder fixes where it appears in the XML.
    protected String requestRef;
    @XmlElement(required = true)
    protected String requestedItemName;
    // All fields from requestedItemDescription through requestReasons are optional strings. A null
    // value leaves its element out of the output.
    protected String requestedItemDescription;
    protected String requestedFor;
    protected String requestedBy;
    protected String subTenantId;
    protected String requestDescription;
    protected String requestReasons;
    // This is optional: a null costs omits the element entirely.
    protected ApprovalRequestCosts costs;
    // This is required, and it is the last element in propOrder. DataContext's own mapping decides
    // how its contents are written.
    @XmlElement(required = true)
    protected DataContext context;

    // JAXB needs a public no-argument constructor here.
    @VsoConstructor
    public ApprovalPolicyEvaluationSpec() {
        super();
    }

    /**
     * Gets the value of the policyId property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setPolicyId(String value) {
        this.policyId = value;
    }

    /**
     * Gets the value of the phaseId property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getPhaseId() {
        return phaseId;
    }

    /**
     * Sets the value of the phaseId property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setPhaseId(String value) {
        this.phaseId = value;
    }

    /**
     * Gets the value of the requestingServiceId property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestingServiceId() {
        return requestingServiceId;
    }

    /**
     * Sets the value of the requestingServiceId property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestingServiceId(String value) {
        this.requestingServiceId = value;
    }

    /**
     * Gets the value of the requestClassId property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestClassId() {
        return requestClassId;
    }

    /**
     * Sets the value of the requestClassId property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestClassId(String value) {
        this.requestClassId = value;
    }

    /**
     * Gets the value of the requestInstanceId property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestInstanceId() {
        return requestInstanceId;
    }

    /**
     * Sets the value of the requestInstanceId property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestInstanceId(String value) {
        this.requestInstanceId = value;
    }

    /**
     * Gets the value of the requestRef property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestRef() {
        return requestRef;
    }

    /**
     * Sets the value of the requestRef property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestRef(String value) {
        this.requestRef = value;
    }

    /**
     * Gets the value of the requestedItemName property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedItemName() {
        return requestedItemName;
    }

    /**
     * Sets the value of the requestedItemName property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedItemName(String value) {
        this.requestedItemName = value;
    }

    /**
     * Gets the value of the requestedItemDescription property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedItemDescription() {
        return requestedItemDescription;
    }

    /**
     * Sets the value of the requestedItemDescription property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedItemDescription(String value) {
        this.requestedItemDescription = value;
    }

    /**
     * Gets the value of the requestedFor property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedFor() {
        return requestedFor;
    }

    /**
     * Sets the value of the requestedFor property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedFor(String value) {
        this.requestedFor = value;
    }

    /**
     * Gets the value of the requestedBy property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Sets the value of the requestedBy property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setSubTenantId(String value) {
        this.subTenantId = value;
    }

    /**
     * Gets the value of the requestDescription property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestDescription() {
        return requestDescription;
    }

    /**
     * Sets the value of the requestDescription property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestDescription(String value) {
        this.requestDescription = value;
    }

    /**
     * Gets the value of the requestReasons property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getRequestReasons() {
        return requestReasons;
    }

    /**
     * Sets the value of the requestReasons property.
     * 
     * @param value allowed object is
     * {@link String }
     *     
     */
    @VsoMethod
    public void setRequestReasons(String value) {
        this.requestReasons = value;
    }

    /**
     * Gets the value of the costs property.
     * 
     * @return possible object is
     * {@link ApprovalRequestCosts }
     *     
     */
    @VsoMethod
    public ApprovalRequestCosts getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     * 
     * @param value allowed object is
     * {@link ApprovalRequestCosts }
     *     
     */
    @VsoMethod
    public void setCosts(ApprovalRequestCosts value) {
        this.costs = value;
    }

    /**
     * Gets the value of the context property.
     * 
     * @return possible object is
     * {@link DataContext }
     *     
     */
    @VsoMethod
    public DataContext getContext() {
        // This returns the stored DataContext itself, not a copy, so changes made through it
        // affect this spec.
        return context;
    }

    /**
     * Sets the value of the context property.
     * 
     * @param value allowed object is
     * {@link DataContext }
     *     
     */
    @VsoMethod
    public void setContext(DataContext value) {
        this.context = value;
    }

}
