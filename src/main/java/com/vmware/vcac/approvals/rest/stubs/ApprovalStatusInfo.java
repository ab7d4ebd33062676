package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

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
    ApprovalInfo.class
})
@XmlRootElement(name = "approvalStatusInfo")
public class ApprovalStatusInfo implements Serializable,Serviceable
{

    private static final long serialVersionUID = 1L;
    // The four required elements are marked mandatory only in a generated schema. The setters
    // accept null, and a null element is simply left out of the output, giving a document that
    // schema would reject.
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference policy;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference policyType;
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference phase;
    @XmlElement(required = true)
    protected ApprovalPolicyEvaluationSpec spec;
    // Both times are optional xs:dateTime values held by reference. A null Date is omitted rather
    // than written empty.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // id and state are attributes, so they are absent from propOrder, and adding an element field
    // still needs a propOrder entry.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "state", required = true)
    protected EvaluationState state;
    // Primitive boolean, so a missing attribute unmarshals as false. Absent and false look the
    // same after reading.
    @XmlAttribute(name = "hasSourceDetailsForm", required = true)
    protected boolean hasSourceDetailsForm;

    /**
     * Gets the value of the policy property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalDescriptiveReference }
     *
     */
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
    public void setStartTime(Date value) {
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
    public void setState(EvaluationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the hasSourceDetailsForm property.
     *
     */
    public boolean isHasSourceDetailsForm() {
        return hasSourceDetailsForm;
    }

    /**
     * Sets the value of the hasSourceDetailsForm property.
     *
     */
    public void setHasSourceDetailsForm(boolean value) {
        this.hasSourceDetailsForm = value;
    }

}
