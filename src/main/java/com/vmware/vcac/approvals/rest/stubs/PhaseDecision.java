package com.vmware.vcac.approvals.rest.stubs;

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
 * Here id is a child element, not an attribute as on ApprovalStatusInfo, so it is listed first in
 * propOrder. Renaming or adding a field needs the same change in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phaseDecision", propOrder = {
    "id",
    "phaseNumber",
    "state",
    "startTime",
    "completionTime",
    "phase",
    "decisions"
})
@XmlRootElement(name = "phaseDecision")
public class PhaseDecision implements Serializable,Serviceable
{

    private static final long serialVersionUID = 1L;
    protected String id;
    // Primitive int, so a missing element unmarshals as 0 and 0 is always written on output. An
    // unset phase number and phase 0 cannot be told apart.
    protected int phaseNumber;
    @XmlSchemaType(name = "string")
    protected EvaluationState state;
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    protected Phase phase;
    // nillable=true makes null entries in the list marshal as elements with xsi:nil="true" rather
    // than being dropped. They unmarshal back as null entries, so the list keeps its length and
    // positions.
    @XmlElement(nillable = true)
    protected List<ApprovalLevelDecision> decisions;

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
     * Gets the value of the phase property.
     *
     * @return
     *     possible object is
     *     {@link Phase }
     *
     */
    public Phase getPhase() {
        return phase;
    }

    /**
     * Sets the value of the phase property.
     *
     * @param value
     *     allowed object is
     *     {@link Phase }
     *
     */
    public void setPhase(Phase value) {
        this.phase = value;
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
     * {@link ApprovalLevelDecision }
     *
     *
     */
    public List<ApprovalLevelDecision> getDecisions() {
        // Never returns null. A null field and an empty list both marshal with no decisions
        // elements, so callers cannot tell from the XML whether the list was ever created.
        if (decisions == null) {
            decisions = new ArrayList<ApprovalLevelDecision>();
        }
        return this.decisions;
    }

}
