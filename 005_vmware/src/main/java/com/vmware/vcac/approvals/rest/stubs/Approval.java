package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holding approval data.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approval", propOrder = {
    "id",
    "policy",
    "decisions",
    "state",
    "startTime",
    "completionTime",
    "tenantId",
    "phaseNumber",
    "evaluationSpec",
    "version",
    "createdDate",
    "lastModified"
})
@XmlRootElement(name = "approval")
@VsoObject
public class Approval
    implements Serializable, Serviceable
{

    // Changing this value makes Approval instances serialized with the current value fail to
    // deserialize with an InvalidClassException.
    private final static long serialVersionUID = 1L;
    // With field access, JAXB binds each field under its own name, so every field name here must
    // match its entry in propOrder; renaming only one of them makes the JAXB context fail to
    // build.
    protected String id;
    protected ApprovalPolicy policy;
    // Null entries in this list are written as elements marked xsi:nil rather than dropped, so
    // they come back as null entries on unmarshalling.
    @XmlElement(nillable = true)
    protected List<PhaseDecision> decisions;
    protected EvaluationState state;
    // The Date fields are written as xsd:dateTime values.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    protected String tenantId;
    // A primitive, so an approval read without this element reports phase 0; a missing phase
    // cannot be told apart from an explicit 0.
    protected int phaseNumber;
    protected ApprovalPolicyEvaluationSpec evaluationSpec;
    // A wrapper type, unlike phaseNumber: it stays null when the element is absent.
    protected Long version;
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public Approval() {
        super();
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the policy property.
     * 
     */
    @VsoMethod
    public ApprovalPolicy getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     */
    @VsoMethod
    public void setPolicy(ApprovalPolicy value) {
        this.policy = value;
    }

    /**
     * Gets the value of the decisions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the decisions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDecisions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhaseDecision }
     * 
     * 
     */
    @VsoMethod
    public List<PhaseDecision> getDecisions() {
        // Never returns null: the first call attaches an empty list, so an absent element reads as
        // empty. Items added through the returned list are kept in this object, which is the only
        // way to change it since there is no setter.
        if (decisions == null) {
            decisions = new ArrayList<PhaseDecision>();
        }
        return this.decisions;
    }

    /**
     * Gets the value of the state property.
     * 
     */
    @VsoMethod
    public EvaluationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     */
    @VsoMethod
    public void setState(EvaluationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     */
    @VsoMethod
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     */
    @VsoMethod
    public void setStartTime(Date value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     * 
     */
    @VsoMethod
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     * 
     */
    @VsoMethod
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     */
    @VsoMethod
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     */
    @VsoMethod
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the phaseNumber property.
     * 
     */
    @VsoMethod
    public int getPhaseNumber() {
        return phaseNumber;
    }

    /**
     * Sets the value of the phaseNumber property.
     * 
     */
    @VsoMethod
    public void setPhaseNumber(int value) {
        this.phaseNumber = value;
    }

    /**
     * Gets the value of the evaluationSpec property.
     * 
     */
    @VsoMethod
    public ApprovalPolicyEvaluationSpec getEvaluationSpec() {
        return evaluationSpec;
    }

    /**
     * Sets the value of the evaluationSpec property.
     * 
     */
    @VsoMethod
    public void setEvaluationSpec(ApprovalPolicyEvaluationSpec value) {
        this.evaluationSpec = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    @VsoMethod
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    @VsoMethod
    public void setVersion(Long value) {
        this.version = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     */
    @VsoMethod
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     */
    @VsoMethod
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastModified property.
     * 
     */
    @VsoMethod
    public Date getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     * 
     */
    @VsoMethod
    public void setLastModified(Date value) {
        this.lastModified = value;
    }

}
