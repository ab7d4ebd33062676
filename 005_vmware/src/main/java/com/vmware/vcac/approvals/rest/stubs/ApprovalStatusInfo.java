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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalStatusInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalStatusInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policy" type="approvalDescriptiveReference"/>
 *         &lt;element name="policyType" type="approvalDescriptiveReference"/>
 *         &lt;element name="phase" type="approvalDescriptiveReference"/>
 *         &lt;element name="spec" type="approvalPolicyEvaluationSpec"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="state" use="required" type="evaluationState" />
 *       &lt;attribute name="hasSourceDetailsForm" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 *         <code>ApprovalStatusInfo - represents the current evaluation status of an approval</code>
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalStatusInfo", propOrder = {
    "policy",
    "policyType",
    "phase",
    "spec",
    "startTime",
    "completionTime"
})
@XmlSeeAlso({
    // Listing ApprovalInfo here makes a JAXB context built from this class also know ApprovalInfo,
    // so that type can be bound without being registered on its own.
    ApprovalInfo.class
})
@VsoObject
public class ApprovalStatusInfo
    implements Serializable, Serviceable
{

    // Fixed at 1. Stored serialized instances stay readable only while field names and types stay
    // compatible, so change it when making an incompatible change.
    private final static long serialVersionUID = 1L;
    // With field access, JAXB reads and writes these fields directly and bypasses the accessors
    // below. required = true only shapes the generated schema. Unmarshalling without schema
    // validation does not reject a missing element, so these getters can still return null.
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference policy;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference policyType;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference phase;
    @XmlElement(required = true)
    protected ApprovalPolicyEvaluationSpec spec;
    // Maps to xs:dateTime, so the time of day is kept as well as the date. It is optional in the
    // schema, so it is null when absent.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // XML attributes have no order, which is why id, state and hasSourceDetailsForm are left out
    // of propOrder.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "state", required = true)
    protected EvaluationState state;
    // A primitive cannot be null. When the attribute is missing it stays false, so a missing value
    // and an explicit false look the same.
    @XmlAttribute(name = "hasSourceDetailsForm", required = true)
    protected boolean hasSourceDetailsForm;

    /**
     * Default no-arg constructor
     * 
     */
    @VsoConstructor
    public ApprovalStatusInfo() {
    	// default constructor required
    }

    /**
     * Gets the value of the policy property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public ApprovalDescriptiveReference getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public void setPolicy(ApprovalDescriptiveReference value) {
        this.policy = value;
    }

    /**
     * Gets the value of the policyType property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public ApprovalDescriptiveReference getPolicyType() {
        return policyType;
    }

    /**
     * Sets the value of the policyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public void setPolicyType(ApprovalDescriptiveReference value) {
        this.policyType = value;
    }

    /**
     * Gets the value of the phase property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public ApprovalDescriptiveReference getPhase() {
        return phase;
    }

    /**
     * Sets the value of the phase property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public void setPhase(ApprovalDescriptiveReference value) {
        this.phase = value;
    }

    /**
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalPolicyEvaluationSpec }
     *     
     */
    @VsoMethod
    public ApprovalPolicyEvaluationSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalPolicyEvaluationSpec }
     *     
     */
    @VsoMethod
    public void setSpec(ApprovalPolicyEvaluationSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setStartTime(Date value) {
        // The Date is stored by reference, so later changes to the caller's instance show up here.
        // The getter hands out that same instance.
        this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link EvaluationState }
     *     
     */
    @VsoMethod
    public EvaluationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link EvaluationState }
     *     
     */
    @VsoMethod
    public void setState(EvaluationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the hasSourceDetailsForm property.
     * 
     */
    @VsoMethod
    public boolean isHasSourceDetailsForm() {
        // The is prefix follows the JavaBeans rule for primitive boolean getters, which gives the
        // doubled name isHasSourceDetailsForm.
        return hasSourceDetailsForm;
    }

    /**
     * Sets the value of the hasSourceDetailsForm property.
     * 
     */
    @VsoMethod
    public void setHasSourceDetailsForm(boolean value) {
        this.hasSourceDetailsForm = value;
    }

}
