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
 * <p>Java class for phaseDecision complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="phaseDecision">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phaseNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="state" type="{}evaluationState" minOccurs="0"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="phase" type="{}phase" minOccurs="0"/>
 *         &lt;element name="decisions" type="{}approvalLevelDecision" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
@VsoObject
public class PhaseDecision implements Serializable, Serviceable {

    // Changing this number makes previously serialised PhaseDecision instances fail to
    // deserialise.
    private final static long serialVersionUID = 1L;

    protected String id;

    // This is a primitive int, and the schema makes the element required. It is always written and
    // defaults to 0, so an unset phase number cannot be told apart from phase 0.
    protected int phaseNumber;

    protected EvaluationState state;

    // java.util.Date is mapped to xsd:dateTime. The getter returns the stored instance, so
    // mutating the returned Date changes this object.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;

    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;

    // The nested Phase is stored by reference. Changes made through getPhase() are visible here
    // and in any other holder of the same Phase.
    protected Phase phase;

    // A null entry in decisions is written as a nil element rather than omitted.
    @XmlElement(nillable = true)
    protected List<ApprovalLevelDecision> decisions;

    // JAXB needs a public no-argument constructor to instantiate this class while unmarshalling.
    @VsoConstructor
    public PhaseDecision() {
        // implicit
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
        // No range check is done. Negative values are stored and written as given.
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
     * Gets the value of the phase property.
     * 
     * @return
     *     possible object is
     *     {@link Phase }
     *     
     */
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
    public List<ApprovalLevelDecision> getDecisions() {
        // The list is created lazily, so this getter never returns null, and changes go through
        // the returned live list.
        if (decisions == null) {
            decisions = new ArrayList<ApprovalLevelDecision>();
        }
        return this.decisions;
    }

}
