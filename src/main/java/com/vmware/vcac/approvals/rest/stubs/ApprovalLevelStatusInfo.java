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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for approvalLevelStatusInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalLevelStatusInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="level" type="{}approvalDescriptiveReference"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="currentApprover" type="{}approvalPrincipal" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="request" type="{}approvalRequestStatusInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="mode" use="required" type="{}approvalMode" />
 *       &lt;attribute name="state" use="required" type="{}evaluationState" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelStatusInfo", propOrder = {
    "level",
    "startTime",
    "completionTime",
    "currentApprover",
    "request"
})

@VsoObject
public class ApprovalLevelStatusInfo
    implements Serializable, Serviceable
{

    // There is no @XmlRootElement here, so this class can only be marshalled as a property of
    // another object or wrapped in a JAXBElement. Changing serialVersionUID breaks deserialization
    // of existing data.
    private final static long serialVersionUID = 1L;
    // The schema marks this as required, but nothing here enforces it: setLevel accepts null.
    @XmlElement(required = true)
    protected ApprovalDescriptiveReference level;
    // Both times are written as xsd:dateTime and are optional, so they are null when absent. The
    // getters return the stored Date objects, not copies.
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    // Each item is written as its own repeated currentApprover element, with no wrapper element.
    // The element names stay singular even though they hold lists.
    protected List<ApprovalPrincipal> currentApprover;
    // Each item becomes one repeated request element. This field stays null until getRequest is
    // called.
    protected List<ApprovalRequestStatusInfo> request;
    // id, mode and state map to XML attributes rather than elements. That is why they are left out
    // of propOrder, which orders elements only.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // Enum attributes are written as the constant name, for example mode="ALL". They are required
    // in the schema, but the setters accept null.
    @XmlAttribute(name = "mode", required = true)
    protected ApprovalMode mode;
    @XmlAttribute(name = "state", required = true)
    protected EvaluationState state;

    // JAXB needs a public no-argument constructor here.
    @VsoConstructor
    public ApprovalLevelStatusInfo() {
        super();
    }

    /**
     * Gets the value of the level property.
     * 
     * @return possible object is
     * {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public ApprovalDescriptiveReference getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value allowed object is
     * {@link ApprovalDescriptiveReference }
     *     
     */
    @VsoMethod
    public void setLevel(ApprovalDescriptiveReference value) {
        this.level = value;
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
     * Gets the value of the currentApprover property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the currentApprover property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurrentApprover().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalPrincipal }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalPrincipal> getCurrentApprover() {
        // The list is created on first access, so this getter never returns null. Adding to or
        // removing from the returned list is the only way to change approvers.
        if (currentApprover == null) {
            currentApprover = new ArrayList<ApprovalPrincipal>();
        }
        return currentApprover;
    }

    /**
     * Gets the value of the request property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the request property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalRequestStatusInfo }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalRequestStatusInfo> getRequest() {
        // The list is created lazily, just as currentApprover is. There is no setter.
        if (request == null) {
            request = new ArrayList<ApprovalRequestStatusInfo>();
        }
        return request;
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
     * Gets the value of the mode property.
     * 
     * @return possible object is
     * {@link ApprovalMode }
     *     
     */
    @VsoMethod
    public ApprovalMode getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value allowed object is
     * {@link ApprovalMode }
     *     
     */
    @VsoMethod
    public void setMode(ApprovalMode value) {
        this.mode = value;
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

}
