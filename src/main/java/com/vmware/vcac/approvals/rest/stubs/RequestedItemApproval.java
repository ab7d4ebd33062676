package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.data.DataContext;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * An requested approval of an item
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItemApproval", propOrder = {
    "id",
    "version",
    "state",
    "startTime",
    "completionTime",
    "createdDate",
    "lastModified",
    "requestClassId",
    "requestInstanceId",
    "requestedItemName",
    "requestedItemDescription",
    "costs",
    "context",
    "policy",
    "phaseDecision",
    "phaseId",
    "phaseNumber"
})
@XmlRootElement(name = "requestedItemApproval")
public class RequestedItemApproval implements Serializable,Serviceable
{

    // Changing this value makes instances serialized with the old value fail to deserialize.
    // Adding fields is a compatible change and does not need a new value.
    private static final long serialVersionUID = 1L;
    // id and version are child elements here, listed first in propOrder, unlike the id attribute
    // on ApprovalStatusInfo, so the two types use different XML shapes for their identifiers.
    protected String id;
    // A Long wrapper, so null leaves the version element out instead of writing 0.
    protected Long version;
    // The enum is written as its string value.
    @XmlSchemaType(name = "string")
    protected EvaluationState state;
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // All four timestamps are optional xs:dateTime values held by reference. Getters return the
    // same Date object, so mutating it changes this instance, and a null Date is omitted from the
    // output.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;
    // required=true only shapes a generated schema. The setters accept null, and a null element is
    // simply omitted when marshalling.
    @XmlElement(required = true)
    protected String requestClassId;
    @XmlElement(required = true)
    protected String requestInstanceId;
    @XmlElement(required = true)
    protected String requestedItemName;
    protected String requestedItemDescription;
    // Optional. Null leaves the costs element out.
    protected ApprovalRequestCosts costs;
    @XmlElement(required = true)
    protected DataContext context;
    // policy and phaseDecision are optional nested objects. Either may be null, and a null one is
    // omitted from the output.
    protected ApprovalPolicy policy;
    protected PhaseDecision phaseDecision;
    // Required in a generated schema, but setPhaseId accepts null like the other setters.
    @XmlElement(required = true)
    protected String phaseId;
    // Primitive int, so a missing element unmarshals as 0 and a value is always written. 0 cannot
    // serve as a "not set" marker.
    protected int phaseNumber;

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
     * Gets the value of the version property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setVersion(Long value) {
        this.version = value;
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
     * Gets the value of the createdDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastModified property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getLastModified() {
        return lastModified;
    }

    /**
     * Sets the value of the lastModified property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setLastModified(Date value) {
        this.lastModified = value;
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

    /**
     * Gets the value of the policy property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalPolicy }
     *
     */
    public ApprovalPolicy getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     *
     * @param value
     *     allowed object is
     *     {@link ApprovalPolicy }
     *
     */
    public void setPolicy(ApprovalPolicy value) {
        this.policy = value;
    }

    /**
     * Gets the value of the phaseDecision property.
     *
     * @return
     *     possible object is
     *     {@link PhaseDecision }
     *
     */
    public PhaseDecision getPhaseDecision() {
        return phaseDecision;
    }

    /**
     * Sets the value of the phaseDecision property.
     *
     * @param value
     *     allowed object is
     *     {@link PhaseDecision }
     *
     */
    public void setPhaseDecision(PhaseDecision value) {
        this.phaseDecision = value;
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
     * Gets the value of the phaseNumber property.
     *
     */
    public int getPhaseNumber() {
        return phaseNumber;
    }

    /**
     * Sets the value of the phaseNumber property.
     *
     */
    public void setPhaseNumber(int value) {
        this.phaseNumber = value;
    }

}
