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
 * <p>Java class for approvalLevelDecision complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalLevelDecision">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phaseNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="state" type="{}evaluationState" minOccurs="0"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="level" type="{}approvalLevel" minOccurs="0"/>
 *         &lt;element name="approvalRequests" type="{}approvalRequest" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="approvalMode" type="{}approvalMode" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelDecision", propOrder = {
    "id",
    "phaseNumber",
    "state",
    "startTime",
    "completionTime",
    "level",
    "approvalRequests",
    "approvalMode"
})

@XmlRootElement(name = "approvalLevelDecision")

@VsoObject
public class ApprovalLevelDecision
    implements Serializable, Serviceable
{

    // Element order in the XML follows propOrder above, and a new element field must be listed
    // there or the JAXB context fails to build. Changing serialVersionUID makes previously
    // serialized instances fail to deserialize.
    private final static long serialVersionUID = 1L;
    protected String id;
    // This is an int, so a missing phaseNumber element reads as 0 and cannot be told apart from
    // phase 0. The schema marks it required for that reason.
    protected int phaseNumber;
    protected EvaluationState state;
    // Written as xsd:dateTime. The getter returns this same Date object, so changing the returned
    // value changes this decision.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    // Optional like startTime, and it stays null when the element is absent.
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    protected ApprovalLevel level;
    // Here nillable applies to the list items: a null entry is written as an xsi:nil element
    // instead of being dropped. With field access, JAXB reads this field directly, not through the
    // getter.
    @XmlElement(nillable = true)
    protected List<ApprovalRequest> approvalRequests;
    protected ApprovalMode approvalMode;

    // JAXB needs a public no-argument constructor to create instances while unmarshalling.
    @VsoConstructor
    public ApprovalLevelDecision() {
        super();
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is
     * {@link String }
     *     
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is
     * {@link String }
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
        this.phaseNumber = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is
     * {@link EvaluationState }
     *     
     */
    @VsoMethod
    public EvaluationState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value allowed object is
     * {@link EvaluationState }
     *     
     */
    @VsoMethod
    public void setState(EvaluationState value) {
        this.state = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return possible object is
     * {@link Date }
     *     
     */
    @VsoMethod
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value allowed object is
     * {@link Date }
     *     
     */
    @VsoMethod
    public void setStartTime(Date value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     * 
     * @return possible object is
     * {@link Date }
     *     
     */
    @VsoMethod
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     * 
     * @param value allowed object is
     * {@link Date }
     *     
     */
    @VsoMethod
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Gets the value of the level property.
     * 
     * @return possible object is
     * {@link ApprovalLevel }
     *     
     */
    @VsoMethod
    public ApprovalLevel getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value allowed object is
     * {@link ApprovalLevel }
     *     
     */
    @VsoMethod
    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    /**
     * Gets the value of the approvalRequests property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvalRequests property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovalRequests().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalRequest }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalRequest> getApprovalRequests() {
        // The list is created on first access, so callers never get null from this getter. There
        // is no setter, so changing the returned list is the only way to change this property.
        if (approvalRequests == null) {
            approvalRequests = new ArrayList<ApprovalRequest>();
        }
        return approvalRequests;
    }

    /**
     * Gets the value of the approvalMode property.
     * 
     * @return possible object is
     * {@link ApprovalMode }
     *     
     */
    @VsoMethod
    public ApprovalMode getApprovalMode() {
        return approvalMode;
    }

    /**
     * Sets the value of the approvalMode property.
     * 
     * @param value allowed object is
     * {@link ApprovalMode }
     *     
     */
    @VsoMethod
    public void setApprovalMode(ApprovalMode value) {
        this.approvalMode = value;
    }

}
