package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workItemCompletionInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workItemCompletionInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="action" type="{}userAction" minOccurs="0"/>
 *         &lt;element name="approvalRequestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="completedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="completionDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="formData" type="{}literalMap" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemCompletionInfo", propOrder = {
    "action",
    "approvalRequestId",
    "completedBy",
    "completionDate",
    "formData"
})
@XmlRootElement(name = "workItemCompletionInfo")
@VsoObject
public class WorkItemCompletionInfo implements Serializable, Serviceable {

    // Changing this number makes previously serialised WorkItemCompletionInfo instances fail to
    // deserialise.
    private final static long serialVersionUID = 1L;

    // A null action leaves the element out. NONE is a real value and is always written when set.
    protected UserAction action;

    protected String approvalRequestId;

    protected String completedBy;

    // Date is mapped to xsd:dateTime. The getter returns the stored instance, so mutating the
    // returned Date changes this object.
    @XmlSchemaType(name = "dateTime")
    protected Date completionDate;

    // formData is stored and returned by reference, with no copy in either direction. Changes made
    // by the caller after set or get are visible here.
    protected LiteralMap formData;

    // JAXB needs this public no-argument constructor to instantiate the class during
    // unmarshalling.
    @VsoConstructor
    public WorkItemCompletionInfo() {
        // implicit
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link UserAction }
     *     
     */
    @VsoMethod
    public UserAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserAction }
     *     
     */
    @VsoMethod
    public void setAction(UserAction value) {
        this.action = value;
    }

    /**
     * Gets the value of the approvalRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getApprovalRequestId() {
        return approvalRequestId;
    }

    /**
     * Sets the value of the approvalRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setApprovalRequestId(String value) {
        this.approvalRequestId = value;
    }

    /**
     * Gets the value of the completedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getCompletedBy() {
        return completedBy;
    }

    /**
     * Sets the value of the completedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setCompletedBy(String value) {
        this.completedBy = value;
    }

    /**
     * Gets the value of the completionDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public Date getCompletionDate() {
        return completionDate;
    }

    /**
     * Sets the value of the completionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setCompletionDate(Date value) {
        this.completionDate = value;
    }

    /**
     * Gets the value of the formData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public LiteralMap getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setFormData(LiteralMap value) {
        this.formData = value;
    }

}
